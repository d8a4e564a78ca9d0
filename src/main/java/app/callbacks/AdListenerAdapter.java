package app.callbacks;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.m_2;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdListenerAdapter extends m_2 {
  public final ManageAds ads;

  public AdListenerAdapter(ManageAds ads) {
    this.ads = ads;
  }

  @Override
  public void a() {
    ManageAds.refreshBanner();
    ManageAds.resetAdState();
    ManageAds.preloadInterstitial(ManageAds.getInterstitialAdUnitId());

  }

  @Override
  public void d() {
  }

  @Override
  public void b(@androidx.annotation.j0 a_2 loadAdError) {
    super.b(loadAdError);
  }
}
