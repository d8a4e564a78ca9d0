/*
 * Runnable that dismisses the dialog passed at construction when it runs, so the dismissal can be
 * queued for later.
 */
package app.callbacks;

import android.app.Dialog;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class DismissDialogTask implements Runnable {
    public final Home_VcaS_Screen screen;
    public final Dialog dialog;
    public DismissDialogTask(Home_VcaS_Screen s, Dialog d) { this.screen = s; this.dialog = d; }
    @Override public void run() { dialog.dismiss(); }
}
