/*
 * Opens the coin screen when a view in the chat activity is clicked.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;

public final class CoinClickListener implements View.OnClickListener {

    public final ChatSingleActivity activity;

    public CoinClickListener(ChatSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No flags are set and the chat activity is not finished, so it stays beneath the coin
        // screen.
        Intent intent = new Intent(activity, Coin_VcaS_Activity.class);
        activity.startActivity(intent);
    }
}
