/*
 * Drives the ringing screen and the call screen against a local API server and a real signalling
 * server, with a plain websocket client playing the other phone. Each test launches the app first
 * so the config, including the signalling URL and room name set in setUp, is stored. startCall has
 * the app join the room before the phone joins, offers and waits for the answer. previewing polls
 * the capturer's camera under its lock. callWithTimer adds a logged-in user with a balance and
 * starts the per-minute charge that the last two tests follow with the Robolectric clock.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.fenlavan.video.call.random.video.chat.vid.lee.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Calling_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.apprtc.WebrtcUtil;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.WebRTCManager;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.webrtc.MediaStream;

import java.net.URI;
import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.callbacks.CallingEventListener;
import backend.ApiServer;
import signalling.SignallingServer;

/** The ringing screen, the call over the signalling server, its controls and the coins it costs. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    // The other phone sends audio only: with its extras under one hidden key the call screen reads "no video"
    // and has no renderers, so a video track from the phone would go to a null sink.
    private static final String OFFER = "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
            + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=sendrecv\r\na=msid:phone phonea0\r\n";

    /**
     * Fresh for each test; the config values put here are what the launch stores.
     */
    private ApiServer server;
    private SignallingServer signalling;
    /**
     * Only startCall sets this, so tearDown closes it only in tests that placed a call.
     */
    private Peer phone;

    /** The other phone: a plain websocket client of the signalling server. */
    static final class Peer extends WebSocketClient {
        /**
         * Filled on the websocket client's thread and drained on the test thread by next, so it
         * must be a thread-safe queue.
         */
        final LinkedBlockingQueue<JSONObject> inbox = new LinkedBlockingQueue<>();

        Peer(String url) throws Exception {
            super(new URI(url));
        }

        @Override public void onOpen(ServerHandshake h) { }
        @Override public void onClose(int c, String r, boolean remote) { }
        @Override public void onError(Exception e) { }
        @Override public void onMessage(String m) {
            try {
                inbox.add(new JSONObject(m));
            } catch (Exception e) {
                // A message that is not JSON fails on the client's own thread and never arrives in
                // the inbox, so next times out for it.
                throw new IllegalStateException(e);
            }
        }

        void send(String... kv) throws Exception {
            JSONObject o = new JSONObject();
            // Arguments alternate key, value: send("type", "join", "room", "room-7") gives
            // {"type":"join","room":"room-7"}. An odd count overruns the array on the last key.
            for (int i = 0; i < kv.length; i += 2) o.put(kv[i], kv[i + 1]);
            send(o.toString());
        }

        /** Waits, letting the app's main thread run, for the next message of this type. */
        JSONObject next(String type) throws Exception {
            StringBuilder passed = new StringBuilder();
            // At most 500 rounds of idling plus a 20 ms poll, about ten seconds. Each round lets
            // the app's main thread post what the phone is waiting for.
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                JSONObject m = inbox.poll(20, TimeUnit.MILLISECONDS);
                if (m != null && m.optString("type").equals(type)) return m;
                // Messages of other types are consumed here and kept only for the failure text, so
                // a later next call can no longer see them.
                if (m != null) passed.append(' ').append(m);
            }
            throw new AssertionError("no " + type + " message (open: " + isOpen() + ", passed over:" + passed + ")");
        }
    }

    /** Waits until the call's capturer holds a previewing camera other than {@code before}, and returns it. The
     *  helper's worker opens and starts a camera under the capturer's lock, so the camera is read under it too. */
    private static Camera previewing(Object helper, Camera before) {
        // A one-slot array, because the lambda cannot assign a local variable.
        Camera[] held = new Camera[1];
        waitFor(() -> {
            Object capturer = ReflectionHelpers.getField(helper, "_capturer");
            if (capturer == null) return false;
            synchronized (capturer) {
                held[0] = ReflectionHelpers.getField(capturer, "camera");
            }
            // Excluding before means that after a switch the old camera, even if it is still
            // previewing, does not count as the new one.
            return held[0] != null && held[0] != before && shadowOf(held[0]).isPreviewing();
        });
        return held[0];
    }

    private static void later(long seconds) {
        // Moves the main looper's clock forward by whole seconds and runs every task that falls
        // due, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The app's start: the launcher stores the config, then moves on to its next screen (not followed here). */
    private static void launch() {
        TestSupport.launch();
        TestSupport.settle();
    }

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        signalling = new SignallingServer(0);
        signalling.startAndWait();
        server.setConfig("app_rtc_url", signalling.url()).setConfig("remote_name", "room-7");   // stored by the launch
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        // Registers both cameras with the Camera shadow so the call's capturer can open either
        // one; ids 0 and 1 are what the camera tests compare against.
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);   // camera 0 looks back, camera 1 to the front
        }
    }

    @After
    public void tearDown() throws Exception {
        if (phone != null) phone.closeBlocking();
        signalling.stop(1000);
    }

    /** The intent SpinActivity3 starts the ringing screen with (its keys are hidden, so one "" key is left). */
    private static Intent ringing() {
        return new Intent(RuntimeEnvironment.getApplication(), Calling_Activity.class).putExtra("", "");
    }

    /** Joins the room as the ringing screen does and returns the intent of the call screen it starts. */
    private static Intent joinAsTheRingingScreen() {
        Activity ringing = Robolectric.buildActivity(Activity.class).setup().get();
        // The room name comes from the stored config ("room-7"), so this only works after a
        // launch.
        WebrtcUtil.startCallWithOptions(ringing, Preference.getRemoteName(), "channel_1", true, true, "");
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        waitFor(() -> (started[0] = shadowOf(ringing).getNextStartedActivity()) != null);
        assertEquals(ChatSingleActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Joins the room as the ringing screen does, opens the call screen it starts, and has the phone call in. */
    private ChatSingleActivity startCall() throws Exception {
        ActivityController<ChatSingleActivity> call = Robolectric.buildActivity(ChatSingleActivity.class, joinAsTheRingingScreen()).setup();
        // Waiting for the app's socket first means the phone's joined reply lists the app as its
        // only peer.
        waitFor(() -> signalling.members("room-7").size() == 1);   // the app's socket has joined
        phone = new Peer(signalling.url());
        phone.connectBlocking();
        phone.send("type", "join", "room", "room-7", "user", "phone");
        JSONObject joined = phone.next("joined");
        // Exactly one peer, the app, whose id the offer is then addressed to.
        assertEquals(1, joined.getJSONArray("peers").length());
        phone.send("type", "offer", "to", joined.getJSONArray("peers").getString(0), "sdp", OFFER);
        // The answer must carry an audio section, matching the audio-only OFFER.
        assertTrue(phone.next("answer").getString("sdp").contains("m=audio"));
        return call.get();
    }

    @Test
    public void ringingAsksForAHostAndStartsTheCallOnTheServersPush() throws Exception {
        server.addHost("Ana", "female");
        launch();
        Calling_Activity activity = Robolectric.buildActivity(Calling_Activity.class, ringing()).setup().get();
        // Six seconds lets the screen's delayed steps run, so the host request has been sent.
        later(6);
        waitFor(() -> Calling_Activity.channelId.equals("channel_1"));
        // One request only: the delayed step must not repeat.
        assertEquals(1, server.requests("requestVideoCallFull").size());
        later(1); // the call request goes to the socket: there is none here, so the screen waits for the push
        assertEquals(View.GONE, activity.findViewById(R.id.txt_no_host).getVisibility());
        // With no socket, the push is handed straight to the listener the screen would use.
        new CallingEventListener(activity).call("{\"\":\"channel_1\"}");
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ChatSingleActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void ringingWithoutAHostShowsItsNoHostView() throws Exception {
        launch();
        Calling_Activity activity = Robolectric.buildActivity(Calling_Activity.class, ringing()).setup().get();
        later(6);
        waitFor(() -> activity.findViewById(R.id.txt_no_host).getVisibility() == View.VISIBLE);
        // Without a host the typing text is hidden and the no-host view takes its place.
        assertEquals(View.GONE, activity.findViewById(R.id.typewriter).getVisibility());
    }

    @Test
    public void endingTheRingFinishesAndAsksNoHost() {
        launch();
        // (created only: the ripple's frames move the clock on as the screen is shown)
        Calling_Activity activity = Robolectric.buildActivity(Calling_Activity.class, ringing()).create().get();
        activity.findViewById(R.id.endcall).performClick();
        assertTrue(activity.isFinishing());
        // Seven seconds is past the six used in the first test, so a request still pending would
        // have gone out by now.
        later(7);
        assertEquals(0, server.requests("requestVideoCallFull").size());
    }

    @Test
    public void aDeniedPermissionClosesTheCallScreenWithoutJoiningTheRoom() throws Exception {
        launch();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("");
        ChatSingleActivity call = Robolectric.buildActivity(ChatSingleActivity.class, joinAsTheRingingScreen()).setup().get();
        // The denial goes back with the request code the screen itself used, taken from the
        // shadow's last permission request.
        call.onRequestPermissionsResult(shadowOf(call).getLastRequestedPermission().requestCode, new String[]{""}, new int[]{PackageManager.PERMISSION_DENIED});
        TestSupport.idle();
        assertTrue(call.isFinishing());
        // No member in the room shows the screen never joined after the denial.
        assertEquals(0, signalling.members("room-7").size());
    }

    @Test
    public void callAnswersTheOfferSendsItsCandidateAndEndsWhenThePhoneLeaves() throws Exception {
        launch();
        ChatSingleActivity call = startCall();
        // After the answer the app sends its own ICE candidate to the phone.
        assertTrue(phone.next("ice").getString("candidate").startsWith("candidate:"));
        phone.send("type", "leave", "id", "phone");
        waitFor(call::isFinishing);
    }

    @Test
    public void controlsMuteSpeakSwitchCameraAndHangUp() throws Exception {
        launch();
        ChatSingleActivity call = startCall();
        // Reads the manager's private helper by reflection to reach the local stream and the
        // capturer.
        Object helper = ReflectionHelpers.getField(WebRTCManager.getInstance(), "_peerHelper");
        assertEquals(1, ((MediaStream) ReflectionHelpers.getField(helper, "_localStream")).videoTracks.size());   // made before the answer
        // With null as before, the first camera that previews counts.
        Camera front = previewing(helper, null);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        TextView mute = call.findViewById(R.id.wr_switch_mute);
        mute.performClick();
        // The top drawable changes to the mute resource once the button is tapped.
        assertEquals(R.drawable.webrtc_mute_default, shadowOf(mute.getCompoundDrawables()[1]).getCreatedFromResId());
        call.findViewById(R.id.wr_hand_free).performClick();
        AudioManager audio = (AudioManager) call.getSystemService(Context.AUDIO_SERVICE);
        assertTrue(audio.isSpeakerphoneOn());
        call.findViewById(R.id.wr_switch_camera).performClick();
        // Switching opens camera 0, the back one, and must release the front camera it replaces.
        Camera back = previewing(helper, front);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(front).isReleased());
        call.findViewById(R.id.wr_switch_camera).performClick();
        Camera frontAgain = previewing(helper, back);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        assertFalse(call.isFinishing());
        // Two members, the app and the phone: the switches did not drop the call.
        assertEquals(2, signalling.members("room-7").size()); // still in the call
        call.findViewById(R.id.wr_switch_hang_up).performClick();
        assertTrue(call.isFinishing());
        // Hanging up leaves the room, and the server tells the phone.
        phone.next("peer-left");
        waitFor(() -> shadowOf(frontAgain).isReleased());   // capture stopped
    }

    @Test
    public void reportShowsTheBlurThenEndsTheCall() throws Exception {
        launch();
        ChatSingleActivity call = startCall();
        call.findViewById(R.id.img_report).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_report).performClick();
        assertEquals(View.VISIBLE, call.findViewById(R.id.rl_blur).getVisibility());
        assertFalse(call.isFinishing());
        // 1500 ms is enough for the delayed end that follows the blur.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(call.isFinishing());
        phone.next("peer-left");
    }

    /** A logged-in user's call: Home stores the call prices; the call screen's own start of the timer
     *  (reportCall) stores the balance; each minute is charged. The room and the chosen gender are hidden
     *  values (""), so each minute is checked against the female price (getHome's female_call). */
    private ChatSingleActivity callWithTimer(int coins) throws Exception {
        ApiServer.User me = server.addUser(TestSupport.DEVICE_ID, "Me");
        me.coins = coins;
        server.setConfig("female_call", "10");
        TestSupport.login();
        Application app = RuntimeEnvironment.getApplication();
        // The same intent Home is started with after log-in; opening it stores the prices checked
        // on the next line.
        Robolectric.buildActivity(Home_VcaS_Screen.class, new Intent(app, Home_VcaS_Screen.class).putExtra("", "false")).setup();
        TestSupport.idle();
        assertEquals("10", Preference.getGenderCallCoins());
        TestSupport.settle();   // the launcher's next screen and log-in's Home
        ChatSingleActivity call = startCall();
        call.reportCall("");
        // The task is set only once the answer is handled, so waiting for it orders the charge
        // after the call setup.
        waitFor(() -> call.balanceCheckTask != null);   // the answer is handled: the minute timer starts now
        // The balance stored is the user's server-side coins, unchanged before any minute passes.
        assertEquals(coins, Preference.getCoins());
        assertEquals(1, server.requests("startVideoCall").size());
        return call;
    }

    @Test
    public void everyMinuteOfTheCallIsChargedThroughTheServerUntilTheCallEnds() throws Exception {
        ChatSingleActivity call = callWithTimer(100);
        // Each minute of clock time must produce one deductCoin request.
        later(60);
        waitFor(() -> server.requests("deductCoin").size() == 1);
        assertEquals(Preference.getUserId(), server.requests("deductCoin").get(0).fields.get("u_id"));
        later(60);
        waitFor(() -> server.requests("deductCoin").size() == 2);
        call.findViewById(R.id.wr_switch_hang_up).performClick();
        // 180 s more clock time plus a real 300 ms for any request already on its way: the count
        // must stay at two after the hang-up.
        later(180);
        Thread.sleep(300);
        assertEquals(2, server.requests("deductCoin").size());
        assertEquals(100, Preference.getCoins());   // each minute's call type is hidden (""): the server prices nothing
    }

    @Test
    public void tooFewCoinsForTheNextMinuteShowThePriceDialog() throws Exception {
        // Five coins are less than the price of 10, so the first minute check ends the call
        // instead of charging.
        ChatSingleActivity call = callWithTimer(5);
        later(60);
        assertTrue(call.isFinishing());
        phone.next("peer-left");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Buy opens the coin screen; the dialog is then dismissed with Cancel.
        dialog.findViewById(R.id.btnBuy).performClick();
        assertEquals(Coin_VcaS_Activity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        // After the cancel a delayed step sends the user back to Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Home_VcaS_Screen.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, server.requests("deductCoin").size());
    }
}
