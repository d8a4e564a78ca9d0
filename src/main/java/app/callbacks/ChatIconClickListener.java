/*
 * Click handler for the chat icon on Home_VcaS_Screen: it asks the shared ManageAds instance to
 * show an interstitial and passes a callback that opens the chat drawer afterwards.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_Anser_Response;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class ChatIconClickListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;
    public ChatIconClickListener(Home_VcaS_Screen screen) { this.screen = screen; }

    @Override
    public void onClick(View v) {
        // onAdDismissed is handed over as a method reference, so the drawer opens when ManageAds
        // invokes it, not here.
        ManageAds.getInstance(screen).showInterstitialFor(
                Chat_Anser_Response.decodeXorString((Object) ""), this::onAdDismissed
        );
    }

    private void onAdDismissed(){
        Home_VcaS_Screen.openChatDrawer(screen);
    }
}
