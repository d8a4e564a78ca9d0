/*
 * Starts the purchase of the second stored product when tapped, setting Utils_VcaS_.coinPurchase
 * to its coin amount before calling launchPurchase. An empty second product id shows a short toast
 * instead.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.TinyDB;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;

public final class PurchaseOptionClickListener implements View.OnClickListener {
    public final Insufficient_Balance_screeen screen;

    public PurchaseOptionClickListener(Insufficient_Balance_screeen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (!Preference.getSecondProductId().equals("")) {
            Utils_VcaS_.coinPurchase = Preference.getSecondCoin();
            Insufficient_Balance_screeen.launchPurchase(screen, Preference.getSecondProductId());
            // Returning here keeps the toast from showing after a launched purchase.
            return;
        }
        Toast.makeText(screen, TinyDB.decode((Object) ""), Toast.LENGTH_SHORT).show();
    }
}
