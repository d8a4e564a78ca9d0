/*
 * Takes the picked avatar file from an RxJava stream, stores its absolute path on the edit-profile
 * activity, and then uses Glide to load the image from that stored path into the avatar view. A
 * placeholder drawable is shown until the image loads.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

import java.io.File;

import rx.functions.Action1;

public final class AvatarFileCallback implements Action1<File> {
    public final EditProfile_VcaS_Activity activity;

    public AvatarFileCallback(EditProfile_VcaS_Activity editProfile_VcaS_Activity) {
        this.activity = editProfile_VcaS_Activity;
    }

    public void call(File file) {
        EditProfile_VcaS_Activity.setPickedImagePath(this.activity, file.getAbsolutePath());
        com.bumptech.glide.Glide.with(this.activity).load(new File(EditProfile_VcaS_Activity.getPickedImagePath(this.activity))).placeholder(R.drawable.placeholder).into(this.activity.avatarImage);
    }
}
