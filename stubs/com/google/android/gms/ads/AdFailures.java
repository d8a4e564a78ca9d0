// Helper of the Google Mobile Ads stand-ins (not an SDK class): posts a load failure to the main
// Looper, as the real SDK reports load results asynchronously on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdFailures {
    private AdFailures() {
    }

    /** A fresh no-fill LoadAdError. */
    public static LoadAdError noFill() {
        return LoadAdError.noFill();
    }

    /** Runs r later on the main thread. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
