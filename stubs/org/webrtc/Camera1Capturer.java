// Stand-in for org.webrtc.Camera1Capturer (google-webrtc): a plain device stand-in with no media.
// Capturing opens the framework camera and runs its preview on the helper's texture; switching
// moves to the next camera; stopping releases it. Its source is told when capture starts and stops.
package org.webrtc;

import android.content.Context;
import android.hardware.Camera;

import java.io.IOException;

public class Camera1Capturer implements CameraVideoCapturer {
    private int cameraIndex;
    private final boolean captureToTexture;
    private SurfaceTextureHelper surfaceTextureHelper;
    private CapturerObserver capturerObserver;
    private Camera camera;
    private int width;
    private int height;
    private int framerate;

    Camera1Capturer(int cameraIndex, boolean captureToTexture) {
        this.cameraIndex = cameraIndex;
        this.captureToTexture = captureToTexture;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.capturerObserver = capturerObserver;
    }

    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        if (capturerObserver == null) {
            throw new IllegalStateException("CameraCapturer must be initialized before calling startCapture.");
        }
        this.width = width;
        this.height = height;
        this.framerate = framerate;
        try {
            // The requested size and frame rate are not applied here; the real capturer sets the
            // closest supported preview format.
            camera = Camera.open(cameraIndex);
            if (captureToTexture) {
                camera.setPreviewTexture(surfaceTextureHelper.getSurfaceTexture());
            }
            // No frames reach the observer here; the real capturer delivers each one through
            // onFrameCaptured.
            camera.startPreview();
            capturerObserver.onCapturerStarted(true);
        } catch (IOException | RuntimeException e) {
            releaseCamera();
            capturerObserver.onCapturerStarted(false);
        }
    }

    @Override
    public synchronized void stopCapture() {
        if (camera != null) {
            releaseCamera();
            capturerObserver.onCapturerStopped();
        }
    }

    @Override
    public synchronized void switchCamera(CameraSwitchHandler switchEventsHandler) {
        // switchEventsHandler is never told the outcome here; the real capturer reports success or
        // error to it.
        if (camera == null || Camera.getNumberOfCameras() < 2) {
            return;
        }
        releaseCamera();
        cameraIndex = (cameraIndex + 1) % Camera.getNumberOfCameras();
        startCapture(width, height, framerate);
    }

    @Override
    public void dispose() {
        stopCapture();
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
