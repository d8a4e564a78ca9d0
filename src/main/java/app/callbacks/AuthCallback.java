package app.callbacks;

import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Register_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Authenti_VcaS_cationn;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

import m.b_2;
import m.d_2;
import m.m_2;

public final class AuthCallback implements d_2<Authenti_VcaS_cationn> {
    public final SelectGenderActivity activity;

    public AuthCallback(SelectGenderActivity selectGenderActivity) {
        this.activity = selectGenderActivity;
    }

    public void onFailure(b_2<Authenti_VcaS_cationn> call, Throwable th) {
        Utils_VcaS_.dismissProgressDialog();
    }

    public void onResponse(b_2<Authenti_VcaS_cationn> call, m_2<Authenti_VcaS_cationn> response) {
        Utils_VcaS_.dismissProgressDialog();
        if (response.a() != null && response.g()) {
            if (response.a().getFlag().equals("false")) {
                Intent intent = new Intent(this.activity, Register_VcaS_Screen.class);
                intent.putExtra("g_code", "");
                intent.putExtra("f_code", "");
                intent.putExtra("name", "");
                intent.putExtra("", "");
                this.activity.startActivity(intent);
                return;
            }
            Preference.setUserId(response.a().getData().getId());
            Preference.setUserName(response.a().getData().getName());
            Preference.setEmail(response.a().getData().getEmail());
            Preference.setProfileImage(response.a().getData().getImage());
            Preference.setGender(response.a().getData().getGender());
            Preference.setCoins(response.a().getData().getCoins());
            Intent intent2 = new Intent(this.activity, Home_VcaS_Screen.class);
            intent2.putExtra(MediaType.decode(""), "false");
            this.activity.startActivity(intent2);
            this.activity.finish();
        }
    }
}
