// Stand-in for Google Mobile Ads (play-services-ads, not rebuilt here): an ad request carries
// nothing, since no request is ever sent.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
