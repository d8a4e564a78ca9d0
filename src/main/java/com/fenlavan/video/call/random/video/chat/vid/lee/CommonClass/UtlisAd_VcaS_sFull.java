/*
 * Holds one static loading dialog: showLoadingDialog dismisses any visible one and builds a new
 * titleless, non-cancelable dialog with a transparent background for the given Activity, and
 * dismissLoadingDialog closes it if it is showing. Both methods swallow every Exception and Error
 * without logging.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.fenlavan.video.call.random.video.chat.vid.lee.R;

import java.util.Objects;

public final class UtlisAd_VcaS_sFull {
    private static Dialog loadingDialog;
    private static final String TAG = "";
    /**
     * Public boxed flag that starts as true and is shared with other code through its static
     * field.
     */
    public static Boolean isCallLeftCl=true;

    public static void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
    }

    public static void showLoadingDialog(Activity activity) {
        try {
            // A finishing Activity gets no dialog, and the previous one is left as it was.
            if (activity.isFinishing()) return;
            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
            loadingDialog = new Dialog(activity);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // requireNonNull turns a missing window into a NullPointerException, which the catch
            // below absorbs, so no dialog appears.
            Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.custom__snlv_progressbar);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
    }
}
