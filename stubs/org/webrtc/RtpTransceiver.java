// Stand-in for org.webrtc.RtpTransceiver (google-webrtc): a media section's receiver.
package org.webrtc;

public class RtpTransceiver {
    private final RtpReceiver receiver;

    /**
     * mid is dropped; the real transceiver returns it from getMid().
     */
    RtpTransceiver(String mid, RtpReceiver receiver) {
        this.receiver = receiver;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }
}
