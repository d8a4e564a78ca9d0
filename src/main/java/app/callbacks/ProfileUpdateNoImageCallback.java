/*
 * Handles the reply to a profile update sent without a new image from EditProfile_VcaS_Activity.
 * The progress dialog is closed, and on a successful reply the returned name, image path, birth
 * date and gender are saved to Preference. They are then read back to refresh the screen.
 */
package app.callbacks;

import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_listDatam;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Profile_VcaS_Update;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileUpdateNoImageCallback implements Callback<Profile_VcaS_Update> {
    public final EditProfile_VcaS_Activity activity;

    public ProfileUpdateNoImageCallback(EditProfile_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<Profile_VcaS_Update> call, Throwable t) {
        // A network or conversion failure only closes the dialog; the screen keeps the values the
        // user entered.
        Utils_VcaS_.dismissProgressDialog();

    }

    @Override
    public void onResponse(Call<Profile_VcaS_Update> call, Response<Profile_VcaS_Update> response) {
        Utils_VcaS_.dismissProgressDialog();

        // A null body skips everything, and Retrofit leaves body() null on error statuses.
        if(response.body()!=null) {
            if(response.isSuccessful()) {
                // The flag decides the path: the matching value shows the server's message in a
                // long toast, and any other value is taken as success.
                if (response.body().getFlag().equals(""))
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_LONG).show();
                else {
                    // Preference is written first and the UI below reads from it, so the screen
                    // shows exactly what was stored.
                    Preference.setUserName(response.body().getData().getName());
                    Preference.setUserImage(response.body().getData().getPImage());
                    Preference.setBirthDate(response.body().getData().getBod());
                    Preference.setGender(response.body().getData().getGender());

                    activity.birthDateText.setText(Preference.getUserName());
                    // The stored image path is appended to the stored base address to build the
                    // address Glide loads into the avatar.
                    Glide.with(activity).load(Preference.getImageBaseUrl()+Preference.getUserImage()).into(activity.avatarImage);

                    String dateText = Preference.getBirthDate();
                    // Two substrings are removed from the stored date before it is parsed and
                    // reformatted.
                    dateText = dateText.replace(GetVideoFake.decode(""), "");
                    dateText = dateText.replace(Chat_listDatam.decode(""), "");
                    activity.birthDateText.setText(Utils_VcaS_.formatTimestamp(dateText, GetVideoFake.decode("")));

                    // The formatted text is read back from the view, so the activity's saved birth
                    // date matches what is displayed.
                    EditProfile_VcaS_Activity.setBirthDate(activity,activity.birthDateText.getText().toString());
                }
            }
        }
    }
}
