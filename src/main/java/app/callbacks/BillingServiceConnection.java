/*
 * Tracks the home screen's binding to the in-app billing service. On connect it stores the service
 * interface on the screen and starts a background product query. On disconnect it clears that
 * field.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class BillingServiceConnection implements ServiceConnection {
    public final Home_VcaS_Screen connection;

    public BillingServiceConnection(Home_VcaS_Screen screen) {
        connection = screen;
    }

    @Override
    public void onServiceConnected(final ComponentName name, IBinder service) {
        connection.inAppBilling_VcaS_Service = IInAppBillingService.Stub.asInterface(service);
        if (connection.inAppBilling_VcaS_Service != null) {
            // The query runs on a new thread because ServiceConnection callbacks arrive on the
            // main thread and the remote call blocks.
            Thread thread = new Thread(new BillingQueryRunnable(this));
            thread.start();
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        connection.inAppBilling_VcaS_Service = null;
    }
}
