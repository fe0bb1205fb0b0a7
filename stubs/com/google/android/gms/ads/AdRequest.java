// Stand-in for the Google Mobile Ads request: holds nothing, since no ad service is asked.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
