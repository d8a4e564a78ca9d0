/*
 * Restarts the camera view when the display rotation flips by a half turn, watching orientation
 * events at the given rate. Quarter turns are ignored.
 */
package app.callbacks;

import android.content.Context;
import android.view.Display;
import android.view.OrientationEventListener;

import com.fenlavan.video.call.random.video.chat.vid.lee.View.Came_VcaS_raView;

public final class RotationListener extends OrientationEventListener {

    public final Came_VcaS_raView view;
    /**
     * This value is updated on each flip, so the next flip is measured from the new rotation.
     */
    public int initialRotation;
    public final int targetRotation;
    public final Display display;

    public RotationListener(Came_VcaS_raView view, Context context, int rate, int initialRotation, Display display, int targetRotation) {
        super(context, rate);
        this.view = view;
        this.initialRotation = initialRotation;
        this.display = display;
        this.targetRotation = targetRotation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // This reads the display's rotation constant, from 0 to 3, not the sensor angle passed in
        // as orientation.
        int rotation = display.getRotation();
        // Initial 1 and current 3 give 2 and restart the camera, while 0 to 1 or 0 to 3 give 1 or
        // 3 and are ignored.
        int delta = Math.abs(initialRotation - rotation);
        // A delta of 2 means the display turned by 180 degrees.
        if (delta == 2) {
            initialRotation = rotation;
            view.stopCamera();
            // The camera restarts with the fixed rotation given at construction, not the newly
            // read rotation.
            view.startCamera(targetRotation);
        }
    }
}
