/*
 * Each time it runs, shows a short toast with a decoded fixed message in the activity held by the
 * owning CallInfoRunnable.
 */
package app.callbacks;

import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_Anser_Response;

public final class ToastRunnable2 implements Runnable {
    public final CallInfoRunnable owner;

    public ToastRunnable2(CallInfoRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(this.owner.activity, Chat_Anser_Response.decodeXorString((Object) ""), Toast.LENGTH_SHORT).show();
    }
}
