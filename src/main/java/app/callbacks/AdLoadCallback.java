package app.callbacks;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.m_2;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdLoadCallback extends m_2 {
    public final ManageAds ads;

    public AdLoadCallback(ManageAds manageAds) {
        this.ads = manageAds;
    }

    public void a() {
        ManageAds.onAdClosed();
        ManageAds.reloadAd();
        ManageAds.proceed(ManageAds.getCurrentActivity());
    }

    public void b(a_2 a2) {
        super.b(a2);
    }

    public void d() {
    }
}
