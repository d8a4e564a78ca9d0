// Stand-in for org.webrtc.CapturerObserver (google-webrtc): how a capturer tells its source it runs.
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();
}
