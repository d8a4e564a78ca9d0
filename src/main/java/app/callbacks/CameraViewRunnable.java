/*
 * Applies the camera view's focus area with a null argument each time it runs, so the call can be
 * posted to a handler or thread.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.View.Came_VcaS_raView;

public final class CameraViewRunnable implements Runnable {
    public final Came_VcaS_raView view;

    public CameraViewRunnable(Came_VcaS_raView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.applyFocusArea(null);
    }
}
