/*
 * Click handler that dismisses the video feed activity's purchase dialog only if that dialog
 * exists and is showing. The field is read at click time, so a late click does nothing.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;

public final class PurchaseDialogDismisser implements View.OnClickListener {
    public final VideoFeedPlayActivity activity;

    public PurchaseDialogDismisser(VideoFeedPlayActivity videoFeedPlayActivity) {
        this.activity = videoFeedPlayActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.activity.purchase_dialog_VcaS_;
        if (dialog != null && dialog.isShowing()) {
            this.activity.purchase_dialog_VcaS_.dismiss();
        }
    }
}
