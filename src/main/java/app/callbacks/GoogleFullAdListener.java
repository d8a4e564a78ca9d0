package app.callbacks;

import com.google.android.gms.ads.i0.a_2;
import com.google.android.gms.ads.i0.b_2;
import com.google.android.gms.ads.n_2;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class GoogleFullAdListener extends b_2 {

    @Override
    public void a(@androidx.annotation.j0 n_2 adError) {
        ManageAds.setAdLoadFailed(true);
        ManageAds.isGoogleFull = true;
    }

    @Override
    public void b(@androidx.annotation.j0 a_2 fullScreenContentCallback) {
        super.b(fullScreenContentCallback);
        ManageAds.setInterstitialAd(fullScreenContentCallback);
        ManageAds.setAdLoadFailed(false);
    }
}
