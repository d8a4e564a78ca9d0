/*
 * Completion callback for the ad data load; only onComplete acts, while onDataLoaded and onError
 * do nothing. It copies the flag and two ad ids captured at construction into ManageAds and
 * Preference, then asks the ManageAds instance for the given activity to preload ads.
 */
package app.callbacks;

import android.app.Activity;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds$GetDataListener;

public final class AdDataLoadListener implements ManageAds$GetDataListener {
    public final Activity activity;
    public final boolean googleFull;
    public final String primaryAdId;
    public final String secondaryAdId;

    public AdDataLoadListener(boolean googleFull, String primaryAdId, String secondaryAdId, Activity activity) {
        this.googleFull = googleFull;
        this.primaryAdId = primaryAdId;
        this.secondaryAdId = secondaryAdId;
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(String from) {
    }

    @Override
    public void onError(String from) {
    }

    @Override
    public void onComplete() {
        // The flag and both ids are stored before preloadAds is called, so preloading runs after
        // the new values are in place.
        ManageAds.isGoogleFull = googleFull;
        Preference.setPrimaryAdId(primaryAdId);
        Preference.setSecondaryAdId(secondaryAdId);
        ManageAds.getInstance(activity).preloadAds();
    }
}
