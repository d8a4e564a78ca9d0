/*
 * Hosts a group call. On creation it builds a vertical LinearLayout and one EGL base shared by all
 * renderers, and registers itself as view callback on the shared WebRTCManager. The call starts at
 * once if permissions are already held, or after they are granted. Stream callbacks arrive off the
 * UI thread and are moved onto it, where each id gets a SurfaceViewRenderer fed through a
 * ProxyVideoSink; both maps store these under the same key. onDestroy releases the manager, then
 * every renderer, then the EGL base.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.IViewCallback;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ProxyVideoSink;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.WebRTCManager;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.PermissionUtil;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import java.util.HashMap;
import java.util.Map;

// The room (several peers) screen: one renderer per stream, the local one first.
public final class ChatRoomActivity extends AppCompatActivity implements IViewCallback {
    /**
     * This is the map key for this device's own stream, the only one drawn mirrored.
     */
    private static final String LOCAL = "local";

    private LinearLayout container;
    private EglBase eglBase;
    private WebRTCManager webRtcManager;
    private final Map<String, SurfaceViewRenderer> renderers = new HashMap<>();
    private final Map<String, ProxyVideoSink> sinks = new HashMap<>();

    /**
     * connect() must already have run on the shared manager, since start() otherwise returns
     * without joining.
     */
    public static void onRoomConnected(Activity activity) {
        activity.startActivity(new Intent(activity, ChatRoomActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        setContentView(container);
        eglBase = EglBase.create();
        webRtcManager = WebRTCManager.getInstance();
        // init comes before start so the helper already has this screen as its callback when start
        // passes it on.
        webRtcManager.init(this);
        // When this returns true, starting waits for onRequestPermissionsResult; when it returns
        // false, the call starts now.
        if (!PermissionUtil.requestRequiredPermissions(this)) {
            webRtcManager.start(getApplicationContext(), eglBase);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial closes the screen. An empty results array passes the loop and starts the
        // call.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                finish();
                return;
            }
        }
        webRtcManager.start(getApplicationContext(), eglBase);
    }

    @Override
    public void onStreamAdded(MediaStream stream, String socketId) {
        runOnUiThread(() -> addRenderer(socketId, stream));
    }

    @Override
    public void onStreamUpdated(MediaStream stream, String socketId) {
        // Every update is keyed as the local stream whatever socketId says. Because addRenderer
        // skips known ids, only the first local stream with video gets a renderer.
        runOnUiThread(() -> addRenderer(LOCAL, stream));
    }

    @Override
    public void onPeerLeft(String socketId) {
        runOnUiThread(() -> removeRenderer(socketId));
    }

    private void addRenderer(String id, MediaStream stream) {
        // A closing screen, an id already shown, and a stream with no video track, such as audio
        // only, are all skipped.
        if (isFinishing() || renderers.containsKey(id) || stream.videoTracks.isEmpty()) {
            return;
        }
        SurfaceViewRenderer renderer = new SurfaceViewRenderer(this);
        renderer.init(eglBase.getEglBaseContext(), null);
        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        renderer.setMirror(LOCAL.equals(id));
        // The proxy stays on the track, so removeRenderer can cut frames off with setTarget(null)
        // before releasing the renderer.
        ProxyVideoSink sink = new ProxyVideoSink();
        sink.setTarget(renderer);
        stream.videoTracks.get(0).addSink(sink);
        renderers.put(id, renderer);
        sinks.put(id, sink);
        // A height of 0 with weight 1 shares the height equally; three streams each get a third.
        container.addView(renderer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    private void removeRenderer(String id) {
        ProxyVideoSink sink = sinks.remove(id);
        if (sink != null) {
            // The sink is detached before release; its synchronized setTarget ensures no frame
            // reaches the released renderer.
            sink.setTarget(null);
        }
        SurfaceViewRenderer renderer = renderers.remove(id);
        if (renderer != null) {
            container.removeView(renderer);
            renderer.release();
        }
    }

    @Override
    public void onDestroy() {
        webRtcManager.release();
        // It iterates a copy because removeRenderer removes from renderers; removing while
        // iterating its own key set would throw ConcurrentModificationException.
        for (String id : new HashMap<>(renderers).keySet()) {
            removeRenderer(id);
        }
        // The EGL base goes last, after every renderer that used its context is released.
        eglBase.release();
        super.onDestroy();
    }
}
