/*
 * Click listener that makes the activity owning the given chat fragment switch its camera. The
 * activity is reached through ChatSingleFragment.getChatActivity.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleFragment;

public final class ChatFragmentClickListener implements View.OnClickListener {
    private final ChatSingleFragment fragment;

    public ChatFragmentClickListener(ChatSingleFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        ChatSingleFragment.getChatActivity(fragment).switchCamera();
    }
}
