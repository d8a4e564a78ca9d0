/*
 * Binds the in-app billing service for a coin-list screen. On connect, it stores the service
 * interface on the owner's activity and starts a detail loader on a new thread. On disconnect, it
 * clears the interface again.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

public final class BillingServiceConnection5 implements ServiceConnection {
    public final CoinListCallback owner;

    public BillingServiceConnection5(CoinListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.owner.activity.billingService = IInAppBillingService.Stub.asInterface(service);
        // asInterface gives null for a null binder, so the loader thread starts only when a usable
        // interface exists.
        if (this.owner.activity.billingService != null) {
            new Thread(new InAppDetailsLoader(this)).start();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Cleared so later code sees the service as gone.
        this.owner.activity.billingService = null;
    }
}
