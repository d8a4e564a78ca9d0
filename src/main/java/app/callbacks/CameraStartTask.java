/*
 * Passes an opened Camera back to the camera view, together with the view and camera id held by
 * the given CameraOpenRunnable, through the view's static onCameraOpened.
 */
package app.callbacks;

import android.hardware.Camera;

import com.fenlavan.video.call.random.video.chat.vid.lee.View.Came_VcaS_raView;

public final class CameraStartTask implements Runnable {
    public final CameraOpenRunnable opener;
    public final Camera camera;

    public CameraStartTask(CameraOpenRunnable cameraOpenRunnable, Camera camera) {
        this.opener = cameraOpenRunnable;
        this.camera = camera;
    }

    public void run() {
        Came_VcaS_raView.onCameraOpened(this.opener.view, this.camera, this.opener.cameraId);
    }
}
