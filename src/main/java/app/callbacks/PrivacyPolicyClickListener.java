/*
 * Opens the privacy policy address stored in Preference in an outside app, started from
 * Home_VcaS_Screen.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Disconnect_VcaS_VideoCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;

    public PrivacyPolicyClickListener(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // startActivity throws ActivityNotFoundException when no installed app handles the intent.
        // That case shows a long toast and prints the trace instead of crashing the screen.
        try {
            // The action comes from a decode helper, and the URI is whatever Preference returns,
            // parsed as given.
            Intent intent = new Intent(Purchase_VcaS_CoinResponse.decode((Object) ""),
                    Uri.parse(Preference.getPrivacyPolicyUrl()));
            screen.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(screen, Disconnect_VcaS_VideoCall.decode((Object) ""), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
