/*
 * Click handler that opens the coin screen from a chat screen. The ChatSingleActivity passed to
 * the constructor is both the Intent's context and the activity that starts it.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;

public final class CoinStoreClick implements View.OnClickListener {

    public CoinStoreClick(ChatSingleActivity chatSingleActivity) {
        activity = chatSingleActivity;
    }

    @Override
    public void onClick(View view) {
        // The intent is explicit, so Coin_VcaS_Activity is the target class and no intent filter
        // is needed to resolve it.
        Intent intent = new Intent(activity, Coin_VcaS_Activity.class);
        activity.startActivity(intent);
    }

    public final ChatSingleActivity activity;
}
