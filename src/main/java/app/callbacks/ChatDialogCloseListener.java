/*
 * Closes the chat screen's purchase dialog and, after 500 ms, runs a HomeRedirectRunnable built
 * from this listener.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;

public final class ChatDialogCloseListener implements View.OnClickListener {
    public final ChatSingleActivity activity;

    public ChatDialogCloseListener(ChatSingleActivity chatSingleActivity) {
        this.activity = chatSingleActivity;
    }

    public void onClick(View view) {
        this.activity.purchase_dialog_VcaS__F.dismiss();
        // Passing a null token removes every queued callback and message, so delayed work posted
        // earlier cannot run after the dialog closes.
        this.activity.handler.removeCallbacksAndMessages(null);
        new Handler().postDelayed(new HomeRedirectRunnable(this), 500);
    }
}
