package app.callbacks;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.h_2;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;

public final class PurchaseListener implements f_2 {
    public final Splash_VcaS_Screen screen;

    public PurchaseListener(Splash_VcaS_Screen splash_VcaS_Screen) {
        this.screen = splash_VcaS_Screen;
    }

    public void g() {
    }

    public void e(h_2 result) {
        // 0: billing setup succeeded; hand every owned in-app purchase back to the billing client
        if (result.b() == 0) {
            try {
                for (Purchase purchase : Splash_VcaS_Screen.getBillingClient(this.screen).k("inapp").b()) {
                    b_2 params = b_2.c().c(purchase.h()).a();
                    params.a();
                    BillingListener billingListener = new BillingListener(this);
                    Splash_VcaS_Screen.getBillingClient(this.screen).a(params, billingListener);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
