/*
 * The camera and started fields are volatile because the opening thread and the main thread both
 * touch them. onCameraOpened decides whether an arriving camera is kept or released. The static
 * accessors let the helper classes reach private state. Call setListener and
 * setUseOrientationListener before start(), and call stop() to give the camera back.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.View;

import app.callbacks.CameraErrorCallback;
import app.callbacks.CameraOpenRunnable;
import app.callbacks.CameraPreviewCallback;
import app.callbacks.CameraTapFocusListener;
import app.callbacks.CameraViewRunnable;
import app.callbacks.RotationListener;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.Collections;
import java.util.List;

/**
 * A camera preview over android.hardware.Camera. The camera is opened off the main thread
 * (CameraOpenRunnable), taken over on the main thread (CameraStartTask -> onCameraOpened) and shown
 * once the surface is ready (CameraPreviewCallback); a tap focuses there (CameraTapFocusListener) and
 * the focus task (CameraViewRunnable) later returns to whole-frame focus. With the orientation
 * listener on, RotationListener restarts the camera when the display turns upside down.
 */
public class Came_VcaS_raView extends SurfaceView {

    public interface Listener {
        void onCameraReady(Camera camera);
    }

    public interface CameraListener {
        void onCameraError();
    }

    /**
     * Set only in onCameraOpened and cleared only in releaseCamera. Volatile, so a write made on
     * one thread is visible to others.
     */
    private volatile Camera camera;
    /**
     * True from startCamera until stopCamera. A camera that finishes opening after stopCamera
     * finds it false and is released instead of kept.
     */
    private volatile boolean started;
    /**
     * The most recently requested id. An open that completes for an older id no longer matches it
     * and is released.
     */
    private int cameraId;
    private boolean useOrientationListener;
    private RotationListener rotationListener;
    private Listener listener;
    private CameraListener cameraListener;
    /**
     * Registered on the holder by every constructor. onCameraOpened also calls its surfaceChanged
     * directly when the surface already exists.
     */
    private final CameraPreviewCallback previewCallback = new CameraPreviewCallback(this);
    /**
     * Passed to the tap listener to be posted later. releaseCamera removes it so that it cannot
     * run against a released camera.
     */
    private final Runnable focusTask = new CameraViewRunnable(this);

    public Came_VcaS_raView(Context context) {
        super(context);
        getHolder().addCallback(previewCallback);
    }

    public Came_VcaS_raView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(previewCallback);
    }

    public Came_VcaS_raView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getHolder().addCallback(previewCallback);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public static Listener getListener(Came_VcaS_raView view) {
        return view.listener;
    }

    public static CameraListener getCameraListener(Came_VcaS_raView view) {
        return view.cameraListener;
    }

    /**
     * Read only by start(), and only when no rotation listener exists yet, so it must be set
     * before start() to take effect.
     */
    public void setUseOrientationListener(boolean use) {
        this.useOrientationListener = use;
    }

    // Id of the first camera facing the given way (Camera.CameraInfo.CAMERA_FACING_*), else camera 0.
    public static int cameraIdFacing(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // On a device where camera 0 faces back and camera 1 faces front, asking for FRONT returns
        // 1. With no match, or no cameras at all, it returns 0, which may face the other way.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    public void start(int cameraId) {
        // Built once and then kept across further start() calls. It captures the display rotation
        // and cameraId at creation, so a later start with another id reuses the old values until
        // stop() drops it.
        if (useOrientationListener && rotationListener == null) {
            Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            rotationListener = new RotationListener(this, getContext(), SensorManager.SENSOR_DELAY_NORMAL,
                    display.getRotation(), display, cameraId);
            // When the sensor cannot report orientation, the listener is kept but never enabled,
            // and it is not rebuilt until stop().
            if (rotationListener.canDetectOrientation()) {
                rotationListener.enable();
            }
        }
        startCamera(cameraId);
    }

    public void stop() {
        if (rotationListener != null) {
            rotationListener.disable();
            rotationListener = null;
        }
        stopCamera();
    }

    public void startCamera(int cameraId) {
        this.cameraId = cameraId;
        // started is set before the thread begins so that the open sees it true. Every call spawns
        // a new thread and nothing cancels earlier ones, so overlapping starts depend on the
        // checks in onCameraOpened.
        this.started = true;
        new Thread(new CameraOpenRunnable(this, cameraId)).start();
    }

    public void stopCamera() {
        // Clearing started before releasing makes an open still in flight release its camera when
        // it arrives.
        this.started = false;
        releaseCamera();
    }

    public Camera getCamera() {
        return camera;
    }

    public static Camera getCamera(Came_VcaS_raView view) {
        return view.camera;
    }

    // Runs off the main thread; null when the camera can't be opened.
    public static Camera openCamera(int cameraId) {
        try {
            // Camera.open throws a RuntimeException when the camera is in use or cannot be
            // connected. onCameraOpened reports a null camera through onCameraError.
            return Camera.open(cameraId);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // Runs on the main thread once the camera is open.
    public static void onCameraOpened(Came_VcaS_raView view, Camera camera, int cameraId) {
        if (camera == null) {
            if (view.cameraListener != null) {
                view.cameraListener.onCameraError();
            }
            return;
        }
        // Drops a camera after stop, a second camera, or one for an outdated id. For example,
        // startCamera(0) followed by startCamera(1) before the first open completes: camera 0
        // arrives while cameraId is 1 and is released, and camera 1 is then kept.
        if (!view.started || view.camera != null || view.cameraId != cameraId) {
            camera.release();
            return;
        }
        view.camera = camera;
        // Orientation, error callback and whole-frame focus are set before the preview can start.
        // The tap listener is attached only now, so taps made before the camera opens do nothing.
        view.setDisplayOrientation(camera, cameraId);
        camera.setErrorCallback(new CameraErrorCallback(view));
        view.applyFocusArea((Rect) null);
        view.setOnTouchListener(new CameraTapFocusListener(view, view.focusTask));
        // A surface that already exists will not fire its holder callbacks again, so the preview
        // start is replayed by hand with the view's current size and a format of 0.
        if (view.getHolder().getSurface() != null && view.getHolder().getSurface().isValid()) {
            view.previewCallback.surfaceChanged(view.getHolder(), 0, view.getWidth(), view.getHeight());
        }
    }

    private void setDisplayOrientation(Camera camera, int cameraId) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // getRotation returns 0 to 3, so multiplying by 90 gives 0, 90, 180 or 270 degrees.
            int degrees = display.getRotation() * 90;
            int result;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front cameras are mirrored. With sensor orientation 270 and degrees 0 the result
                // is (360 - 270) % 360 = 90. A back camera with orientation 90 at degrees 90 gives
                // (90 - 90 + 360) % 360 = 0.
                result = (360 - (info.orientation + degrees) % 360) % 360;
            } else {
                result = (info.orientation - degrees + 360) % 360;
            }
            camera.setDisplayOrientation(result);
        } catch (RuntimeException ignored) {
        }
    }

    public void releaseCamera() {
        // The pending focus task and the tap listener are removed first, so neither can act on the
        // camera after it is released.
        removeCallbacks(focusTask);
        setOnTouchListener(null);
        // The field is read once into a local and cleared before stopPreview and release, so other
        // readers see null and never get the camera being torn down.
        Camera c = camera;
        if (c != null) {
            camera = null;
            c.setErrorCallback(null);
            c.stopPreview();
            c.release();
        }
    }

    // Maps a touch point to a square of the given size in the camera's -1000..1000 coordinates.
    public Rect calculateFocusArea(float x, float y, int size) {
        // Scales view pixels to -1000..1000. For example, in a 1080-pixel-wide view a tap at x =
        // 270 gives 270 / 1080 * 2000 - 1000 = -500, and size 200 spans -600 to -400. Near an edge
        // the square is clamped rather than shifted, so it shrinks.
        int centerX = (int) (x / getWidth() * 2000f - 1000f);
        int centerY = (int) (y / getHeight() * 2000f - 1000f);
        // An odd size loses one unit, because 201 halves to 100.
        int half = size / 2;
        return new Rect(clamp(centerX - half), clamp(centerY - half), clamp(centerX + half), clamp(centerY + half));
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    // Focuses (and meters) on the area; false when the camera can't focus on an area.
    public boolean setFocusArea(Rect rect) {
        Camera c = camera;
        if (c == null) {
            return false;
        }
        Camera.Parameters parameters = c.getParameters();
        if (parameters.getMaxNumFocusAreas() <= 0) {
            return false;
        }
        // Uses a weight of 1000, the top of Camera.Area's 1..1000 range.
        List<Camera.Area> areas = Collections.singletonList(new Camera.Area(rect, 1000));
        List<String> modes = parameters.getSupportedFocusModes();
        // Auto focus is chosen only when supported. Otherwise the current mode is kept while the
        // areas are still set.
        if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        parameters.setFocusAreas(areas);
        if (parameters.getMaxNumMeteringAreas() > 0) {
            parameters.setMeteringAreas(areas);
        }
        // Unlike applyFocusArea, this method does not catch exceptions, so a RuntimeException from
        // getParameters or setParameters reaches the caller.
        c.setParameters(parameters);
        return true;
    }

    // Sets the focus/metering area; null returns to whole-frame continuous focus.
    public void applyFocusArea(Rect rect) {
        Camera c = camera;
        if (c == null) {
            return;
        }
        try {
            Camera.Parameters parameters = c.getParameters();
            // A null list hands the choice of area back to the camera.
            List<Camera.Area> areas = rect == null ? null : Collections.singletonList(new Camera.Area(rect, 1000));
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(areas);
            }
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(areas);
            }
            List<String> modes = parameters.getSupportedFocusModes();
            // Continuous-picture mode is set only when the area is cleared. With an area, the
            // focus mode stays as it was.
            if (rect == null && modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            c.setParameters(parameters);
        } catch (RuntimeException ignored) {
        }
    }
}
