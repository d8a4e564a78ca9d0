// Stand-in for org.webrtc.PeerConnection (google-webrtc). It carries no media and opens
// no sockets, but it keeps the offer/answer state machine of the real one:
// setLocalDescription(offer) -> HAVE_LOCAL_OFFER, setRemoteDescription(offer) ->
// HAVE_REMOTE_OFFER, the answer set on either side -> STABLE. createOffer/createAnswer
// write a plain SDP text with one m= section per media kind. All results and events go
// to the SdpObserver / Observer on the factory's signalling thread, in the real order:
// onSignalingChange before onSetSuccess; onAddStream/onAddTrack/onTrack (one MediaStream
// with a VideoTrack for an m=video section the remote side sends, an AudioTrack for
// m=audio) before a remote description's onSetSuccess; after the first local
// description, one loopback host candidate (onIceGatheringChange, onIceCandidate);
// once both sides are set and the state is STABLE, ICE and the connection go to
// CONNECTED. Candidates are accepted but not checked.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class PeerConnection {

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class IceServer {
        @Deprecated
        public final String uri;
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(String uri, List<String> urls, String username, String password) {
            if (uri == null || urls == null || urls.isEmpty()) {
                throw new IllegalArgumentException("uri == null || urls == null || urls.isEmpty()");
            }
            for (String it : urls) {
                if (it == null) {
                    throw new IllegalArgumentException("urls element is null: " + urls);
                }
            }
            if (username == null) {
                throw new IllegalArgumentException("username == null");
            }
            if (password == null) {
                throw new IllegalArgumentException("password == null");
            }
            this.uri = uri;
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                }
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls.get(0), urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final Random RANDOM = new Random();

    private final PeerConnectionFactory factory;
    private final Observer observer;
    private final String iceUfrag;
    private final long sessionId;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private volatile SignalingState signalingState = SignalingState.STABLE;
    private volatile IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private volatile PeerConnectionState connectionState = PeerConnectionState.NEW;
    private volatile IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private MediaStream remoteStream;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration configuration, Observer observer) {
        this.factory = factory;
        this.observer = observer;
        int n = NEXT_ID.incrementAndGet();
        this.iceUfrag = "uf" + n;
        this.sessionId = 1000000000L + (RANDOM.nextInt(Integer.MAX_VALUE));
    }

    public SessionDescription getLocalDescription() {
        // Hands back the very object passed to setLocalDescription, where the library builds a
        // fresh SessionDescription from the native side on each call.
        return localDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public boolean addStream(MediaStream stream) {
        synchronized (localStreams) {
            if (signalingState == SignalingState.CLOSED || localStreams.contains(stream)) {
                return false;
            }
            localStreams.add(stream);
        }
        factory.post(observer::onRenegotiationNeeded);
        return true;
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null || signalingState == SignalingState.CLOSED) {
            return false;
        }
        return true;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        factory.post(() -> {
            if (signalingState == SignalingState.CLOSED) {
                sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
                return;
            }
            boolean sendAudio = hasLocal(MediaStreamTrack.AUDIO_TRACK_KIND);
            boolean sendVideo = hasLocal(MediaStreamTrack.VIDEO_TRACK_KIND);
            // An OfferToReceive* constraint left out means: receive that kind if sending it.
            Boolean audioWanted = constraint(constraints, "OfferToReceiveAudio");
            Boolean videoWanted = constraint(constraints, "OfferToReceiveVideo");
            boolean recvAudio = audioWanted != null ? audioWanted : sendAudio;
            boolean recvVideo = videoWanted != null ? videoWanted : sendVideo;
            List<Sdp.Section> sections = new ArrayList<>();
            if (sendAudio || recvAudio) {
                sections.add(new Sdp.Section(MediaStreamTrack.AUDIO_TRACK_KIND, String.valueOf(sections.size()), Sdp.direction(sendAudio, recvAudio)));
            }
            if (sendVideo || recvVideo) {
                sections.add(new Sdp.Section(MediaStreamTrack.VIDEO_TRACK_KIND, String.valueOf(sections.size()), Sdp.direction(sendVideo, recvVideo)));
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, writeSdp(sections, "actpass")));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        factory.post(() -> {
            SessionDescription remote = remoteDescription;
            // Only have-remote-offer is accepted here, though the library also creates an answer
            // in have-local-pranswer, as this error text itself says.
            if (signalingState != SignalingState.HAVE_REMOTE_OFFER || remote == null) {
                sdpObserver.onCreateFailure("PeerConnection cannot create an answer in a state other than have-remote-offer or have-local-pranswer.");
                return;
            }
            List<Sdp.Section> sections = new ArrayList<>();
            for (Sdp.Section offered : Sdp.parse(remote.description)) {
                boolean send = hasLocal(offered.kind) && Sdp.receives(offered.direction);
                boolean recv = Sdp.sends(offered.direction);
                sections.add(new Sdp.Section(offered.kind, offered.mid, Sdp.direction(send, recv)));
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, writeSdp(sections, "active")));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        factory.post(() -> {
            SignalingState next = nextState(true, sdp.type);
            if (next == null) {
                sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            boolean first = localDescription == null;
            localDescription = sdp;
            changeSignalingState(next);
            sdpObserver.onSetSuccess();
            if (first) {
                gatherCandidates(sdp);
            }
            maybeConnect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        factory.post(() -> {
            SignalingState next = nextState(false, sdp.type);
            if (next == null) {
                sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            remoteDescription = sdp;
            changeSignalingState(next);
            // Remote tracks come only from the first remote description that sends media, and
            // onRemoveStream is never called; the library also reports tracks added or removed by
            // later renegotiation, which this stub ignores.
            if (remoteStream == null) {
                addRemoteStream(sdp.description);
            }
            sdpObserver.onSetSuccess();
            maybeConnect();
        });
    }

    public void close() {
        if (signalingState == SignalingState.CLOSED) {
            return;
        }
        signalingState = SignalingState.CLOSED;
        iceConnectionState = IceConnectionState.CLOSED;
        connectionState = PeerConnectionState.CLOSED;
        factory.post(() -> {
            observer.onIceConnectionChange(IceConnectionState.CLOSED);
            observer.onConnectionChange(PeerConnectionState.CLOSED);
            observer.onSignalingChange(SignalingState.CLOSED);
        });
    }

    public void dispose() {
        close();
        synchronized (localStreams) {
            // Only forgets the local streams; the library's dispose also removes and disposes each
            // local stream, so here their tracks stay live.
            localStreams.clear();
        }
    }

    private SignalingState nextState(boolean local, SessionDescription.Type type) {
        SignalingState s = signalingState;
        if (type == SessionDescription.Type.OFFER) {
            if (local && (s == SignalingState.STABLE || s == SignalingState.HAVE_LOCAL_OFFER)) {
                return SignalingState.HAVE_LOCAL_OFFER;
            }
            if (!local && (s == SignalingState.STABLE || s == SignalingState.HAVE_REMOTE_OFFER)) {
                return SignalingState.HAVE_REMOTE_OFFER;
            }
        } else if (type == SessionDescription.Type.ANSWER) {
            if (local && (s == SignalingState.HAVE_REMOTE_OFFER || s == SignalingState.HAVE_LOCAL_PRANSWER)) {
                return SignalingState.STABLE;
            }
            if (!local && (s == SignalingState.HAVE_LOCAL_OFFER || s == SignalingState.HAVE_REMOTE_PRANSWER)) {
                return SignalingState.STABLE;
            }
        } else if (type == SessionDescription.Type.PRANSWER) {
            if (local && s == SignalingState.HAVE_REMOTE_OFFER) {
                return SignalingState.HAVE_LOCAL_PRANSWER;
            }
            if (!local && s == SignalingState.HAVE_LOCAL_OFFER) {
                return SignalingState.HAVE_REMOTE_PRANSWER;
            }
        }
        return null;
    }

    private void changeSignalingState(SignalingState next) {
        if (signalingState != next) {
            signalingState = next;
            observer.onSignalingChange(next);
        }
    }

    private void addRemoteStream(String description) {
        List<Sdp.Section> sections = Sdp.parse(description);
        String streamId = null;
        for (Sdp.Section section : sections) {
            if (section.streamId != null) {
                streamId = section.streamId;
                break;
            }
        }
        MediaStream stream = new MediaStream(streamId != null ? streamId : "default");
        List<RtpTransceiver> transceivers = new ArrayList<>();
        for (Sdp.Section section : sections) {
            if (!Sdp.sends(section.direction)) {
                continue;
            }
            String trackId = section.trackId != null ? section.trackId : stream.getId() + section.kind.charAt(0) + section.mid;
            MediaStreamTrack track;
            if (MediaStreamTrack.VIDEO_TRACK_KIND.equals(section.kind)) {
                VideoTrack videoTrack = new VideoTrack(trackId);
                stream.addTrack(videoTrack);
                track = videoTrack;
            } else if (MediaStreamTrack.AUDIO_TRACK_KIND.equals(section.kind)) {
                AudioTrack audioTrack = new AudioTrack(trackId);
                stream.addTrack(audioTrack);
                track = audioTrack;
            } else {
                continue;
            }
            transceivers.add(new RtpTransceiver(section.mid, new RtpReceiver(trackId, track)));
        }
        if (transceivers.isEmpty()) {
            return;
        }
        remoteStream = stream;
        observer.onAddStream(stream);
        for (RtpTransceiver transceiver : transceivers) {
            observer.onAddTrack(transceiver.getReceiver(), new MediaStream[]{stream});
        }
        for (RtpTransceiver transceiver : transceivers) {
            observer.onTrack(transceiver);
        }
    }

    private void gatherCandidates(SessionDescription sdp) {
        List<Sdp.Section> sections = Sdp.parse(sdp.description);
        if (sections.isEmpty()) {
            return;
        }
        iceGatheringState = IceGatheringState.GATHERING;
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        int port = 50000 + RANDOM.nextInt(10000);
        // BUNDLE: one transport, so one host candidate on the first m= section.
        observer.onIceCandidate(new IceCandidate(sections.get(0).mid, 0,
                "candidate:1 1 udp 2122260223 127.0.0.1 " + port + " typ host generation 0 ufrag " + iceUfrag));
        iceGatheringState = IceGatheringState.COMPLETE;
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private void maybeConnect() {
        if (signalingState != SignalingState.STABLE || localDescription == null || remoteDescription == null
                || iceConnectionState != IceConnectionState.NEW) {
            return;
        }
        iceConnectionState = IceConnectionState.CHECKING;
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        connectionState = PeerConnectionState.CONNECTING;
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        iceConnectionState = IceConnectionState.CONNECTED;
        observer.onIceConnectionReceivingChange(true);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        connectionState = PeerConnectionState.CONNECTED;
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    private boolean hasLocal(String kind) {
        synchronized (localStreams) {
            for (MediaStream stream : localStreams) {
                if (MediaStreamTrack.AUDIO_TRACK_KIND.equals(kind) && !stream.audioTracks.isEmpty()) {
                    return true;
                }
                if (MediaStreamTrack.VIDEO_TRACK_KIND.equals(kind) && !stream.videoTracks.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    private String localTrackId(String kind, String[] streamIdOut) {
        synchronized (localStreams) {
            for (MediaStream stream : localStreams) {
                List<? extends MediaStreamTrack> tracks = MediaStreamTrack.AUDIO_TRACK_KIND.equals(kind) ? stream.audioTracks : stream.videoTracks;
                if (!tracks.isEmpty()) {
                    streamIdOut[0] = stream.getId();
                    return tracks.get(0).id();
                }
            }
        }
        return null;
    }

    private static Boolean constraint(MediaConstraints constraints, String key) {
        if (constraints == null) {
            return null;
        }
        for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
            if (key.equals(pair.getKey())) {
                return Boolean.parseBoolean(pair.getValue());
            }
        }
        for (MediaConstraints.KeyValuePair pair : constraints.optional) {
            if (key.equals(pair.getKey())) {
                return Boolean.parseBoolean(pair.getValue());
            }
        }
        return null;
    }

    private String writeSdp(List<Sdp.Section> sections, String setup) {
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\n");
        sb.append("o=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\n");
        sb.append("s=-\r\n");
        sb.append("t=0 0\r\n");
        if (!sections.isEmpty()) {
            sb.append("a=group:BUNDLE");
            for (Sdp.Section section : sections) {
                sb.append(' ').append(section.mid);
            }
            sb.append("\r\n");
        }
        String[] streamId = new String[1];
        for (Sdp.Section section : sections) {
            boolean video = MediaStreamTrack.VIDEO_TRACK_KIND.equals(section.kind);
            sb.append(video ? "m=video 9 UDP/TLS/RTP/SAVPF 96 98 100\r\n" : "m=audio 9 UDP/TLS/RTP/SAVPF 111 0\r\n");
            sb.append("c=IN IP4 0.0.0.0\r\n");
            // No ice-pwd or fingerprint lines are written, unlike the SDP the library produces, so
            // this text carries only what the stub's own parser reads.
            sb.append("a=ice-ufrag:").append(iceUfrag).append("\r\n");
            sb.append("a=setup:").append(setup).append("\r\n");
            sb.append("a=mid:").append(section.mid).append("\r\n");
            sb.append("a=").append(section.direction).append("\r\n");
            sb.append("a=rtcp-mux\r\n");
            if (video) {
                sb.append("a=rtpmap:96 VP8/90000\r\n");
                sb.append("a=rtpmap:98 VP9/90000\r\n");
                sb.append("a=rtpmap:100 H264/90000\r\n");
            } else {
                sb.append("a=rtpmap:111 opus/48000/2\r\n");
                sb.append("a=rtpmap:0 PCMU/8000\r\n");
            }
            if (Sdp.sends(section.direction)) {
                String trackId = localTrackId(section.kind, streamId);
                if (trackId != null) {
                    sb.append("a=msid:").append(streamId[0]).append(' ').append(trackId).append("\r\n");
                }
            }
        }
        return sb.toString();
    }

    /** The few SDP facts the stand-in reads and writes: m= sections, mid, direction, msid. */
    private static final class Sdp {
        static final class Section {
            final String kind;
            final String mid;
            final String direction;
            String streamId;
            String trackId;

            Section(String kind, String mid, String direction) {
                this.kind = kind;
                this.mid = mid;
                this.direction = direction;
            }
        }

        static String direction(boolean send, boolean recv) {
            if (send && recv) {
                return "sendrecv";
            }
            if (send) {
                return "sendonly";
            }
            return recv ? "recvonly" : "inactive";
        }

        static boolean sends(String direction) {
            return "sendrecv".equals(direction) || "sendonly".equals(direction);
        }

        static boolean receives(String direction) {
            return "sendrecv".equals(direction) || "recvonly".equals(direction);
        }

        static List<Section> parse(String description) {
            List<Section> sections = new ArrayList<>();
            if (description == null) {
                return sections;
            }
            String kind = null;
            String mid = null;
            String direction = "sendrecv";
            String streamId = null;
            String trackId = null;
            for (String line : (description + "\nm=end").split("\r?\n")) {
                if (line.startsWith("m=")) {
                    if (kind != null) {
                        Section section = new Section(kind, mid != null ? mid : String.valueOf(sections.size()), direction);
                        section.streamId = streamId;
                        section.trackId = trackId;
                        sections.add(section);
                    }
                    int sp = line.indexOf(' ');
                    kind = line.substring(2, sp > 0 ? sp : line.length());
                    mid = null;
                    direction = "sendrecv";
                    streamId = null;
                    trackId = null;
                } else if (kind == null) {
                    continue;
                } else if (line.startsWith("a=mid:")) {
                    mid = line.substring(6).trim();
                } else if (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly") || line.equals("a=inactive")) {
                    direction = line.substring(2);
                } else if (line.startsWith("a=msid:")) {
                    String[] parts = line.substring(7).trim().split(" ");
                    streamId = parts[0];
                    trackId = parts.length > 1 ? parts[1] : null;
                }
            }
            return sections;
        }
    }
}
