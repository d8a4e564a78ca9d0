package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.n_2;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class BannerAdReloadCallback extends d_2 {
    public final ManageAds ads;
    public final ViewGroup container;
    public final RelativeLayout layout;
    public final String adUnitId;
    public final String placementId;

    public BannerAdReloadCallback(ManageAds ads, ViewGroup container, RelativeLayout layout, String adUnitId, String placementId) {
        this.ads = ads;
        this.container = container;
        this.layout = layout;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
    }

    @Override
    public void l(@l.c.a.d_2 n_2 error) {
        container.removeAllViews();
        layout.setVisibility(View.GONE);
        ManageAds.handleBannerLoadFailure(ads, container, layout, adUnitId, placementId);
    }

    @Override
    public void o() {
        if (ManageAds.getBannerContainer(ads) != null) {
            ManageAds.getBannerContainer(ads).removeAllViews();
        }
        if (container != null && ManageAds.getBannerView(ads) != null) {
            container.removeAllViews();
            container.addView(ManageAds.getBannerView(ads));

            ManageAds.onBannerAttached(ads, container);
        }
    }
}
