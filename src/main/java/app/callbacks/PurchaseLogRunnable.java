/*
 * Holds a purchase id and token from CallInfoRunnable. When run, it logs a coin purchase event
 * built from Utils_VcaS_.coinPurchase between two decoded strings, then submits the purchase
 * through the owning activity.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.TinyDB;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_Anser_Response;

public final class PurchaseLogRunnable implements Runnable {
    public final CallInfoRunnable owner;
    public final String purchaseId;
    public final String token;

    public PurchaseLogRunnable(CallInfoRunnable callInfo, String purchaseId, String token) {
        owner = callInfo;
        this.purchaseId = purchaseId;
        this.token = token;
    }

    @Override
    public void run() {
        // Logging comes first, so the event is recorded even if submitting fails.
        Utils_VcaS_.logEvent(owner.activity, Chat_Anser_Response.decodeXorString((Object) "") + Utils_VcaS_.coinPurchase + TinyDB.decodeString((Object) ""));
        owner.activity.submitPurchase(purchaseId, token);
    }
}
