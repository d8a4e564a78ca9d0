/*
 * Billing inventory callback for the splash screen: it returns at once on a failed query, and
 * otherwise checks purchase ownership against keys read from Preference and may rewrite the stored
 * purchase key.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabResult;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Inventory;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.ChatingListResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.PeerConnectionHelper;

public final class InventoryListener implements IabHelper.QueryInventoryFinishedListener {
    public final Splash_VcaS_Screen screen;

    public InventoryListener(Splash_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        if (!result.isSuccess()) { return; }

        // Ownership is looked up with the purchase key currently saved in Preference, so whether
        // the reset below runs depends on what was stored earlier.
        boolean stalePurchaseOwned = inventory.hasPurchase(Preference.getPurchaseKey());
        // The login flag is compared as the string "false", so any other text, including "False",
        // skips the reset.
        if (!stalePurchaseOwned && Preference.getLoginFlag().equals("false")) {
            // Not owned and login flag is "false": reset the stored purchase key.
            Preference.setPurchaseKey(PeerConnectionHelper.decodeString(""));
            Preference.getPurchaseValue().equals(ChatingListResponse.decodeXorString(""));
        }

        inventory.hasPurchase(Preference.getSkuKey());
    }
}
