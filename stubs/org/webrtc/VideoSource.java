// Stand-in for org.webrtc.VideoSource (google-webrtc): no capturer feeds it.
package org.webrtc;

public class VideoSource extends MediaSource {
    private final boolean isScreencast;

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }
}
