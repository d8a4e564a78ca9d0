// Stand-in for AppLovin MAX's MaxAdView (banner/MREC). An empty FrameLayout: loadAd never fills it;
// it posts one onAdLoadFailed(adUnitId, error) to the main Looper for the listener set at that time.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, null, context);
    }

    /**
     * adFormat is not kept; every format stays an empty view whose load fails.
     */
    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MaxAdViewAdListener l = listener;
                if (l != null) {
                    l.onAdLoadFailed(adUnitId, NoFill.ERROR);
                }
            }
        });
    }

    /** Not an SDK class: the error the MAX stand-ins report (no fill). */
    static final class NoFill implements MaxError {
        static final MaxError ERROR = new NoFill();
    }
}
