/*
 * Click handler for the single-chat screen that first ends the call through the fragment's chat
 * activity, then opens a follow-up screen chosen by call type. For audio calls the room id is
 * compared against three values from DeductCoin.decodeString in turn, and only the first match
 * launches its screen; any other room id launches nothing. Non-audio calls always try to launch
 * one screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.DeductCoin;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleFragment;

public final class ChatSingleClickListener implements View.OnClickListener {
    public final ChatSingleFragment fragment;

    public ChatSingleClickListener(ChatSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // endCall runs before any navigation, so the call is ended even when no screen is opened
        // or the class lookup fails.
        ChatSingleFragment.getChatActivity(fragment).endCall();
        if (ChatSingleFragment.isAudio(fragment)) {
            if (ChatSingleFragment.getRoomId(fragment).equals(DeductCoin.decodeString(""))) {
                try {
                    // Class.forName resolves the target at run time; if the class is not found,
                    // the stack trace is printed and the click ends with no screen opened.
                    Intent intent = new Intent(fragment.getActivity(), Class.forName(""));
                    intent.putExtra(DeductCoin.decodeString(""), DeductCoin.decodeString(""));
                    fragment.startActivity(intent);
                } catch (ClassNotFoundException error) {
                    error.printStackTrace();
                }
            } else if (ChatSingleFragment.getRoomId(fragment).equals(DeductCoin.decodeString(""))) {
                try {
                    Intent intent = new Intent(fragment.getActivity(), Class.forName(""));
                    intent.putExtra(DeductCoin.decodeString(""), DeductCoin.decodeString(""));
                    fragment.startActivity(intent);
                } catch (ClassNotFoundException error) {
                    error.printStackTrace();
                }
            } else if (ChatSingleFragment.getRoomId(fragment).equals(DeductCoin.decodeString(""))) {
                try {
                    Intent intent = new Intent(fragment.getActivity(), Class.forName(""));
                    intent.putExtra(DeductCoin.decodeString(""), DeductCoin.decodeString(""));
                    fragment.startActivity(intent);
                } catch (ClassNotFoundException error) {
                    error.printStackTrace();
                }
            }
        } else {
            try {
                Intent intent = new Intent(fragment.getActivity(), Class.forName(""));
                intent.putExtra(DeductCoin.decodeString(""), DeductCoin.decodeString(""));
                fragment.startActivity(intent);
            } catch (ClassNotFoundException error) {
                error.printStackTrace();
            }
        }
    }
}
