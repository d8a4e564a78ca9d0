/*
 * Forwards camera hardware errors to the listener registered on a camera view, ignoring the error
 * code and camera object; nothing happens when no listener is set.
 */
package app.callbacks;

import android.hardware.Camera;

import com.fenlavan.video.call.random.video.chat.vid.lee.View.Came_VcaS_raView;

public final class CameraErrorCallback implements Camera.ErrorCallback {
    public final Came_VcaS_raView view;

    public CameraErrorCallback(Came_VcaS_raView view) {
        this.view = view;
    }

    @Override
    public void onError(int error, Camera camera) {
        if (Came_VcaS_raView.getCameraListener(view) != null) {
            Came_VcaS_raView.getCameraListener(view).onCameraError();
        }
    }
}
