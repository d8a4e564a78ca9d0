// Stand-in for Google Mobile Ads' AdLoader (native ads). No native ad ever loads: loadAd/loadAds post
// one onAdFailedToLoad(no fill) to the main Looper for the AdListener given to the builder (if any);
// the native-ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        reportFailure();
    }

    /**
     * One failure is posted whatever maxNumberOfAds is.
     */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        reportFailure();
    }

    private void reportFailure() {
        final AdListener listener = adListener;
        if (listener == null) {
            return;
        }
        AdFailures.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdFailures.noFill());
            }
        });
    }

    public static class Builder {
        private AdListener adListener;

        /**
         * Context and ad unit id are ignored; no request is ever made.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
