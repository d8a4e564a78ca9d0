package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabResult;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Purchase;

import java.util.ArrayList;

public final class PurchaseRunnable implements Runnable {
    private final PurchaseConsumeTask owner;
    private final ArrayList purchases;

    public PurchaseRunnable(PurchaseConsumeTask o, ArrayList p) {
        this.owner = o;
        this.purchases = p;
    }

    @Override
    public void run() {
        owner.consumeListener.onPurchaseConsumed((Purchase)owner.purchases.get(0), (IabResult)purchases.get(0));
    }
}
