// Stand-in for Google Mobile Ads' AdError: code, message and domain of a failure. No SDK behind it.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Code and domain are dropped; the SDK keeps both.
     */
    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
