/*
 * Starts the purchase of the first stored product when tapped, recording its coin amount in
 * Utils_VcaS_.coinPurchase before calling launchPurchase. With no first product id it shows a
 * short toast instead.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_Anser_Response;

public final class CoinPurchaseClickListener2 implements View.OnClickListener {
    public final Insufficient_Balance_screeen screen;

    public CoinPurchaseClickListener2(Insufficient_Balance_screeen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // An empty product id sends control to the toast branch below; the early return keeps the
        // toast from showing after a launched purchase.
        if (!Preference.getFirstProductId().equals("")) {
            Utils_VcaS_.coinPurchase = Preference.getFirstCoin();
            Insufficient_Balance_screeen.launchPurchase(screen, Preference.getFirstProductId());
            return;
        }
        Toast.makeText(screen, Chat_Anser_Response.decode((Object) ""), Toast.LENGTH_SHORT).show();
    }
}
