// Stand-in for Firebase Remote Config (firebase-config, not rebuilt here): fetch settings, kept
// but without effect, since nothing is ever fetched.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    /**
     * No getter reads this back in this stub, while the real class returns it from
     * getMinimumFetchIntervalInSeconds.
     */
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = 12L * 60 * 60;

        public Builder() {
        }

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + duration + " is an invalid argument");
            }
            this.minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
