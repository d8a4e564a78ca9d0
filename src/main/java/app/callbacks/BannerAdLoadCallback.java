package app.callbacks;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.n_2;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class BannerAdLoadCallback extends d_2 {
    public final ManageAds ads;
    public final ViewGroup container;
    public final RelativeLayout layout;

    public BannerAdLoadCallback(ManageAds ads, ViewGroup container, RelativeLayout layout) {
        this.ads = ads;
        this.container = container;
        this.layout = layout;
    }

    @Override
    public void l(@androidx.annotation.j0 n_2 error) {
        ManageAds.handleAdLoadFailure(ads, container, layout);
    }
}
