package app.callbacks;

import com.bumptech.glide.k_2;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

import java.io.File;

import n.o.b_2;

public final class AvatarFileCallback implements b_2<File> {
    public final EditProfile_VcaS_Activity activity;

    public AvatarFileCallback(EditProfile_VcaS_Activity editProfile_VcaS_Activity) {
        this.activity = editProfile_VcaS_Activity;
    }

    public void call(File file) {
        EditProfile_VcaS_Activity.setImagePath(this.activity, file.getAbsolutePath());
        ((k_2) com.bumptech.glide.b_2.G(this.activity).g(new File(EditProfile_VcaS_Activity.getImagePath(this.activity))).B0(R.drawable.placeholder)).p1(this.activity.profileImage);
    }
}
