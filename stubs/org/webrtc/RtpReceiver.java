// Stand-in for org.webrtc.RtpReceiver (google-webrtc). It holds nothing: the type is here for
// PeerConnection.Observer.onAddTrack and RtpTransceiver.getReceiver.
package org.webrtc;

public class RtpReceiver {
    /**
     * Drops both arguments; the real receiver returns its track from track().
     */
    RtpReceiver(String id, MediaStreamTrack track) {
    }
}
