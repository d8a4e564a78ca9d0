package app.callbacks;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.n_2;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdBannerListener extends d_2 {
    public final RelativeLayout adLayout;
    public final ViewGroup container;
    public final ManageAds ads;

    public AdBannerListener(ManageAds manageAds, ViewGroup viewGroup, RelativeLayout relativeLayout) {
        this.ads = manageAds;
        this.container = viewGroup;
        this.adLayout = relativeLayout;
    }

    public void l(@androidx.annotation.j0 n_2 loadAdError) {
        container.removeAllViews();
        ManageAds.placeBanner(ads, this.container, this.adLayout);
    }

    public void o() {
        if (ManageAds.getGroupForAds(ads) != null) {
            ManageAds.getGroupForAds(ads).removeAllViews();
        }
        if (this.container != null && ManageAds.getNativeAdLoader(ads) != null) {
            this.container.removeAllViews();
            this.container.addView(ManageAds.getNativeAdLoader(ads));
            ManageAds.refreshContainer(ads, this.container);
        }
    }
}
