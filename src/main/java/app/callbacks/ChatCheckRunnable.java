/*
 * Keeps a billing loop going during a chat call by posting itself on the activity's handler every
 * 60 seconds. Each run reschedules itself, then picks a price from the current room id and
 * selected gender, with balance and prices read from Preference. It either calls deductCoins on
 * the activity or shows a price or purchase dialog. ChatStartCallback posts the first run and
 * stores this instance in balanceCheckTask, which both classes share.
 */
package app.callbacks;

import android.app.Activity;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.TinyDB;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MemberBean;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;

// Re-checks the coin balance against the call price every minute.
public final class ChatCheckRunnable implements Runnable {

    /**
     * The callback that created this runnable; it is used only to reach its activity, handler and
     * balanceCheckTask.
     */
    public final ChatStartCallback callback;

    public ChatCheckRunnable(ChatStartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The next run is queued before any check, so the loop keeps going whichever branch runs
        // below, including when only a dialog is shown.
        callback.activity.handler
                .postDelayed(callback.activity.balanceCheckTask, 60000);

        // If the room id matches none of the compared values, nothing is deducted and no dialog
        // appears for this minute.
        if (ChatSingleActivity.getRoomId(callback.activity).equals(TinyDB.decodeString((Object) ""))) {
            if (Preference.getSelectedGender().equals(MemberBean.decodeString((Object) ""))) {
                // Price strings are parsed as ints, and a non-numeric value throws
                // NumberFormatException. For example, a balance of 50 against a price of "40"
                // deducts coins, while a balance of 30 shows the price dialog.
                if (Preference.getCoins() >= Integer.parseInt(Preference.getGenderCallCoins())) {
                    callback.activity.deductCoins("");
                } else {
                    callback.activity.showPriceDialog((Activity) callback.activity);
                }
            } else if (Preference.getSelectedGender().equals("")) {
                if (Preference.getCoins() >= Integer.parseInt(Preference.getAllCall())) {
                    callback.activity.deductCoins("");
                } else {
                    callback.activity.showPriceDialog((Activity) callback.activity);
                }
            } else if (Preference.getSelectedGender().equals(TinyDB.decodeString((Object) ""))) {
                if (Preference.getCoins() >= Integer.parseInt(Preference.getOtherGenderCallCoins())) {
                    callback.activity.deductCoins("");
                } else {
                    callback.activity.showPriceDialog((Activity) callback.activity);
                }
            }
        } else if (ChatSingleActivity.getRoomId(callback.activity).equals(MemberBean.decodeString((Object) ""))) {
            // The random-call price is compared after unboxing, and a shortfall here opens the
            // purchase dialog rather than the price dialog.
            if (Preference.getCoins() >= Integer.valueOf(Preference.getRandomCallCoins())) {
                callback.activity.deductCoins(TinyDB.decodeString((Object) ""));
            } else {
                callback.activity.showPurchaseDialog((Activity) callback.activity);
            }
        } else if (ChatSingleActivity.getRoomId(callback.activity).equals(MemberBean.decodeString((Object) ""))) {
            if (Preference.getSelectedGender().equals(TinyDB.decodeString((Object) ""))) {
                callback.activity.deductCoins("");
            } else if (Preference.getSelectedGender().equals("")) {
                if (Preference.getCoins() >= Integer.parseInt(Preference.getAllCall())) {
                    callback.activity.deductCoins("");
                } else {
                    callback.activity.showPriceDialog((Activity) callback.activity);
                }
            } else if (Preference.getSelectedGender().equals(MemberBean.decodeString((Object) ""))) {
                if (Preference.getCoins() >= Integer.parseInt(Preference.getOtherGenderCallCoins())) {
                    callback.activity.deductCoins("");
                } else {
                    callback.activity.showPriceDialog((Activity) callback.activity);
                }
            }
        }
    }
}
