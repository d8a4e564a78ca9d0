/*
 * Links the in-app billing service to the insufficient-balance screen. When connected, it stores
 * the service interface on the screen and starts a new thread running InAppDetailsTask, but only
 * if the interface is non-null. When disconnected, it clears the reference so later callers see
 * null.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;

public final class BillingServiceConnection3 implements ServiceConnection {
    public final Insufficient_Balance_screeen screen;

    public BillingServiceConnection3(Insufficient_Balance_screeen screen) {
        this.screen = screen;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        screen.billingService = IInAppBillingService.Stub.asInterface(binder);
        if (screen.billingService != null) {
            new Thread(new InAppDetailsTask(this)).start();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        screen.billingService = null;
    }
}
