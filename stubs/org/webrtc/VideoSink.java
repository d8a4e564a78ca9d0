// Stand-in for org.webrtc.VideoSink (google-webrtc).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
