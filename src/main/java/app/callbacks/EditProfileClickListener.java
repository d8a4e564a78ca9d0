/*
 * Save handler for the profile editor: it reads the nickname and does nothing unless the network
 * check passes. It then sends either a plain profile update or an upload with the picked image
 * path, both with the stored user id and birth date.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;

public final class EditProfileClickListener implements View.OnClickListener {
    public final EditProfile_VcaS_Activity activity;

    public EditProfileClickListener(EditProfile_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String nickname = activity.nicknameEdit.getText().toString();
        if (Utils_VcaS_.isNetworkConnected(activity, true)) {
            // pickedImageState holds "not" while no image is picked; any other value selects the
            // upload path.
            if (activity.pickedImageState.equals("not")) {
                EditProfile_VcaS_Activity.startProfileUpdate(activity, Preference.getUserId(), nickname, EditProfile_VcaS_Activity.getBirthDate(activity));
            } else {
                EditProfile_VcaS_Activity.startProfileUpload(activity, Preference.getUserId(), EditProfile_VcaS_Activity.getPickedImagePath(activity), nickname, EditProfile_VcaS_Activity.getBirthDate(activity));
            }
        }
    }
}
