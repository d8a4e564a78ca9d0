package app.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.d0.a_2;
import com.google.android.gms.ads.n_2;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.AppOpenManager;

import java.util.Date;

public final class AppOpenAdLoadHandler extends a_2.a_3 {
    private final AppOpenManager manager;

    public AppOpenAdLoadHandler(AppOpenManager m) {
        this.manager = m;
    }

    @Override
    public void b(@NonNull a_2 ad) {
        AppOpenManager.setAppOpenAd(manager, ad);
        AppOpenManager.setLoadTime(manager, (new Date()).getTime());
    }

    @Override
    public void a(@NonNull n_2 loadAdError) {
        // No-op
    }
}
