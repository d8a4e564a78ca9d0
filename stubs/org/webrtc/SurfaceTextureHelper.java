// Stand-in for org.webrtc.SurfaceTextureHelper (google-webrtc): holds the SurfaceTexture that a
// camera draws its preview into. No EGL: the texture is not shared with a renderer.
package org.webrtc;

import android.graphics.SurfaceTexture;

public class SurfaceTextureHelper {
    private final SurfaceTexture surfaceTexture = new SurfaceTexture(0);

    private SurfaceTextureHelper() {
    }

    /**
     * Ignores both arguments; the real helper starts a handler thread under that name.
     */
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void dispose() {
        surfaceTexture.release();
    }
}
