/*
 * Links the billing helper's setup result to the splash screen's inventory query.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabResult;

// Billing setup at the splash: once set up, query the owned purchases; the screen's inventoryListener gets them.
public final class SetupFinishedListener implements IabHelper.OnIabSetupFinishedListener {
    public final Splash_VcaS_Screen screen;
    public final IabHelper helper;

    public SetupFinishedListener(Splash_VcaS_Screen screen, IabHelper helper) {
        this.screen = screen;
        this.helper = helper;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        // A failed setup ends here silently: no inventory query is made and the screen gets no
        // callback.
        if (!result.isSuccess()) {
            return;
        }
        // The query is valid only after setup has succeeded, which is why it comes after the
        // check; its result arrives asynchronously.
        helper.queryInventoryAsync(screen.inventoryListener);
    }
}
