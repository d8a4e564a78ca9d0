/*
 * Holds the progress view; owner points back at this same instance.
 */
package app.callbacks;

import android.view.View;

/**
 * The source that HideViewTask reads: the progress view a finished purchase step hides.
 */
public final class PurchaseRunnable2 {
    public final PurchaseRunnable2 owner = this;
    public final View progressView;

    public PurchaseRunnable2(View progressView) {
        this.progressView = progressView;
    }
}
