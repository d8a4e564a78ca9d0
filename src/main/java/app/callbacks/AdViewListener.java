package app.callbacks;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.n_2;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdViewListener extends d_2 {
    public final ManageAds manageAds;
    public final ViewGroup container;
    public final RelativeLayout layout;

    public AdViewListener(ManageAds manageAds, ViewGroup container, RelativeLayout layout) {
        this.manageAds = manageAds;
        this.container = container;
        this.layout = layout;
    }

    @Override
    public void l(n_2 error) {
        container.removeAllViews();
        ManageAds.loadFallbackAd(manageAds, container, layout);
    }

    @Override
    public void o() {
        if (ManageAds.getLastAdContainer(manageAds) != null) {
            ManageAds.getLastAdContainer(manageAds).removeAllViews();
        }
        if (container != null && ManageAds.getBannerAdView(manageAds) != null) {
            container.removeAllViews();
            container.addView(ManageAds.getBannerAdView(manageAds));
            ManageAds.setLastAdContainer(manageAds, container);
        }
    }
}
