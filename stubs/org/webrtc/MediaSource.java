// Stand-in for org.webrtc.MediaSource (google-webrtc).
package org.webrtc;

public class MediaSource {
    public enum State { INITIALIZING, LIVE, ENDED, MUTED }

    private volatile State state = State.LIVE;

    MediaSource() {
    }

    void setState(State state) {
        this.state = state;
    }

    /**
     * Only marks ENDED; releases nothing.
     */
    public void dispose() {
        state = State.ENDED;
    }
}
