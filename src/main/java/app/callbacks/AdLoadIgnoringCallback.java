package app.callbacks;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.n_2;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdLoadIgnoringCallback extends d_2 {
    public final ManageAds ads;

    public AdLoadIgnoringCallback(ManageAds ads) {
        this.ads = ads;
    }

    @Override
    public void l(@l.c.a.d_2 n_2 error) {
    }
}
