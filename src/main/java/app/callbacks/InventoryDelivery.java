/*
 * Runnable that passes a finished inventory query's result and inventory to the listener of the
 * InventoryQueryTask that created it. That task posts it to its handler, so the listener runs on
 * the handler's thread.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabResult;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Inventory;

public final class InventoryDelivery
        implements Runnable {

    public final IabResult result;
    public final Inventory inventory;

    public InventoryDelivery(InventoryQueryTask owner, IabResult result, Inventory inventory) {
        this.owner = owner;
        this.result = result;
        this.inventory = inventory;
    }

    @Override
    public void run() {
        // The inventory is null when the query threw an exception, and the result then holds
        // either the exception's result or the default one.
        owner.listener.onQueryInventoryFinished(result, inventory);
    }

    public final InventoryQueryTask owner;
}
