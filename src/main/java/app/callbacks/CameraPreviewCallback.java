/*
 * Connects the camera of a Came_VcaS_raView to its preview surface. On each surface change it
 * binds the holder, starts the preview and notifies the view's listener, and when the surface is
 * destroyed it releases the camera.
 */
package app.callbacks;

import android.view.SurfaceHolder;

import com.fenlavan.video.call.random.video.chat.vid.lee.View.Came_VcaS_raView;

import java.io.IOException;

public final class CameraPreviewCallback implements SurfaceHolder.Callback {
    public final Came_VcaS_raView view;
    public CameraPreviewCallback(Came_VcaS_raView v) { this.view = v; }

    @Override public void surfaceCreated(SurfaceHolder holder) {}

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a camera there is nothing to bind, so the listener is not notified either.
        if (Came_VcaS_raView.getCamera(view) == null) return;
        try {
            Came_VcaS_raView.getCamera(view).setPreviewDisplay(holder);
        } catch (IOException e) { return; }
        Came_VcaS_raView.getCamera(view).startPreview();
        if (Came_VcaS_raView.getListener(view) != null) Came_VcaS_raView.getListener(view).onCameraReady(Came_VcaS_raView.getCamera(view));
    }

    /**
     * surfaceCreated does nothing, because Android calls surfaceChanged with the size right after
     * creation and the binding happens there.
     */
    @Override public void surfaceDestroyed(SurfaceHolder holder) { view.releaseCamera(); }
}
