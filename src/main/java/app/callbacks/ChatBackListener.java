/*
 * Makes a click on the chat screen's back control behave exactly like the system back key by
 * calling the activity's onBackPressed.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;

public final class ChatBackListener implements View.OnClickListener {
    public final ChatSingleActivity activity;

    public ChatBackListener(ChatSingleActivity chatSingleActivity) {
        this.activity = chatSingleActivity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
