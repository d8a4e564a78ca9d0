package app.callbacks;

import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Register_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.RandomGirlModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Authenti_VcaS_cationn;

import m.b_2;
import m.d_2;
import m.m_2;

// Login callback:
// - Always dismisses the progress dialog.
// - If the flag is "false", opens registration with blank extras.
// - Otherwise stores the user's profile and opens the home screen.
public final class LoginCallback implements d_2<Authenti_VcaS_cationn> {

    public final Login_VcaS_Screen screen;

    public LoginCallback(Login_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(@l.c.a.d_2 b_2<Authenti_VcaS_cationn> call, @l.c.a.d_2 Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }

    @Override
    public void onResponse(@l.c.a.d_2 b_2<Authenti_VcaS_cationn> call, @l.c.a.d_2 m_2<Authenti_VcaS_cationn> response) {
        Utils_VcaS_.dismissProgressDialog();
        if (response.a() == null || !response.g()) { return; }

        Authenti_VcaS_cationn body = response.a();
        if (body.getFlag().equals("false")) {
            Intent registerIntent = new Intent(screen, Register_VcaS_Screen.class);
            registerIntent.putExtra("g_code", "");
            registerIntent.putExtra("f_code", "");
            registerIntent.putExtra("name", "");
            registerIntent.putExtra("", "");
            screen.startActivity(registerIntent);
        } else {
            Preference.setUserId(body.getData().getUserId());
            Preference.setName(body.getData().getName());
            Preference.setEmail(body.getData().getEmail());
            Preference.setImage(body.getData().getImage());
            Preference.setGender(body.getData().getGender());
            Preference.setCountry(body.getData().getCountry());

            Intent homeIntent = new Intent(screen, Home_VcaS_Screen.class);
            homeIntent.putExtra(RandomGirlModel.decodeString(""), "false");
            screen.startActivity(homeIntent);
            screen.finish();
        }
    }
}
