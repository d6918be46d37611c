// Stand-in for the Google Mobile Ads SDK (not the real library): an ad request, built by
// AdRequest.Builder; it carries nothing the stand-ins need.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
