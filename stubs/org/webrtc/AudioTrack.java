// Stand-in for org.webrtc.AudioTrack (google-webrtc). No audio is played or captured.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }
}
