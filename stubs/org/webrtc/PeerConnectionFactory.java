// Stand-in for org.webrtc.PeerConnectionFactory (google-webrtc). No native library, no
// codecs, no devices: it makes stand-in PeerConnections, streams, sources and tracks,
// and runs their callbacks on one "signaling_thread" of its own, as the real factory does.
package org.webrtc;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class PeerConnectionFactory {

    private static volatile boolean initialized;

    public static class InitializationOptions {
        final Context applicationContext;

        private InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Builder {
        private Builder() {
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory();
        }
    }

    public static void initialize(InitializationOptions options) {
        if (options.applicationContext == null) {
            throw new NullPointerException("applicationContext");
        }
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "signaling_thread");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean disposed;

    private PeerConnectionFactory() {
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        // After dispose this returns null, where the library throws IllegalStateException as the
        // other create methods here do.
        if (disposed || observer == null) {
            return null;
        }
        return new PeerConnection(this, rtcConfig, observer);
    }

    public MediaStream createLocalMediaStream(String label) {
        checkFactoryExists();
        return new MediaStream(label);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        checkFactoryExists();
        // The constraints are ignored here; the library applies them to the new audio source.
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        checkFactoryExists();
        // The source argument is ignored, so the track is not tied to it; the library builds the
        // track on that source.
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        checkFactoryExists();
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        checkFactoryExists();
        return new VideoTrack(id);
    }

    public void dispose() {
        disposed = true;
        signalingThread.shutdown();
    }

    void post(Runnable task) {
        if (disposed) {
            return;
        }
        try {
            signalingThread.execute(task);
        } catch (RejectedExecutionException ignored) {
            // disposed meanwhile
        }
    }

    private void checkFactoryExists() {
        if (disposed) {
            throw new IllegalStateException("PeerConnectionFactory has been disposed.");
        }
    }
}
