// Stand-in for org.webrtc.MediaStreamTrack (google-webrtc): id, kind and the enabled
// flag of a track. No media flows through it.
package org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    public enum State { LIVE, ENDED }

    private final String id;
    private final String kind;
    private volatile boolean enabled = true;
    private volatile State state = State.LIVE;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    /**
     * Always returns true, even after dispose; the library throws on a disposed track.
     */
    public boolean setEnabled(boolean enable) {
        this.enabled = enable;
        return true;
    }

    public void dispose() {
        state = State.ENDED;
    }
}
