/*
 * Handles auto-focus results for a CameraTapFocusListener by delaying that listener's onFocused
 * task on its view.
 */
package app.callbacks;

import android.hardware.Camera;

public final class CameraAutoFocusCallback implements Camera.AutoFocusCallback {
    public final CameraTapFocusListener listener;

    public CameraAutoFocusCallback(CameraTapFocusListener listener) {
        this.listener = listener;
    }

    // Reschedules the pending focus task after each auto-focus pass.
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Removing before posting keeps at most one pending copy, so repeated passes push the run
        // back three seconds instead of stacking runs.
        listener.view.removeCallbacks(listener.onFocused);
        listener.view.postDelayed(listener.onFocused, 3000L);
    }
}
