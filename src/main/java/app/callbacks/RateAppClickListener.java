/*
 * Opens the app's store page, using the address from Preference, in an outside app started from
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
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.ChatingListResponse;

public final class RateAppClickListener implements View.OnClickListener {
    private final Home_VcaS_Screen screen;

    public RateAppClickListener(Home_VcaS_Screen s) {
        this.screen = s;
    }

    @Override
    public void onClick(View v) {
        // When no installed app handles the intent, startActivity throws
        // ActivityNotFoundException. The catch shows a long toast and prints the trace, so the
        // screen stays open.
        try {
            Intent intent = new Intent(BuyCoi_VcaS_nModel.xorDecode((Object) ""),
                    Uri.parse(Preference.getPlayStoreUrl()));
            screen.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(screen, ChatingListResponse.decodeXorString((Object) ""),
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
