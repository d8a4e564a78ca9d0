// Stand-in for org.webrtc.AudioSource (google-webrtc): captures nothing.
package org.webrtc;

public class AudioSource extends MediaSource {
    AudioSource() {
    }
}
