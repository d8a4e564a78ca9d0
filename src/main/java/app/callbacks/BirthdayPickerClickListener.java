/*
 * Click handler that opens a non-cancelable date picker on the edit-profile activity. The picker
 * is preset to today in the default time zone and capped at the current time, so no future date
 * can be picked. The chosen date goes to the activity's dateSetListener.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

import java.util.Calendar;
import java.util.TimeZone;

public final class BirthdayPickerClickListener implements View.OnClickListener {

  public final EditProfile_VcaS_Activity activity;

  public BirthdayPickerClickListener(EditProfile_VcaS_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
    // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects; for example, March
    // is passed as 2 unchanged.
    this.activity.datePickerDialog = new DatePickerDialog(this.activity, R.style.datepicker, this.activity.dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    this.activity.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    this.activity.datePickerDialog.setCancelable(false);
    this.activity.datePickerDialog.show();
  }
}
