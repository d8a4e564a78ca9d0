/*
 * Connects Home_VcaS_Screen to the in-app billing service. On connect, the binder is wrapped and
 * stored on the activity, and BillingDetailsTask is started on its own thread with this
 * connection, which also carries productId.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class BillingServiceConnection4 implements ServiceConnection {
    public final Home_VcaS_Screen activity;
    public final String productId;

    public BillingServiceConnection4(Home_VcaS_Screen activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // AIDL's asInterface returns null for a null binder, and the check below covers that case.
        activity.inAppBilling_VcaS_Service = IInAppBillingService.Stub.asInterface(service);
        if (activity.inAppBilling_VcaS_Service != null) {
            // A new thread is used so that the work in BillingDetailsTask does not run on the main
            // thread, which delivers this callback.
            new Thread(new BillingDetailsTask(this)).start();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The field is cleared on disconnect, so any null check on it sees the service as gone.
        activity.inAppBilling_VcaS_Service = null;
    }
}
