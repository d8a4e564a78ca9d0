// Stand-in for Google Mobile Ads' BaseAdView (banner view). An empty FrameLayout: loadAd never fills
// it; it posts one onAdFailedToLoad(no fill) to the main Looper, delivered to the listener set at
// that time (the app sets its listener after calling loadAd).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /**
     * Size and ad unit id are not checked; the SDK throws IllegalStateException when they were not
     * set.
     */
    public void loadAd(AdRequest request) {
        AdFailures.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(AdFailures.noFill());
                }
            }
        });
    }
}
