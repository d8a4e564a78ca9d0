package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Profile_VcaS_Update;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.PeerConnectionHelper;

import m.b_2;
import m.d_2;
import m.m_2;

public final class ProfileUpdateCallback implements d_2<Profile_VcaS_Update> {
    public final EditProfile_VcaS_Activity activity;

    public ProfileUpdateCallback(EditProfile_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(b_2<Profile_VcaS_Update> call, m_2<Profile_VcaS_Update> response) {
        Utils_VcaS_.dismissProgressDialog();
        if (response.a() != null && response.g()) {
            Preference.setUserName(response.a().getData().getName());
            Preference.setUserImage(response.a().getData().getImage());
            Preference.setProfileDate(response.a().getData().getDate());
            Preference.setGender(response.a().getData().getGender());
            activity.nameText.setText(Preference.getUserName());
            com.bumptech.glide.b_2.G(activity)
                    .load(Preference.getImageBaseUrl() + Preference.getUserImage())
                    .p1(activity.avatarImage);
            activity.pageTitle.setText(
                    Utils_VcaS_.formatTimestamp(
                            Preference.getProfileDate()
                                    .replace(BuyCoi_VcaS_nModel.xorDecode((Object) ""), "")
                                    .replace(PeerConnectionHelper.decodeString(""), ""),
                            BuyCoi_VcaS_nModel.xorDecode((Object) "")
                    )
            );
            EditProfile_VcaS_Activity.onProfileDateChanged(activity, activity.pageTitle.getText().toString());
        }
    }

    @Override
    public void onFailure(b_2<Profile_VcaS_Update> call, Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }
}
