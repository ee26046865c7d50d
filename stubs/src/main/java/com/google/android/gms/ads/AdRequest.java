// Stand-in for the ads SDK's ad request (com.google.android.gms.ads).
package com.google.android.gms.ads;

public class AdRequest {

    /** Builder. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
