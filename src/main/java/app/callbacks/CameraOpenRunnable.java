/*
 * Opens the camera with the given id unless the view already holds one. It then posts a
 * CameraStartTask carrying this runnable and the opened camera onto the view's message queue.
 */
package app.callbacks;

import android.hardware.Camera;

import com.fenlavan.video.call.random.video.chat.vid.lee.View.Came_VcaS_raView;

public final class CameraOpenRunnable implements Runnable {
    public final Came_VcaS_raView view;
    public final int cameraId;

    public CameraOpenRunnable(Came_VcaS_raView v, int id) {
        this.view = v;
        this.cameraId = id;
    }

    @Override
    public void run() {
        if (Came_VcaS_raView.getCamera(view) != null) return;

        Camera cam = Came_VcaS_raView.openCamera(cameraId);

        view.post(new CameraStartTask(this, cam));
    }
}
