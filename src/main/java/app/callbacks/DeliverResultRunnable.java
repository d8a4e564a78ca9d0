/*
 * Runnable that passes a consume task's purchases and the given result list to the task's
 * multi-consume listener, on whatever thread runs it.
 */
package app.callbacks;

import java.util.ArrayList;

public final class DeliverResultRunnable implements Runnable {

  public final PurchaseConsumeTask owner;
  public final ArrayList list;

  public DeliverResultRunnable(PurchaseConsumeTask task, ArrayList list) {
    this.owner = task;
    this.list = list;
  }

  @Override
  public void run() {
    this.owner.multiConsumeListener.onConsumed(this.owner.purchases, list);
  }
}
