// Stand-in for org.webrtc.EglBase (google-webrtc). No EGL context is made: the
// stand-in engine renders nothing, so create() hands back a context holder only.
package org.webrtc;

public interface EglBase {

    interface Context {
        long getNativeEglContext();
    }

    static EglBase create() {
        return new EglBase() {
            // The native context handle is always 0, where the library's create() makes a real EGL
            // context.
            private final Context context = () -> 0L;
            private boolean released;

            @Override
            public Context getEglBaseContext() {
                if (released) {
                    throw new RuntimeException("EglBase released");
                }
                return context;
            }

            @Override
            public void release() {
                released = true;
            }
        };
    }

    Context getEglBaseContext();

    void release();
}
