/*
 * Click handler that launches an activity for MediaStore external images, using an action string
 * from RandomGirlModel.decodeString. The activity is launched for a result, so the edit-profile
 * activity gets back whatever the user chose.
 */
package app.callbacks;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.RandomGirlModel;

public final class ProfileImagePickListener implements View.OnClickListener {

  public final EditProfile_VcaS_Activity activity;

  public ProfileImagePickListener(EditProfile_VcaS_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent photoPickerIntent = new Intent(RandomGirlModel.decodeString((Object) ""),

      MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    // The activity's result callback must check for the same request code, 1234, to recognize this
    // result.
    activity.startActivityForResult(photoPickerIntent, 1234);
  }

}
