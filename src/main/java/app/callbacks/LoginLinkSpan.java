/*
 * Clickable text span on the login screen. On click it opens the privacy policy URL from
 * Preference with an intent whose action string is decoded. It also tints the link text with a
 * decoded color.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MemberBean;

public final class LoginLinkSpan extends ClickableSpan {
    private final Login_VcaS_Screen screen;

    public LoginLinkSpan(Login_VcaS_Screen s) {
        this.screen = s;
    }

    @Override
    public void onClick(@NonNull View widget) {
        try {
            Intent intent = new Intent(GetVideoFake.decodeString((Object) ""),
                    Uri.parse(Preference.getPrivacyPolicyUrl()));
            screen.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app handles the intent, a long toast with a decoded message is
            // shown instead of crashing, and the exception is logged.
            Toast.makeText(screen, MemberBean.xorDecode((Object) ""), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The superclass applies the default link look, such as the underline and link color,
        // before the color is replaced below.
        super.updateDrawState(ds);
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // color, and that exception is not caught here.
        ds.setColor(Color.parseColor(GetVideoFake.decodeString((Object) "")));
    }
}
