// Stand-in for Google Mobile Ads' LoadAdError: the error every load in these stand-ins reports
// (no ad ever loads here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The real SDK's ERROR_CODE_NO_FILL. */
    public static final int NO_FILL = 3;

    /**
     * No ResponseInfo is kept, unlike the SDK's LoadAdError.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error the stand-ins report: no fill (no ad network here). */
    static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill (ads stand-in: no ad network)", "com.google.android.gms.ads");
    }
}
