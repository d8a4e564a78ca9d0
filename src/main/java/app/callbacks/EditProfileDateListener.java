/*
 * Takes the date chosen in the edit-profile date picker and stores it on the activity as a birth
 * date string. It then shows that string in the birth date text view and closes the picker if it
 * is still showing.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

public final class EditProfileDateListener implements DatePickerDialog.OnDateSetListener {
    public final EditProfile_VcaS_Activity activity;

    public EditProfileDateListener(EditProfile_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based, so 1 is added: picking March gives monthOfYear 2 and
        // s_month "3". Neither month nor day is zero-padded.
        String s_month = monthOfYear + 1 + "";
        String s_day = dayOfMonth + "";

        EditProfile_VcaS_Activity.setBirthDate(activity, year + MediaType.decodeString("") + s_month + Purchase_VcaS_CoinResponse.xorDecode((Object) "") + s_day);
        activity.birthDateText.setText("" + EditProfile_VcaS_Activity.getBirthDate(activity));

        if (activity.datePickerDialog != null && activity.datePickerDialog.isShowing()) {

            activity.datePickerDialog.dismiss();
        }
    }
}
