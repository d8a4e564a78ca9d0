/*
 * The signalling entry points each post a task to the single executor. The factory and the local
 * stream are built lazily by whichever join task runs first. _connectionIdArray and
 * _connectionPeerDic are both keyed by socket id and updated together. PeerSdpObserver reads the
 * socket, role and constraints through the static accessors. exitRoom tears everything down and
 * shuts the executor, so every later post is dropped with a log entry.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting;

import app.callbacks.PeerSdpObserver;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MyIceServer;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws.IWebSocket;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Owns the local media and one PeerConnection (a PeerSdpObserver) per remote peer of the room.
// All work runs on one worker thread, in the order the signalling events arrive.
public class PeerConnectionHelper {
    private static final String TAG = "PeerConnectionHelper";
    /**
     * Ids given to the local stream and its audio and video tracks when they are created.
     */
    private static final String STREAM_ID = "ARDAMS";
    private static final String AUDIO_TRACK_ID = "ARDAMSa0";
    private static final String VIDEO_TRACK_ID = "ARDAMSv0";
    /**
     * Capture asks for 320x240 at 10 frames per second; the device may pick the nearest format it
     * supports.
     */
    private static final int VIDEO_RESOLUTION_WIDTH = 320;
    private static final int VIDEO_RESOLUTION_HEIGHT = 240;
    private static final int FPS = 10;

    public enum Role {CALLER, CALLEE}

    /**
     * Null until the first join task creates it, and null again after exitRoom.
     */
    public PeerConnectionFactory _factory;
    public List<PeerConnection.IceServer> ICEServers;
    public IViewCallback viewCallback;
    /**
     * createLocalStream and getSdpConstraints both read this. If a remote peer joins before
     * onJoinToRoom runs, it still holds its prior value (false unless set directly), so that local
     * stream gets no video track.
     */
    public boolean videoEnable;

    private MediaStream _localStream;
    private AudioSource _audioSource;
    private AudioTrack _localAudioTrack;
    private VideoSource _videoSource;
    private VideoTrack _localVideoTrack;
    private CameraVideoCapturer _capturer;
    private SurfaceTextureHelper _surfaceTextureHelper;
    /**
     * Each socket id maps to its PeerSdpObserver, which owns that peer's PeerConnection.
     */
    private final Map<String, PeerSdpObserver> _connectionPeerDic = new HashMap<>();
    private final ArrayList<String> _connectionIdArray = new ArrayList<>();
    private String _myId;
    /**
     * One value for the whole room. createOffers sets CALLER and onRemoteJoinToRoom sets CALLEE,
     * and whichever ran last wins.
     */
    private Role _role;
    private int _mediaType;
    private Context _context;
    private EglBase _rootEglBase;
    private AudioManager mAudioManager;
    private final IWebSocket _webSocket;
    /**
     * A single thread, so signalling tasks run one at a time in the order they were posted, and
     * the fields need no locking inside them.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PeerConnectionHelper(IWebSocket webSocket, MyIceServer[] iceServers) {
        this._webSocket = webSocket;
        this.ICEServers = new ArrayList<>();
        // A null array leaves the list empty.
        if (iceServers != null) {
            for (MyIceServer server : iceServers) {
                ICEServers.add(PeerConnection.IceServer.builder(server.uri)
                        .setUsername(server.username)
                        .setPassword(server.password)
                        .createIceServer());
            }
        }
    }

    /**
     * Must run before any join. createFactory needs _context, video capture needs _rootEglBase,
     * and toggleSpeaker does nothing until mAudioManager is set.
     */
    public void initContext(Context context, EglBase eglBase) {
        this._context = context;
        this._rootEglBase = eglBase;
        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setViewCallback(IViewCallback callback) {
        this.viewCallback = callback;
    }

    public String getMyId() {
        return _myId;
    }

    // This side joined: it calls every peer already in the room.
    public void onJoinToRoom(ArrayList<String> connections, String myId, boolean isVideoEnable, int mediaType) {
        post(() -> {
            videoEnable = isVideoEnable;
            _mediaType = mediaType;
            _myId = myId;
            // Ids are recorded first. createPeerConnections then makes a connection only for ids
            // that have no entry in the map yet.
            _connectionIdArray.addAll(connections);
            if (_factory == null) {
                _factory = createFactory(this);
            }
            // One local stream is shared by every peer. videoEnable was set just above, so it
            // decides whether a video track is added.
            if (_localStream == null) {
                createLocalStream();
            }
            // The order matters: connections first, then the local stream attached to each, then
            // offers, so each offer describes the local tracks.
            createPeerConnections();
            addStreams();
            createOffers();
        });
    }

    // A peer joined after this side: it will call this side.
    public void onRemoteJoinToRoom(String socketId) {
        post(() -> {
            if (_factory == null) {
                _factory = createFactory(this);
            }
            if (_localStream == null) {
                createLocalStream();
            }
            // The new connection gets the local stream straight away, and no offer is created
            // here.
            PeerSdpObserver peer = new PeerSdpObserver(this, socketId);
            PeerSdpObserver.getPeerConnection(peer).addStream(_localStream);
            _connectionIdArray.add(socketId);
            _connectionPeerDic.put(socketId, peer);
            _role = Role.CALLEE;
        });
    }

    // An offer, or the answer to this side's offer.
    public void onReceiveSdp(String socketId, String sdp) {
        post(() -> {
            PeerSdpObserver peer = _connectionPeerDic.get(socketId);
            // SDP for a socket id that has no peer is dropped without notice.
            if (peer == null) {
                return;
            }
            PeerConnection pc = PeerSdpObserver.getPeerConnection(peer);
            // The type is inferred from state. HAVE_LOCAL_OFFER means this side already offered,
            // so the incoming SDP is the answer; any other state, such as STABLE on the callee,
            // treats it as an offer.
            SessionDescription.Type type = pc.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER
                    ? SessionDescription.Type.ANSWER : SessionDescription.Type.OFFER;
            // The peer itself observes the result of setting the description.
            pc.setRemoteDescription(peer, new SessionDescription(type, sdp));
        });
    }

    public void onRemoteIceCandidate(String socketId, IceCandidate iceCandidate) {
        post(() -> {
            PeerSdpObserver peer = _connectionPeerDic.get(socketId);
            if (peer != null) {
                PeerSdpObserver.getPeerConnection(peer).addIceCandidate(iceCandidate);
            }
        });
    }

    public void onRemoteIceCandidates(String socketId, List<IceCandidate> iceCandidates) {
        // Each candidate is posted as its own task in list order. A null list throws on the
        // calling thread.
        for (IceCandidate candidate : iceCandidates) {
            onRemoteIceCandidate(socketId, candidate);
        }
    }

    public void onRemoteOutRoom(String socketId) {
        post(() -> {
            // The connection is closed before the screen is told; the null check covers a callback
            // already cleared by exitRoom.
            closePeerConnection(socketId);
            if (viewCallback != null) {
                viewCallback.onPeerLeft(socketId);
            }
        });
    }

    public void exitRoom() {
        post(() -> {
            // Iterates over a copy because closePeerConnection removes from the list; removing
            // while iterating the list itself would throw ConcurrentModificationException.
            for (String id : new ArrayList<>(_connectionIdArray)) {
                closePeerConnection(id);
            }
            _connectionIdArray.clear();
            // Teardown order: capture stops before its texture helper and sources are disposed,
            // the stream goes before its sources, and the factory goes last because every other
            // object came from it.
            if (_capturer != null) {
                try {
                    _capturer.stopCapture();
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and disposal carries on.
                    Thread.currentThread().interrupt();
                }
                _capturer.dispose();
                _capturer = null;
            }
            if (_surfaceTextureHelper != null) {
                _surfaceTextureHelper.dispose();
                _surfaceTextureHelper = null;
            }
            if (_localStream != null) {
                _localStream.dispose();
                _localStream = null;
            }
            if (_audioSource != null) {
                _audioSource.dispose();
                _audioSource = null;
            }
            if (_videoSource != null) {
                _videoSource.dispose();
                _videoSource = null;
            }
            _localAudioTrack = null;
            _localVideoTrack = null;
            if (_factory != null) {
                _factory.dispose();
                _factory = null;
            }
            // Cleared so that nothing after leaving reaches the screen.
            viewCallback = null;
        });
        // Runs on the caller right after posting. Tasks already queued, including this teardown,
        // still run, but every later post is rejected, so this helper cannot join again.
        executor.shutdown();
    }

    public void toggleMute(boolean muted) {
        post(() -> {
            if (_localAudioTrack != null) {
                // Muting only disables the track; it stays attached to the stream.
                _localAudioTrack.setEnabled(!muted);
            }
        });
    }

    public void toggleVideo(boolean on) {
        post(() -> {
            if (_localVideoTrack != null) {
                _localVideoTrack.setEnabled(on);
            }
        });
    }

    // Moves the local video to the next camera of the device (front <-> back).
    public void switchCamera() {
        post(() -> {
            if (_capturer != null) {
                // A null handler means no callback is made when the switch completes.
                _capturer.switchCamera(null);
            }
        });
    }

    public void toggleSpeaker(boolean on) {
        // Runs directly on the caller's thread, not through the executor, so it is not ordered
        // with the other tasks.
        if (mAudioManager != null) {
            mAudioManager.setSpeakerphoneOn(on);
        }
    }

    private void post(Runnable task) {
        try {
            // After shutdown the task is dropped, not run.
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            Log.w(TAG, "room already left");
        }
    }

    private void createLocalStream() {
        // Audio is always added; video follows only when a camera capturer exists.
        _localStream = _factory.createLocalMediaStream(STREAM_ID);
        _audioSource = _factory.createAudioSource(new MediaConstraints());
        _localAudioTrack = _factory.createAudioTrack(AUDIO_TRACK_ID, _audioSource);
        _localStream.addTrack(_localAudioTrack);
        // A video track only where there is a camera to capture from.
        if (videoEnable) {
            // The true argument makes Camera1Enumerator capture to a texture, which needs the
            // SurfaceTextureHelper created below.
            _capturer = createCameraCapturer(new Camera1Enumerator(true));
        }
        // With video off, or with no camera found, the capturer stays null and the stream carries
        // audio only.
        if (_capturer != null) {
            _surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", _rootEglBase.getEglBaseContext());
            _videoSource = _factory.createVideoSource(_capturer.isScreencast());
            _capturer.initialize(_surfaceTextureHelper, _context, _videoSource.getCapturerObserver());
            _capturer.startCapture(VIDEO_RESOLUTION_WIDTH, VIDEO_RESOLUTION_HEIGHT, FPS);
            _localVideoTrack = _factory.createVideoTrack(VIDEO_TRACK_ID, _videoSource);
            _localStream.addTrack(_localVideoTrack);
        }
        // When a remote peer joined before onJoinToRoom ran, _myId is still null here.
        if (viewCallback != null) {
            viewCallback.onStreamUpdated(_localStream, _myId);
        }
    }

    // The front camera, else the first camera the device has.
    private static CameraVideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        String[] deviceNames = enumerator.getDeviceNames();
        // For example, with a back camera listed first and a front camera second, the second is
        // returned. With no devices the result is null, and the stream carries no video.
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                return enumerator.createCapturer(deviceName, null);
            }
        }
        return deviceNames.length > 0 ? enumerator.createCapturer(deviceNames[0], null) : null;
    }

    private void createPeerConnections() {
        for (String id : _connectionIdArray) {
            // The containsKey check keeps one connection per id even when the same id is listed
            // again.
            if (!_connectionPeerDic.containsKey(id)) {
                _connectionPeerDic.put(id, new PeerSdpObserver(this, id));
            }
        }
    }

    private void addStreams() {
        for (PeerSdpObserver peer : _connectionPeerDic.values()) {
            PeerSdpObserver.getPeerConnection(peer).addStream(_localStream);
        }
    }

    private void createOffers() {
        for (PeerSdpObserver peer : _connectionPeerDic.values()) {
            // Set on each pass, so the role stays unchanged when there are no peers.
            _role = Role.CALLER;
            PeerSdpObserver.getPeerConnection(peer).createOffer(peer, getSdpConstraints(this));
        }
    }

    private void closePeerConnection(String socketId) {
        // Removes the id from both collections; an unknown id changes nothing.
        _connectionIdArray.remove(socketId);
        PeerSdpObserver peer = _connectionPeerDic.remove(socketId);
        if (peer != null) {
            PeerSdpObserver.getPeerConnection(peer).close();
        }
    }

    public static PeerConnectionFactory createFactory(PeerConnectionHelper h) {
        // Runs the global initialization each time a factory is built, and needs _context from
        // initContext.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(h._context)
                .createInitializationOptions());
        return PeerConnectionFactory.builder().createPeerConnectionFactory();
    }

    public static IWebSocket getSignaling(PeerConnectionHelper h) {
        return h._webSocket;
    }

    public static Role getRole(PeerConnectionHelper h) {
        return h._role;
    }

    public static MediaConstraints getSdpConstraints(PeerConnectionHelper h) {
        MediaConstraints mediaConstraints = new MediaConstraints();
        // Audio is always requested. Video is requested only when videoEnable is true, and
        // String.valueOf turns it into "true" or "false".
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", String.valueOf(h.videoEnable)));
        return mediaConstraints;
    }

    // Moves the payload types of the named codec to the front of the audio or video m= line.
    public static String preferCodec(String sdp, String codec, boolean isAudio) {
        // For example, "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98" with "a=rtpmap:98 VP9/90000" and
        // codec "VP9" becomes "m=video 9 UDP/TLS/RTP/SAVPF 98 96 97". The first three fields are
        // kept, matched payload types come next, then the rest in their original order.
        String[] lines = sdp.split("\r\n");
        String mediaPrefix = isAudio ? "m=audio " : "m=video ";
        int mLineIndex = -1;
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith(mediaPrefix)) {
                mLineIndex = i;
                // Only the first matching m= line is changed.
                break;
            }
        }
        if (mLineIndex == -1) {
            Log.w(TAG, "No " + mediaPrefix + "line, so can't prefer " + codec);
            return sdp;
        }
        List<String> codecPayloadTypes = new ArrayList<>();
        // The codec name is quoted so it matches literally, at least one "/number" part must
        // follow it, and a stray carriage return is tolerated. Payload types are collected from
        // the whole SDP, not only from the chosen section.
        Pattern codecPattern = Pattern.compile("^a=rtpmap:(\\d+) " + Pattern.quote(codec) + "(/\\d+)+[\r]?$");
        for (String line : lines) {
            Matcher codecMatcher = codecPattern.matcher(line);
            if (codecMatcher.matches()) {
                codecPayloadTypes.add(codecMatcher.group(1));
            }
        }
        if (codecPayloadTypes.isEmpty()) {
            Log.w(TAG, "No payload types with name " + codec);
            return sdp;
        }
        String[] origParts = lines[mLineIndex].split(" ");
        // An m= line with no payload types has nothing to reorder.
        if (origParts.length <= 3) {
            return sdp;
        }
        StringBuilder newLine = new StringBuilder(origParts[0] + " " + origParts[1] + " " + origParts[2]);
        for (String pt : codecPayloadTypes) {
            newLine.append(' ').append(pt);
        }
        for (int i = 3; i < origParts.length; i++) {
            if (!codecPayloadTypes.contains(origParts[i])) {
                newLine.append(' ').append(origParts[i]);
            }
        }
        lines[mLineIndex] = newLine.toString();
        StringBuilder result = new StringBuilder();
        for (String line : lines) {
            // Every line ends in CRLF, including the last. split drops trailing empty strings, so
            // input that already ended in CRLF keeps exactly one.
            result.append(line).append("\r\n");
        }
        return result.toString();
    }

    /**
     * Both names return Utils.decodeString(value) unchanged.
     */
    public static String decodeString(String value) {
        return Utils.decodeString(value);
    }

    public static String decode(String value) {
        return Utils.decodeString(value);
    }
}
