package app.callbacks;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.m_2;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class InterstitialAdListener extends m_2 {
    public final ManageAds ads;

    public InterstitialAdListener(ManageAds manageAds) {
        this.ads = manageAds;
    }

    public void d() {
    }

    public void b(@androidx.annotation.j0 a_2 error) {
        super.b(error);
    }

    public void a() {
        ManageAds.markInterstitialDismissed();
        ManageAds.clearInterstitial();
        ManageAds.preloadInterstitial(ManageAds.getInstance());
    }
}
