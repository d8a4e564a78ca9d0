/*
 * Applies the server's reply to a profile update. The progress dialog closes in every case. A
 * successful reply with a body saves name, image, birth date and gender to preferences, then
 * refreshes the edit screen's nickname, avatar and birth-date fields from those stored values. The
 * formatted birth date is finally handed back to the activity, so the screen and its state agree.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Profile_VcaS_Update;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.PeerConnectionHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileUpdateCallback implements Callback<Profile_VcaS_Update> {
    public final EditProfile_VcaS_Activity activity;

    public ProfileUpdateCallback(EditProfile_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Profile_VcaS_Update> call, Response<Profile_VcaS_Update> response) {
        Utils_VcaS_.dismissProgressDialog();
        if (response.body() != null && response.isSuccessful()) {
            Preference.setUserName(response.body().getData().getName());
            Preference.setUserImage(response.body().getData().getPImage());
            Preference.setBirthDate(response.body().getData().getBod());
            Preference.setGender(response.body().getData().getGender());
            // Values are read back from Preference rather than from the response, so what is shown
            // is exactly what was saved.
            activity.nicknameEdit.setText(Preference.getUserName());
            // The avatar address is the stored image base URL joined with the saved image path.
            com.bumptech.glide.Glide.with(activity)
                    .load(Preference.getImageBaseUrl() + Preference.getUserImage())
                    .into(activity.avatarImage);
            // Two decoded substrings are stripped from the raw birth date before formatTimestamp
            // converts it, using a decoded second argument.
            activity.birthDateText.setText(
                    Utils_VcaS_.formatTimestamp(
                            Preference.getBirthDate()
                                    .replace(BuyCoi_VcaS_nModel.xorDecode((Object) ""), "")
                                    .replace(PeerConnectionHelper.decodeString(""), ""),
                            BuyCoi_VcaS_nModel.xorDecode((Object) "")
                    )
            );
            // The activity receives the displayed, formatted text rather than the raw stored date.
            EditProfile_VcaS_Activity.setBirthDate(activity, activity.birthDateText.getText().toString());
        }
    }

    @Override
    public void onFailure(Call<Profile_VcaS_Update> call, Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }
}
