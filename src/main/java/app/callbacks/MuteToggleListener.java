/*
 * On click, toggles the single-chat fragment's mute flag, swaps the mute button's top icon to
 * match, and passes the new state to the chat activity. Muted shows webrtc_mute_default and
 * unmuted shows webrtc_mute, and each is sized to a 90 dp square before it is set.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleFragment;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

    public final class MuteToggleListener implements View.OnClickListener {
        public final ChatSingleFragment fragment;

        public MuteToggleListener(ChatSingleFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // The flag is flipped first, so every later read of isMuted in this method sees the
            // new state.
            ChatSingleFragment.setMuted(fragment, !ChatSingleFragment.isMuted(fragment));
            if (ChatSingleFragment.isMuted(fragment)) {
                Drawable drawable1 = ContextCompat.getDrawable(ChatSingleFragment.getChatActivity(fragment),R.drawable.webrtc_mute_default);
                if (drawable1 != null) {
                    // setCompoundDrawables draws with the bounds already on the drawable, so they
                    // must be set here or the icon would not show at the intended size.
                    drawable1.setBounds(0,0,Utils.dpToPx(ChatSingleFragment.getChatActivity(fragment),90.0F),
                            Utils.dpToPx(ChatSingleFragment.getChatActivity(fragment),90.0F));
                }
                // If the drawable failed to load it is null, and passing null clears the top icon.
                ChatSingleFragment.getMuteView(fragment).setCompoundDrawables(null,drawable1,null,null);

            } else {
                Drawable drawable1 = ContextCompat.getDrawable(ChatSingleFragment.getChatActivity(fragment),R.drawable.webrtc_mute);
                if (drawable1 != null) {
                    drawable1.setBounds(0,0,Utils.dpToPx(ChatSingleFragment.getChatActivity(fragment),90.0F),
                            Utils.dpToPx(ChatSingleFragment.getChatActivity(fragment),90.0F));
                }
                ChatSingleFragment.getMuteView(fragment).setCompoundDrawables(null,drawable1,null,null);

            }

            // The activity is told only after the icon is updated, using the same flag value the
            // icon now shows.
            ChatSingleFragment.getChatActivity(fragment).setMuted(ChatSingleFragment.isMuted(fragment));
        }
    }
