/*
 * Connects the gender-selection activity to the in-app billing service. On connect it stores the
 * service interface on the activity and, if that interface is non-null, runs BillingQueryTask on a
 * new thread. On disconnect it clears the field, so later callers see null.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;

public final class BillingServiceConnection2 implements ServiceConnection {
  public final SelectGenderActivity activity;

  public BillingServiceConnection2(SelectGenderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    this.activity.billingService = IInAppBillingService.Stub.asInterface(service);
    if (this.activity.billingService != null) {
      // The query runs on a worker thread so that billing binder calls do not block the UI thread.
      Thread thread = new Thread(new BillingQueryTask(this));
      thread.start();
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    this.activity.billingService = null;
  }
}
