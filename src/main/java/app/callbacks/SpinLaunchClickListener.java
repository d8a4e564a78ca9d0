/*
 * Click listener that starts SpinActivity3 from the home screen with one string extra set to
 * "false". The extra's key comes from Chat_Anser_Response.decodeXorString.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_Anser_Response;

public final class SpinLaunchClickListener implements View.OnClickListener {
    private final Home_VcaS_Screen screen;

    public SpinLaunchClickListener(Home_VcaS_Screen s) {
        this.screen = s;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(screen, SpinActivity3.class);
        // The value is the text "false", not a boolean, so the receiving activity must read it as
        // a String extra.
        i.putExtra(Chat_Anser_Response.decodeXorString((Object) ""), "false");
        screen.startActivity(i);
    }
}
