/*
 * Consumes a list of in-app purchases in order through IabHelper and builds one IabResult per
 * purchase, whether it succeeded or failed. After the loop it ends the helper's async operation.
 * Unless the helper has been disposed, it posts the same result list to the handler for the single
 * listener, the multi listener, or both, each through its own runnable.
 */
package app.callbacks;

import android.os.Handler;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabException;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabResult;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Purchase;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.DeductCoin;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseConsumeTask implements Runnable {
    public final IabHelper helper;
    public final List purchases;
    public final IabHelper.OnConsumeFinishedListener consumeListener;
    public final Handler handler;
    public final IabHelper.OnConsumeMultiFinishedListener multiConsumeListener;

    public PurchaseConsumeTask(IabHelper iabHelper, List list, IabHelper.OnConsumeFinishedListener iabHelper$OnConsumeFinishedListener, Handler handler, IabHelper.OnConsumeMultiFinishedListener iabHelper$OnConsumeMultiFinishedListener) {
        this.helper = iabHelper;
        this.purchases = list;
        this.consumeListener = iabHelper$OnConsumeFinishedListener;
        this.handler = handler;
        this.multiConsumeListener = iabHelper$OnConsumeMultiFinishedListener;
    }

    public void run() {
        ArrayList arrayList = new ArrayList<>();
        for (Purchase purchase : (List<Purchase>) this.purchases) {
            try {
                this.helper.consume(purchase);
                // A success produces code 0 and a message made of the DeductCoin.decode value
                // followed by the product id.
                arrayList.add(new IabResult(0, DeductCoin.decode((Object) "") + purchase.getProductId()));
            } catch (IabException e) {
                e.printStackTrace();
                // A failure records the exception's own result, so one failed purchase does not
                // stop the rest, and results stay in purchase order.
                arrayList.add(e.getResult());
            }
        }
        // finishAsync is called whether or not any listener will be notified.
        this.helper.finishAsync();
        if (!this.helper.disposed && this.consumeListener != null) {
            this.handler.post(new ConsumeFinishedRunnable(this, arrayList));
        }
        if (!this.helper.disposed && this.multiConsumeListener != null) {
            this.handler.post(new DeliverResultRunnable(this, arrayList));
        }
    }
}
