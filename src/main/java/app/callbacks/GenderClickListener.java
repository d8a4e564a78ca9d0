/*
 * Decides what follows a tap on the gender screen's confirm control. If the male or all-genders
 * option is highlighted, an interstitial is shown and the permission check runs after it. For any
 * other choice, an empty active plan starts the billing flow for the stored product id. With an
 * active plan, an interstitial is shown and then the same permission check runs, so both ad paths
 * end at runPermissionCheck.
 */
package app.callbacks;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Event_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.DeductCoin;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

import java.util.Objects;

public final class GenderClickListener implements View.OnClickListener {
    public final SelectGenderActivity activity;

    public GenderClickListener(SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Highlighting is detected by comparing the layout background's ConstantState with that of
        // a freshly loaded ic_select drawable; drawables from one resource normally share a
        // constant state, so equality means that option is selected.
        if (SelectGenderActivity.getMaleLayout(this.activity).getBackground().getConstantState() == Objects.requireNonNull(ContextCompat.getDrawable(this.activity, R.drawable.ic_select)).getConstantState() ||
                SelectGenderActivity.getAllLayout(this.activity).getBackground().getConstantState() == Objects.requireNonNull(ContextCompat.getDrawable(this.activity, R.drawable.ic_select)).getConstantState()) {
            ManageAds.getInstance(this.activity).showInterstitialFor(Api_VcaS_Event_Utils.decodeString((Object) ""), () -> continueAfterAdPaid());
        } else {
            // An empty active-plan string counts as having no plan, so the user is sent to buy
            // instead of seeing an ad.
            if (Preference.getActivePlan().equals("")) {
                SelectGenderActivity.launchBillingIntentFor(this.activity, Preference.getProductId());
            } else
                ManageAds.getInstance(this.activity).showInterstitialFor(DeductCoin.decodeString((Object) ""), () -> continueAfterAd());
        }
    }

    private void continueAfterAd() {
        SelectGenderActivity.runPermissionCheck(this.activity);
    }

    private void continueAfterAdPaid() {
        SelectGenderActivity.runPermissionCheck(this.activity);
    }
}
