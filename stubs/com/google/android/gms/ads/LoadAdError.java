// Stand-in for Google Mobile Ads (play-services-ads, not rebuilt here): the error every ad load
// reports here (code 3, "No fill.", as the SDK does when no ad is served). The real constructor
// also takes a cause and a ResponseInfo; this one only needs code, message and domain.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
