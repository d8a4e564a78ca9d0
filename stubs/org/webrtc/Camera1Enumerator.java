// Stand-in for org.webrtc.Camera1Enumerator (google-webrtc): names the framework's cameras
// (android.hardware.Camera) "Camera <index>" and makes Camera1Capturers for them.
package org.webrtc;

import android.hardware.Camera;

public class Camera1Enumerator implements CameraEnumerator {
    private final boolean captureToTexture;

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    @Override
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            names[i] = "Camera " + i;
        }
        return names;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex(deviceName), info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        // eventsHandler is dropped here; the real capturer reports camera events to it.
        return new Camera1Capturer(cameraIndex(deviceName), captureToTexture);
    }

    static int cameraIndex(String deviceName) {
        return Integer.parseInt(deviceName.substring("Camera ".length()));
    }
}
