/*
 * Click handler that sends a back press to EditProfile_VcaS_Activity, so its on-screen back button
 * matches the system back key.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;

public final class EditProfileBackClickListener implements View.OnClickListener {
    public final EditProfile_VcaS_Activity activity;

    public EditProfileBackClickListener(EditProfile_VcaS_Activity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) { activity.onBackPressed(); }
}
