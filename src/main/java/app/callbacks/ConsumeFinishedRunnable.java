/*
 * Reports the outcome of one purchase consumption to the owner's consumeListener.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabResult;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Purchase;

import java.util.ArrayList;

public final class ConsumeFinishedRunnable implements Runnable {
    private final PurchaseConsumeTask owner;
    private final ArrayList results;

    public ConsumeFinishedRunnable(PurchaseConsumeTask o, ArrayList results) {
        this.owner = o;
        this.results = results;
    }

    @Override
    public void run() {
        // Only the first purchase and first result are passed. Both lists must be non-empty, and
        // their raw elements are cast, so elements of another type throw ClassCastException.
        owner.consumeListener.onPurchaseConsumed((Purchase)owner.purchases.get(0), (IabResult)results.get(0));
    }
}
