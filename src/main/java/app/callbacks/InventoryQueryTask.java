/*
 * Runnable that queries the in-app billing inventory through IabHelper and reports the outcome. It
 * starts from a default result and replaces it with the exception's result if the query throws
 * IabException. It always ends the helper's async operation afterwards. Unless the helper was
 * disposed or no listener was given, it then posts an InventoryDelivery to the handler, so the
 * listener receives the result on that handler's thread.
 */
package app.callbacks;

import android.os.Handler;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabException;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabResult;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Inventory;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.DeductCoin;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Refrash_Responce;

import java.util.List;

public final class InventoryQueryTask implements Runnable {

    @Override
    public void run() {
        DeductCoin.decodeString((Object) "");
        // The default result has response code 0 and is the one delivered when the query succeeds.
        IabResult result = new IabResult(0, Refrash_Responce.decodeString((Object) ""));
        Inventory inve = null;
        try {
            inve = this.helper.queryInventory(checkSubs, skus, moreSkus);
        } catch (IabException ex) {
            // The exception's result replaces the default, and inve stays null.
            result = ex.getResult();
        } catch (Exception e) {
            // Other exceptions are only printed, so the default result is still delivered, with a
            // null inventory.
            e.printStackTrace();
        }
        // This runs after either catch, so the helper's async operation is ended even when the
        // query fails.
        this.helper.endAsyncOperation();
        // The check comes after the operation ends, so a disposed helper still has its operation
        // ended but sends no callback.
        if (!this.helper.disposed && listener != null) {
            this.handler.post(new InventoryDelivery(this, result, inve));
        }
    }

    public InventoryQueryTask(IabHelper helper, boolean checkSubs, List skus, List moreSkus, IabHelper.QueryInventoryFinishedListener listener, Handler handler) {
        this.helper = helper;
        this.checkSubs = checkSubs;
        this.skus = skus;
        this.moreSkus = moreSkus;
        this.listener = listener;
        this.handler = handler;
    }

    public final IabHelper helper;
    public final boolean checkSubs;
    public final List skus;
    public final List moreSkus;
    public final IabHelper.QueryInventoryFinishedListener listener;
    public final Handler handler;
}
