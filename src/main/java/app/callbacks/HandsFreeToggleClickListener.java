/*
 * Toggles hands-free mode in the single chat fragment. It flips the fragment's flag, swaps the top
 * compound drawable of the hands-free view between the active and default icons, and then sets the
 * chat activity's speakerphone to match the new flag.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleFragment;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

public final class HandsFreeToggleClickListener implements View.OnClickListener {
    public final ChatSingleFragment fragment;

    public HandsFreeToggleClickListener(ChatSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped first, so both the icon choice and the speakerphone call below read
        // the new state.
        ChatSingleFragment.setHandsFree(fragment, !ChatSingleFragment.isHandsFree(fragment));

        if (ChatSingleFragment.isHandsFree(fragment)) {

            Drawable drawable = ContextCompat.getDrawable(ChatSingleFragment.getChatActivity(fragment), R.drawable.webrtc_hands_free);
            if (drawable != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so a 60dp
                // square converted to pixels is set here; a null drawable just clears the top
                // slot.
                drawable.setBounds(0, 0, Utils.dpToPx(ChatSingleFragment.getChatActivity(fragment), 60.0F), Utils.dpToPx(ChatSingleFragment.getChatActivity(fragment), 60.0F));
            }
            ChatSingleFragment.getHandFreeView(fragment).setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(ChatSingleFragment.getChatActivity(fragment), R.drawable.webrtc_hands_free_default);
            if (drawable != null) {
                drawable.setBounds(0, 0, Utils.dpToPx(ChatSingleFragment.getChatActivity(fragment), 60.0F), Utils.dpToPx(ChatSingleFragment.getChatActivity(fragment), 60.0F));
            }
            ChatSingleFragment.getHandFreeView(fragment).setCompoundDrawables(null, drawable, null, null);
        }
        ChatSingleFragment.getChatActivity(fragment).setSpeakerphoneOn(ChatSingleFragment.isHandsFree(fragment));
    }
}
