// Stand-in for org.webrtc.VideoSource (google-webrtc): a capturer reports to it through its
// CapturerObserver; it is live while the capturer runs. No frames reach it (no media).
package org.webrtc;

public class VideoSource extends MediaSource {
    private final boolean isScreencast;
    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            setState(success ? State.LIVE : State.ENDED);
        }

        @Override
        public void onCapturerStopped() {
            setState(State.ENDED);
        }
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
