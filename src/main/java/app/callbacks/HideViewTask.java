/*
 * Hides the owner's progress view reached through the given PurchaseRunnable2, using GONE so it
 * takes no layout space.
 */
package app.callbacks;

import android.view.View;

public final class HideViewTask implements Runnable {
    public final PurchaseRunnable2 source;

    public HideViewTask(PurchaseRunnable2 purchaseRunnable2) {
        this.source = purchaseRunnable2;
    }

    public void run() {
        this.source.owner.progressView.setVisibility(View.GONE);
    }
}
