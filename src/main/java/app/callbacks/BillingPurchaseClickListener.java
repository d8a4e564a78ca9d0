/*
 * Handles a click on the purchase dialog. It cancels the dialog, then asks the screen's in-app
 * billing service for a buy intent and launches that intent. The purchase result comes back to the
 * screen's onActivityResult with request code 1003. If the service is still null, the click only
 * closes the dialog.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.android.vending.billing.IInAppBillingService;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MemberBean;

public final class BillingPurchaseClickListener implements View.OnClickListener {
    private final Home_VcaS_Screen screen;

    public BillingPurchaseClickListener(Home_VcaS_Screen s) {
        this.screen = s;
    }

    @Override
    public void onClick(View v) {
        // Cancelled before the null check, so the dialog closes even when no purchase can start.
        screen.pur_VcaS_chase_dialog.cancel();
        IInAppBillingService service = screen.inAppBilling_VcaS_Service;
        if (service == null) return;
        try {
            // Billing API version 3 with item type "inapp". The product id comes from Preference,
            // and the last argument is the developer payload string.
            Bundle buyIntentBundle = service.getBuyIntent(3, screen.getPackageName(),
                    Preference.getProductId(),
                    "inapp",
                    MemberBean.xorDecode((Object) ""));
            PendingIntent pendingIntent = (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT");
            screen.startIntentSenderForResult(pendingIntent.getIntentSender(), 1003,
                    new Intent(), 0, 0, 0);
        } catch (RemoteException | IntentSender.SendIntentException e) {
            // A failure of the remote call or of the launch is only logged. The dialog stays
            // closed and no result reaches the screen.
            e.printStackTrace();
        }
    }
}
