/*
 * Runs one remote peer's WebRTC connection for a PeerConnectionHelper, acting as both its SDP
 * observer and its PeerConnection observer. The constructor creates the connection with this
 * object as observer. Each SDP this side creates is set as the local description, and each
 * successful set drives the next signaling step: answering a remote offer, or sending the local
 * offer or answer through the helper's signaling. Local ICE candidates are sent for this peer, and
 * stream changes go to the helper's view callback.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.IViewCallback;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.PeerConnectionHelper;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class PeerSdpObserver implements SdpObserver, PeerConnection.Observer {
    public final PeerConnectionHelper helper;
    private PeerConnection peerConnection;
    private String peerId;

    public PeerSdpObserver(PeerConnectionHelper helper, String peerId) {
        this.helper = helper;
        this.peerConnection = createPeerConnection();
        this.peerId = peerId;
    }

    /**
     * The factory is created once and stored on the helper, so later observers reuse it; the
     * configuration takes the helper's ICE server list.
     */
    private PeerConnection createPeerConnection() {
        PeerConnectionHelper connectionHelper = this.helper;
        if (connectionHelper._factory == null) {
            connectionHelper._factory = PeerConnectionHelper.createFactory(connectionHelper);
        }
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(this.helper.ICEServers);
        return this.helper._factory.createPeerConnection(configuration, this);
    }

    public static PeerConnection getPeerConnection(PeerSdpObserver peerSdpObserver) {
        return peerSdpObserver.peerConnection;
    }

    /**
     * The empty callbacks here ignore their events, including SDP create and set failures, so such
     * a failure sends no signaling message.
     */
    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
    }

    @Override
    public void onCreateFailure(String str) {
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
    }

    public void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
    }

    public void onIceConnectionReceivingChange(boolean receiving) {
    }

    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override
    public void onRenegotiationNeeded() {
    }

    @Override
    public void onSetFailure(String str) {
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    @Override
    public void onTrack(RtpTransceiver rtpTransceiver) {
    }

    /**
     * The stream is reported only if a view callback is registered at that moment; otherwise it is
     * dropped, not queued.
     */
    @Override
    public void onAddStream(MediaStream mediaStream) {
        IViewCallback iViewCallback = this.helper.viewCallback;
        if (iViewCallback != null) {
            iViewCallback.onStreamAdded(mediaStream, this.peerId);
        }
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        // When video is enabled, the SDP text is rewritten by preferCodec; otherwise it is used as
        // created.
        String sdp = sessionDescription.description;
        if (this.helper.videoEnable) {
            sdp = PeerConnectionHelper.preferCodec(sdp, "", false);
        }
        // The new description keeps the original type, offer or answer, with the possibly
        // rewritten text; the result comes back through onSetSuccess on this same observer.
        this.peerConnection.setLocalDescription(this, new SessionDescription(sessionDescription.type, sdp));
    }

    /**
     * Each local candidate is sent as soon as it is gathered, tagged with this peer's id.
     */
    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        PeerConnectionHelper.getSignaling(this.helper).sendIceCandidate(this.peerId, iceCandidate);
    }

    /**
     * Losing a remote stream is treated as the peer leaving.
     */
    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        IViewCallback iViewCallback = this.helper.viewCallback;
        if (iViewCallback != null) {
            iViewCallback.onPeerLeft(this.peerId);
        }
    }

    @Override
    public void onSetSuccess() {
        // onSetSuccess fires after both local and remote sets, so the signaling state chooses the
        // step. For a callee: remote offer set, then HAVE_REMOTE_OFFER leads to createAnswer, then
        // onCreateSuccess sets the local answer, reaching STABLE, and the answer is sent.
        if (this.peerConnection.signalingState() == PeerConnection.SignalingState.HAVE_REMOTE_OFFER) {
            this.peerConnection.createAnswer(this, PeerConnectionHelper.getSdpConstraints(this.helper));
        } else if (this.peerConnection.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
            if (PeerConnectionHelper.getRole(this.helper) == PeerConnectionHelper.Role.CALLER) {
                PeerConnectionHelper.getSignaling(this.helper).sendOffer(this.peerId, this.peerConnection.getLocalDescription().description);
            } else if (PeerConnectionHelper.getRole(this.helper) == PeerConnectionHelper.Role.CALLEE) {
                PeerConnectionHelper.getSignaling(this.helper).sendAnswer(this.peerId, this.peerConnection.getLocalDescription().description);
            }
        } else if (this.peerConnection.signalingState() != PeerConnection.SignalingState.STABLE) {
        } else {
            // A callee reaches STABLE after setting its local answer, so it sends that answer. A
            // caller reaches STABLE after setting the remote answer and sends nothing, and other
            // states are ignored.
            if (PeerConnectionHelper.getRole(this.helper) == PeerConnectionHelper.Role.CALLEE) {
                PeerConnectionHelper.getSignaling(this.helper).sendAnswer(this.peerId, this.peerConnection.getLocalDescription().description);
            }
        }
    }
}
