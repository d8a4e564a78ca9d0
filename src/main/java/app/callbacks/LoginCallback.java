/*
 * Retrofit callback for the login request that leads from Login_VcaS_Screen to either the
 * registration or the home screen. Both onResponse and onFailure dismiss the shared progress
 * dialog before anything else, so a failed or empty reply leaves the user on the login screen with
 * no message.
 */
package app.callbacks;

import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Register_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.RandomGirlModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Authenti_VcaS_cationn;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Login callback:
// - Always dismisses the progress dialog.
// - If the flag is "false", opens registration with blank extras.
// - Otherwise stores the user's profile and opens the home screen.
public final class LoginCallback implements Callback<Authenti_VcaS_cationn> {

    public final Login_VcaS_Screen screen;

    public LoginCallback(Login_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(@org.jetbrains.annotations.NotNull Call<Authenti_VcaS_cationn> call, @org.jetbrains.annotations.NotNull Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }

    @Override
    public void onResponse(@org.jetbrains.annotations.NotNull Call<Authenti_VcaS_cationn> call, @org.jetbrains.annotations.NotNull Response<Authenti_VcaS_cationn> response) {
        Utils_VcaS_.dismissProgressDialog();
        // A null body or an unsuccessful HTTP status ends here with no navigation, so the user
        // stays on the login screen.
        if (response.body() == null || !response.isSuccessful()) { return; }

        Authenti_VcaS_cationn body = response.body();
        // The flag is compared as text; any value other than exactly "false", including "False",
        // is handled as an existing account.
        if (body.getFlag().equals("false")) {
            Intent registerIntent = new Intent(screen, Register_VcaS_Screen.class);
            registerIntent.putExtra("g_code", "");
            registerIntent.putExtra("f_code", "");
            registerIntent.putExtra("name", "");
            registerIntent.putExtra("", "");
            screen.startActivity(registerIntent);
        } else {
            // Every profile field is written to Preference before the home screen starts, so
            // screens opened from home can read them at once.
            Preference.setUserId(body.getData().getUId());
            Preference.setUserName(body.getData().getName());
            Preference.setEmail(body.getData().getEmail());
            Preference.setUserImage(body.getData().getPImage());
            Preference.setGender(body.getData().getGender());
            Preference.setCountry(body.getData().getCountry());
            Preference.setBirthDate(body.getData().getBirthDate());   // Edit Profile reads it on opening

            Intent homeIntent = new Intent(screen, Home_VcaS_Screen.class);
            homeIntent.putExtra(RandomGirlModel.decodeString(""), "false");
            screen.startActivity(homeIntent);
            // Finishing the login screen removes it from the back stack, so Back from home does
            // not return here; the registration path keeps it open.
            screen.finish();
        }
    }
}
