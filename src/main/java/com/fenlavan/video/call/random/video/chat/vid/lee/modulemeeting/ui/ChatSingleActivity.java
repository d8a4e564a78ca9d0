/*
 * Runs a one-to-one call screen. It reads the video flag, connection flag and room id from its
 * launch intent and shows a ChatSingleFragment with the same values. For video calls it wires two
 * WebRTC renderers through ProxyVideoSinks. The WebRTCManager singleton does the media work, and
 * the public methods pass mute, camera, speaker and hang-up to it, while call start and coin
 * deduction go out as enqueued requests answered by callback classes. releaseResources is the
 * single teardown path, and the static helpers let those collaborators reach private state.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui;

import app.callbacks.ChatBackListener;
import app.callbacks.CallViewCallback;
import app.callbacks.ChatDialogCloseListener;
import app.callbacks.ChatImageGetter;
import app.callbacks.ChatStartCallback;
import app.callbacks.CoinClickListener;
import app.callbacks.CoinStoreClick;
import app.callbacks.DeductCoinCallback;
import app.callbacks.StartVideoCallCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Application_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_listDatam;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.JoinRen_VcaS_domCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ProxyVideoSink;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.WebRTCManager;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.PermissionUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public final class ChatSingleActivity extends AppCompatActivity {

    private static final String TAG = ChatSingleActivity.class.getSimpleName();
    private WebRTCManager webRtcManager;
    private EglBase eglBase;
    /**
     * Small preview renderer. It is set up only when video is enabled and is null otherwise, or
     * after release.
     */
    private SurfaceViewRenderer localRenderer;
    private SurfaceViewRenderer remoteRenderer;
    /**
     * The sinks decouple the stream producers from the renderers, so setCameraEnabled can retarget
     * them without touching the manager.
     */
    private ProxyVideoSink localSink;
    private ProxyVideoSink remoteSink;
    /**
     * lastX/lastY stay 0 until a move occurs, so on ACTION_UP a zero pair means the touch was a
     * tap rather than a drag.
     */
    private int lastX;
    private int lastY;
    /**
     * Touch position at ACTION_DOWN, in view coordinates. Each move is measured against it.
     */
    private int downX;
    private int downY;
    private String roomId;
    private boolean callConnected;
    private boolean videoEnabled;
    private ChatSingleFragment fragment;
    public Runnable balanceCheckTask;
    private io.socket.client.Socket messageSender;
    /**
     * True means the local stream is drawn in remoteRenderer and the remote stream in
     * localRenderer.
     */
    private boolean cameraOn;
    /**
     * Starts true and is cleared when either purchase dialog is shown.
     */
    public boolean callActive = true;

    /**
     * Takes the application-wide socket. Any exception is swallowed, which leaves messageSender
     * null, and sendCallStatus tolerates that.
     */
    private void initSocket() {
        try {
            io.socket.client.IO.Options requestParams = new io.socket.client.IO.Options();
            requestParams.transports = new String[]{JoinRen_VcaS_domCall.xorDecode("")};

            messageSender = Application_VcaS_.getSocket();
        }
        catch (Exception e) {}
    }

    private void sendCallStatus() {
        // Sends the user id as a single-field JSON payload. If there is no socket the payload is
        // built but nothing is emitted.
        JSONObject sendMessage = new JSONObject();
        try {
            sendMessage.put(Chat_listDatam.decodeXorString(""), Preference.getUserId());
            if (messageSender != null) {
                messageSender.emit(Chat_listDatam.decodeXorString(""), sendMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by endCall and onDestroy, so it can run twice. The null checks make a second pass
     * skip the sinks and renderers already freed, but sendCallStatus and webRtcManager.release run
     * each time. webRtcManager must already be set by initWebRtc.
     */
    private void releaseResources() {
        sendCallStatus();
        webRtcManager.release();
        // Detaching the sinks first stops frames from reaching renderers that are about to be
        // released.
        if (localSink != null) {
            localSink.setTarget(null);
            localSink = null;
        }
        if (remoteSink != null) {
            remoteSink.setTarget(null);
            remoteSink = null;
        }
        if (localRenderer != null) {
            localRenderer.release();
            localRenderer = null;
        }
        if (remoteRenderer != null) {
            remoteRenderer.release();
            remoteRenderer = null;
        }
        // Drops any pending task posted on handler, such as a balance check, so nothing runs
        // against the released call.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Needs the content view to be set already because it looks up the renderers by id. initWebRtc
     * runs last so eglBase exists when start is called.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        videoEnabled = intent.getBooleanExtra(JoinRen_VcaS_domCall.xorDecode(""), false);
        callConnected = intent.getBooleanExtra(Chat_listDatam.decodeXorString(""), false);
        roomId = intent.getStringExtra(JoinRen_VcaS_domCall.xorDecode(""));
        fragment = new ChatSingleFragment();
        showFragment(fragment, videoEnabled, callConnected, roomId);
        // The EGL context is created even for audio calls because webRtcManager.start always
        // receives it.
        eglBase = EglBase.create();
        if (videoEnabled) {
            localRenderer = findViewById(R.id.local_view_render);
            remoteRenderer = findViewById(R.id.remote_view_render);
            // Both renderers share one EGL context so frames from either sink can be drawn in
            // either view.
            localRenderer.init(eglBase.getEglBaseContext(), null);
            localRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            // Keeps the small local view above the full-size remote surface.
            localRenderer.setZOrderMediaOverlay(true);
            localRenderer.setMirror(true);
            localSink = new ProxyVideoSink();
            remoteRenderer.init(eglBase.getEglBaseContext(), null);
            remoteRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
            remoteRenderer.setMirror(true);
            remoteSink = new ProxyVideoSink();
            // Requires both sinks to be non-null, which is why this happens only inside the video
            // branch, after they are created.
            setCameraEnabled(true);
            // A tap on the preview swaps the two streams between the views.
            localRenderer.setOnClickListener(ChatSingleActivity.this::toggleCamera);
        }
        initWebRtc();
    }

    private void initWebRtc() {
        webRtcManager = WebRTCManager.getInstance();
        webRtcManager.init(new CallViewCallback(this));

        // When the helper returns false the manager starts at once. Otherwise start waits for
        // onRequestPermissionsResult.
        if (!PermissionUtil.requestRequiredPermissions(this)) {
            webRtcManager.start(getApplicationContext(), eglBase);
        }
    }

    // Swaps which renderer shows the local and the remote stream.
    private void setCameraEnabled(boolean enabled) {
        cameraOn = enabled;
        // Example: with enabled true, local frames go to remoteRenderer (the full view) and remote
        // frames to localRenderer (the preview). With false they go to their matching views.
        localSink.setTarget(enabled ? remoteRenderer : localRenderer);
        remoteSink.setTarget(enabled ? localRenderer : remoteRenderer);
    }

    private void toggleCamera(View view) {
        setCameraEnabled(!cameraOn);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and lock-screen flags are applied before super.onCreate and
        // setContentView, because a window feature must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wr_activity_chat_single);
        initSocket();
        readIntentExtras();
        // Must follow readIntentExtras, which assigns localRenderer.
        setupDragListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupDragListener() {
        if (videoEnabled) {
            localRenderer.setOnTouchListener((view, event) -> onDrag(view, event));
        }
    }

    /**
     * Moves the preview by the finger's offset from the down point and returns true so the
     * renderer keeps receiving the gesture. Example: down at (100,200) and a move to (130,190)
     * gives leftMargin +30 and topMargin -10.
     */
    private boolean onDrag(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();
                lastX = (int) event.getX();
                lastY = (int) event.getY();

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) localRenderer.getLayoutParams();
                // The alignment rules are cleared so the margins alone decide the position.
                // Otherwise parent alignment would override the dragged offsets.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_START, 0);
                int left = params.leftMargin + (x - downX);
                int top = params.topMargin + (y - downY);
                params.leftMargin = left;
                params.topMargin = top;
                v.setLayoutParams(params);
                break;
            case MotionEvent.ACTION_UP:
                // A touch with no move counts as a tap. Because this listener consumes the events,
                // it calls performClick so toggleCamera still fires.
                if (lastX == 0 && lastY == 0) {
                    v.performClick();
                }
                lastX = 0;
                lastY = 0;
                break;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] grantResults) {
        // Stops at the first result other than 0 (PERMISSION_GRANTED) and finishes the screen. The
        // manager starts only when every result is granted, and also when the arrays are empty.
        for (int j = 0; j < strings.length; j++) {
            Log.i("", JoinRen_VcaS_domCall.xorDecode("") + strings[j] +
                    Chat_listDatam.decodeXorString("") + (grantResults[j] == 0 ? JoinRen_VcaS_domCall.xorDecode("") : Chat_listDatam.decodeXorString("")));
            if (grantResults[j]!=0){
                finish();
                return;
            }
        }
        webRtcManager.start(getApplicationContext(), eglBase);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Consumes the back key so it cannot leave the call. Every other key goes to the default
        // handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending handler tasks are dropped whenever the screen leaves the foreground.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    /**
     * Field initializers run before onCreate, so the handler exists for onPause and
     * releaseResources.
     */
    public Handler handler = new Handler();

    /**
     * Passes the same three launch values to the fragment as arguments, then replaces whatever the
     * container held.
     */
    private void showFragment(Fragment fragment, boolean videoEnabled, boolean isConnected, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(JoinRen_VcaS_domCall.xorDecode(""), videoEnabled);
        bundle.putBoolean(Chat_listDatam.decodeXorString(""), isConnected);
        bundle.putString(JoinRen_VcaS_domCall.xorDecode(""), roomId);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.wr_container, fragment).commit();
    }

    public void hangUp() {
        webRtcManager.hangUp();
    }

    public void setCameraOn(boolean on) {
        webRtcManager.setCameraOn(on);
    }

    public void setMuted(boolean muted) {
        webRtcManager.setMuted(muted);
    }

    public void switchCamera() {
        webRtcManager.switchCamera();
    }

    public void setSpeakerphoneOn(boolean on) {
        webRtcManager.toggleSpeaker(on);
    }

    /**
     * Releases the media and then finishes the screen.
     */
    public void endCall() {
        releaseResources();
        finish();
    }


    /**
     * Calls the same endpoint with the same parameters as reportCall. Only the callback that
     * handles the reply differs.
     */
    public void requestCall(String data) {
        try {
            Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                    .startVideoCall(Preference.getStartVideoCall(), Preference.getUserId(), Preference.getDeviceId(), data, getPackageName())
                    .enqueue(new StartVideoCallCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The minute timer's charge for the call (ChatCheckRunnable), answered to DeductCoinCallback.
    public void deductCoins(String data) {
        // Exceptions raised while building the request are printed and no request is sent.
        try {
            Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                    .deductCoin(Preference.getDeductCoin(), Preference.getUserId(), data, getPackageName())
                    .enqueue(new DeductCoinCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportCall(String data) {
        try {
            Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                    .startVideoCall(Preference.getStartVideoCall(), Preference.getUserId(), Preference.getDeviceId(), data, getPackageName())
                    .enqueue(new ChatStartCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Dialog purchase_dialog_VcaS__F;
    public Dialog purchase_dialog_VcaS__MF;

    /**
     * Marks the call inactive and replaces any showing dialog with a new full-screen, transparent,
     * non-cancelable one. The heading is HTML with an inline image tag, which ChatImageGetter
     * resolves, followed by the call price. The call is ended before the dialog is shown.
     */
    public void showPriceDialog(Activity mActivity) {
        try {
            callActive = false;
            if (!mActivity.isFinishing()) {
                if (purchase_dialog_VcaS__F != null && purchase_dialog_VcaS__F.isShowing())
                    purchase_dialog_VcaS__F.dismiss();
                // A new Dialog is built on every call. The old one is only dismissed if it is
                // showing.
                purchase_dialog_VcaS__F=new Dialog(mActivity);
                purchase_dialog_VcaS__F.requestWindowFeature(Window.FEATURE_NO_TITLE);
                purchase_dialog_VcaS__F.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                purchase_dialog_VcaS__F.setContentView(R.layout.dialog_snlv__purchase);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(purchase_dialog_VcaS__F.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                purchase_dialog_VcaS__F.getWindow().setAttributes(lp);
                purchase_dialog_VcaS__F.setCancelable(false);
                TextView tvDisHeading = purchase_dialog_VcaS__F.findViewById(R.id.text_dis);
                Button btnCancel = purchase_dialog_VcaS__F.findViewById(R.id.btnCancel);
                Button btnBuy = purchase_dialog_VcaS__F.findViewById(R.id.btnBuy);
                String imageTag = String.format(JoinRen_VcaS_domCall.xorDecode(""), R.drawable.filter_geder__gyic_price);
                // The drawable id is formatted into the image tag, so the getter receives that id
                // as the source string.
                tvDisHeading.setText(Html.fromHtml(String.format(Chat_listDatam.decodeXorString(""), imageTag + JoinRen_VcaS_domCall.xorDecode("") + Preference.getCallPrice() + Chat_listDatam.decodeXorString("")), new ChatImageGetter(ChatSingleActivity.this), null));
                btnBuy.setOnClickListener(new CoinClickListener(ChatSingleActivity.this));
                // endCall releases the media and finishes this activity while the dialog is being
                // prepared.
                endCall();
                btnCancel.setOnClickListener(new ChatDialogCloseListener(ChatSingleActivity.this));
                purchase_dialog_VcaS__F.show();
            }
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Uses the same layout and full-screen setup as showPriceDialog, but sets a plain text
     * heading, routes its buttons to the coin store and back listeners, and leaves the call
     * running.
     */
    public void showPurchaseDialog(Activity mActivity) {
        try {
            callActive = false;
            if (!mActivity.isFinishing()) {
                if (purchase_dialog_VcaS__MF != null && purchase_dialog_VcaS__MF.isShowing())
                    purchase_dialog_VcaS__MF.dismiss();
                purchase_dialog_VcaS__MF=new Dialog(mActivity);
                purchase_dialog_VcaS__MF.requestWindowFeature(Window.FEATURE_NO_TITLE);
                purchase_dialog_VcaS__MF.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                purchase_dialog_VcaS__MF.setContentView(R.layout.dialog_snlv__purchase);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(purchase_dialog_VcaS__MF.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                purchase_dialog_VcaS__MF.getWindow().setAttributes(lp);
                purchase_dialog_VcaS__MF.setCancelable(false);
                TextView tvDisHeading = purchase_dialog_VcaS__MF.findViewById(R.id.text_dis);
                Button btnCancel = purchase_dialog_VcaS__MF.findViewById(R.id.btnCancel);
                Button btnBuy = purchase_dialog_VcaS__MF.findViewById(R.id.btnBuy);
                tvDisHeading.setText(Chat_listDatam.decodeXorString(""));
                btnBuy.setOnClickListener(new CoinStoreClick(this));
                btnCancel.setOnClickListener(new ChatBackListener(this));
                purchase_dialog_VcaS__MF.show();
            }
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds the launch intent. The extras use the same decoded-key helpers that readIntentExtras
     * reads with.
     */
    public static void startCall(Activity activity, boolean videoEnabled, boolean isConnected, String roomId) {
        Intent i = new Intent(activity, ChatSingleActivity.class);
        i.putExtra(Chat_listDatam.decodeXorString(""), videoEnabled);
        i.putExtra(JoinRen_VcaS_domCall.xorDecode(""), isConnected);
        i.putExtra(Chat_listDatam.decodeXorString(""), roomId);
        activity.startActivity(i);
    }

    /**
     * These static accessors let the callback classes in other packages read this activity's
     * private fields and call its private methods.
     */
    public static String getRoomId(ChatSingleActivity a) {
        return a.roomId;
    }

    public static ChatSingleFragment getFragment(ChatSingleActivity a) {
        return a.fragment;
    }
    public static boolean isVideoOn(ChatSingleActivity a) {
        return a.videoEnabled;
    }
    public static boolean isCallConnected(ChatSingleActivity a) {
        return a.callConnected;
    }

    /**
     * Emits the call-status event without any other teardown.
     */
    public static void sendCallStatusStatic(ChatSingleActivity a) {
        a.sendCallStatus();
    }

    /**
     * Same full teardown as endCall, but without finishing the screen.
     */
    public static void releaseActivityResources(ChatSingleActivity a) {
        a.releaseResources();
    }

    /**
     * Throws if called on an audio-only call, because the sinks are null there.
     */
    public static void setCameraEnabledStatic(ChatSingleActivity a,boolean enabled) {
        a.setCameraEnabled(enabled);
    }
    /**
     * Null for audio calls and after release.
     */
    public static ProxyVideoSink getLocalSink(ChatSingleActivity a) {
        return a.localSink;
    }

    public static ProxyVideoSink getRemoteSink(ChatSingleActivity a) {
        return a.remoteSink;
    }
}
