/*
 * Serves as an RxJava error action for the edit-profile activity by showing the throwable's
 * message in a short toast; it neither logs nor rethrows.
 */
package app.callbacks;

import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;

import rx.functions.Action1;

public final class EditProfileErrorHandler implements Action1<Throwable> {
    public final EditProfile_VcaS_Activity activity;

    public EditProfileErrorHandler(EditProfile_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
