// Stand-in for Facebook Audience Network's NativeAdBase: the asset getters the app reads. Nothing is
// ever loaded here, so the texts are null and there is no call to action.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase {
    protected NativeAdBase(Context context, String placementId) {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    /**
     * Does nothing here; the SDK releases the views it registered for interaction.
     */
    public void unregisterView() {
    }
}
