/*
 * Handles the Retrofit reply to an authentication request made from the gender selection screen.
 * Both outcomes first close the shared progress dialog. A successful reply whose flag is the
 * string "false" opens registration with blank extras. Any other successful reply saves the
 * returned profile through Preference, opens the home screen and finishes the caller.
 */
package app.callbacks;

import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Register_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Authenti_VcaS_cationn;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AuthCallback implements Callback<Authenti_VcaS_cationn> {
    public final SelectGenderActivity activity;

    public AuthCallback(SelectGenderActivity selectGenderActivity) {
        this.activity = selectGenderActivity;
    }

    /**
     * On a network or conversion failure the dialog is closed and nothing else happens, so the
     * user stays on the current screen with no message.
     */
    public void onFailure(Call<Authenti_VcaS_cationn> call, Throwable th) {
        Utils_VcaS_.dismissProgressDialog();
    }

    public void onResponse(Call<Authenti_VcaS_cationn> call, Response<Authenti_VcaS_cationn> response) {
        Utils_VcaS_.dismissProgressDialog();
        // A response that is unsuccessful or has no body is dropped once the dialog is closed.
        if (response.body() != null && response.isSuccessful()) {
            // This branch returns without finishing, so the selection screen stays on the back
            // stack under registration.
            if (response.body().getFlag().equals("false")) {
                Intent intent = new Intent(this.activity, Register_VcaS_Screen.class);
                intent.putExtra("g_code", "");
                intent.putExtra("f_code", "");
                intent.putExtra("name", "");
                intent.putExtra("", "");
                this.activity.startActivity(intent);
                return;
            }
            // Every profile field is written to Preference before the home screen starts.
            Preference.setUserId(response.body().getData().getUId());
            Preference.setUserName(response.body().getData().getName());
            Preference.setEmail(response.body().getData().getEmail());
            Preference.setUserImage(response.body().getData().getPImage());
            Preference.setGender(response.body().getData().getGender());
            Preference.setCoins(response.body().getData().getCoins());
            Intent homeIntent = new Intent(this.activity, Home_VcaS_Screen.class);
            homeIntent.putExtra(MediaType.decode(""), "false");
            this.activity.startActivity(homeIntent);
            // Unlike the registration branch, finishing here removes the selection screen from the
            // back stack.
            this.activity.finish();
        }
    }
}
