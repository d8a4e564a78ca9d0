// Stand-in for org.webrtc.DataChannel (google-webrtc). The stand-in engine opens no
// data channels; the type is here for PeerConnection.Observer.onDataChannel.
package org.webrtc;

public class DataChannel {
}
