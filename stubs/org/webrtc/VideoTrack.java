// Stand-in for org.webrtc.VideoTrack (google-webrtc): keeps the sinks added to it.
// The stand-in engine carries no media, so no frame is ever sent to them.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String id) {
        super(id, VIDEO_TRACK_KIND);
    }

    public void addSink(VideoSink sink) {
        if (sink == null) {
            throw new IllegalArgumentException("The VideoSink is not allowed to be null");
        }
        synchronized (sinks) {
            // Duplicates are matched by equals here; the real track keys its sinks by identity.
            if (!sinks.contains(sink)) {
                sinks.add(sink);
            }
        }
    }

    @Override
    public void dispose() {
        synchronized (sinks) {
            sinks.clear();
        }
        super.dispose();
    }
}
