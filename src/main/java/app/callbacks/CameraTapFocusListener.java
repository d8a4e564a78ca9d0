/*
 * Tap-to-focus touch listener for a camera preview view: on finger lift it cancels any running
 * autofocus, sets a focus area computed around the touch point and starts autofocus with a
 * callback bound to this listener.
 */
package app.callbacks;

import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.View.Came_VcaS_raView;

public final class CameraTapFocusListener implements View.OnTouchListener {
    public final Came_VcaS_raView view;
    public final Runnable onFocused;

    public CameraTapFocusListener(Came_VcaS_raView view, Runnable onFocused) {
        this.view = view;
        this.onFocused = onFocused;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Camera camera = this.view.getCamera();

        if (camera != null) {
            int action = event.getActionMasked();

            // Only ACTION_UP triggers focusing; other events still return true, so the rest of the
            // gesture keeps reaching this listener.
            if (action == MotionEvent.ACTION_UP) {
                try {
                    camera.cancelAutoFocus();

                    // If the focus area cannot be set, the event is reported unhandled and
                    // autofocus is not started.
                    if (!this.view.setFocusArea(
                            this.view.calculateFocusArea(event.getX(), event.getY(), 100)
                    )) {
                        return false;
                    }

                    camera.autoFocus(new CameraAutoFocusCallback(this));
                } catch (RuntimeException e) {
                    // Disable tap-to-focus after a camera failure.
                    this.view.setOnTouchListener(null);
                    return false;
                }

                v.performClick();
            }
        }

        return true;
    }
}
