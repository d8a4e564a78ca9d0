/*
 * Resolves images for Html-parsed text by reading each image source string as a numeric drawable
 * resource id. It loads that drawable from the activity's resources and sizes it to its intrinsic
 * width and height.
 */
package app.callbacks;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;

public final class ChatImageGetter implements Html.ImageGetter {
    private final ChatSingleActivity activity;

    public ChatImageGetter(ChatSingleActivity a) {
        this.activity = a;
    }

    @Override
    public Drawable getDrawable(String id) {
        Drawable drawable = null;
        try {
            drawable = activity.getResources().getDrawable(Integer.parseInt(id));
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } catch (Resources.NotFoundException | NumberFormatException ignored) {
        }
        // Stays null when the source is not an integer or no such resource exists.
        return drawable;
    }
}
