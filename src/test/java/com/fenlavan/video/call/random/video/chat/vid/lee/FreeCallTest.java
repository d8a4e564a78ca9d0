/*
 * Robolectric tests that walk the free-call screens one at a time: each test builds a real
 * activity, clicks its views or calls its handlers, and then checks the intent it started, what it
 * stored in Preference and which requests reached the test server. setUp takes the shared
 * ApiServer from TestSupport and runs the app's launch once, so config and preferences exist
 * before any screen is built. Tests that need a member or a host add it to that server before
 * starting the screen that reads it. The helper next consumes one queued intent per call, so
 * successive calls check successive launches in order.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.CameraPermissionActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.MicroPhoneActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.StoragePermissionActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FakeVideoCallActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeCallingActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeDesActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeGirlListActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeMainActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.NameGenderActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectAgeActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectCallTypeActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.VIPCallActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.View.Came_VcaS_raView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.RotationListener;
import backend.ApiServer;
import playstore.PlayStoreBillingService;

/** The free-call flow: age, name, gender, permissions, call type, VIP, the call, the fake call, the free girls. */
@RunWith(RobolectricTestRunner.class)
public class FreeCallTest {
    /**
     * Test server shared through TestSupport; tests seed users, hosts and files on it and read
     * back the requests each screen sent.
     */
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.server();
        app = RuntimeEnvironment.getApplication();
        TestSupport.launch();   // the config's ad order is "admob": ads never load, every ad-gated step goes on at once
        // Runs after launch and before any screen is built, so every test starts from the state
        // the launch leaves behind.
        TestSupport.settle();
    }

    /**
     * setup() takes the activity through create, start and resume; the idle afterwards runs
     * whatever those callbacks posted, so the first assertion sees the finished screen.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    /**
     * Starts the screen with a bare intent and no extras, as a first screen or a relaunch would
     * get.
     */
    private <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so a second call checks
     * the next launch. It fails naming the source screen when nothing started, compares only the
     * class name, and returns the intent so its extras can be checked or reused to start the next
     * screen.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The fake call's video plays: the download thread hands the saved file to the main thread after writing it. */
    private static boolean playing(FakeVideoCallActivity fake) {
        // VideoView keeps its player in the private field mMediaPlayer, so it is read by
        // reflection; a null view or a player not yet created both count as not playing.
        MediaPlayer media = fake.videoView == null ? null : ReflectionHelpers.getField(fake.videoView, "mMediaPlayer");
        return media != null && media.isPlaying();
    }

    /**
     * Calls the result callback directly instead of going through a permission dialog; the code
     * must be the one the screen requested, which the tests read first from
     * getLastRequestedPermission.
     */
    private static void grantAs(Activity a, int code) {
        a.onRequestPermissionsResult(code, new String[]{""}, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void selectAge_pickEnablesContinue_thenNameScreen() {
        SelectAgeActivity age = start(SelectAgeActivity.class);
        // Before an age is picked only the disabled continue is shown, and clicking it gives a
        // toast and starts nothing.
        age.findViewById(R.id.id_img_continue_disable).performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(age).getNextStartedActivity());

        // Picking the second age shows its selected overlay, hides the first one's, and swaps in
        // the enabled continue.
        age.findViewById(R.id.id_img_age_2).performClick();
        assertEquals(View.VISIBLE, age.findViewById(R.id.id_img_age_2_1).getVisibility());
        assertEquals(View.GONE, age.findViewById(R.id.id_img_age_1_1).getVisibility());
        assertEquals(View.VISIBLE, age.findViewById(R.id.id_img_continue_enable).getVisibility());
        age.findViewById(R.id.id_img_continue_enable).performClick();
        assertEquals("false", next(age, NameGenderActivity.class).getStringExtra(""));
    }

    @Test
    public void nameScreen_showsTheMembersName_thenClearsItOnTheWayToGender() {
        // The server must know this device before the log-in, so the name the log-in stores, and
        // the field then shows, is Ann.
        server.addUser(TestSupport.DEVICE_ID, "Ann");
        TestSupport.login();
        TestSupport.settle();
        NameGenderActivity name = start(NameGenderActivity.class);
        EditText input = name.findViewById(R.id.edt_name);
        assertEquals("Ann", input.getText().toString());   // the name the log-in stored
        // An empty name is refused with a toast, and the screen stays open.
        input.setText("");
        name.findViewById(R.id.img_continue).performClick();   // empty: toast, stays
        assertNull(shadowOf(name).getNextStartedActivity());

        input.setText("Bea");
        name.findViewById(R.id.img_continue).performClick();
        next(name, SelectGenderActivity.class);
        assertEquals("", Preference.getUserName());   // clearNameAndOpenGender stores the hidden value, not the typed name
        // A fresh screen fills the field from the stored name, so it now shows what
        // clearNameAndOpenGender wrote.
        NameGenderActivity again = start(NameGenderActivity.class);
        assertEquals("", ((EditText) again.findViewById(R.id.edt_name)).getText().toString());
    }

    @Test
    public void selectGender_freeToPermissions_grantedPastThem_femaleToStore() {
        // Collects every product id the billing service is asked to sell, in order.
        List<String> asked = new ArrayList<>();
        // Clears the billing service's static state so nothing from an earlier test leaks in.
        PlayStoreBillingService.reset();
        // Binding to the store's billing component now returns this subclass, which records the
        // product id and then answers as the base service does.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "InAppBillingService"),
                new PlayStoreBillingService(app) {
                    @Override
                    public Bundle getBuyIntent(int v, String pkg, String sku, String type, String payload) {
                        asked.add(sku);
                        return super.getBuyIntent(v, pkg, sku, type, payload);
                    }
                });
        server.addUser(TestSupport.DEVICE_ID, "Ann");
        TestSupport.login();   // a member: the last step goes Home, not to Login
        TestSupport.settle();
        SelectGenderActivity gender = start(SelectGenderActivity.class);

        gender.findViewById(R.id.ll_female).performClick();
        gender.findViewById(R.id.img_continue).performClick();
        // no plan is ever stored (PurchaseInfo is only written empty), so female always asks the store for the
        // config's one-time product; its type is hidden: the store refuses
        assertEquals(List.of(server.config.get("one_time_sku")), asked);
        // The store refused, so the female choice starts no screen.
        assertNull(shadowOf(gender).getNextStartedActivity());

        gender.findViewById(R.id.ll_male).performClick();
        gender.findViewById(R.id.img_continue).performClick();
        // Male with the permission not yet granted goes to the microphone screen first.
        next(gender, MicroPhoneActivity.class);

        // Once the permission the screens check is granted, the next choice skips the permission
        // screens and, for a logged-in member, goes Home.
        shadowOf(app).grantPermissions("");
        gender.findViewById(R.id.ll_all).performClick();
        gender.findViewById(R.id.img_continue).performClick();
        next(gender, Home_VcaS_Screen.class);
        // Only the female click reached the store; the male and all choices never asked for a
        // product.
        assertEquals(1, asked.size());
    }

    @Test
    public void permissionScreens_askGrantContinue_toCallType() {
        MicroPhoneActivity mic = start(MicroPhoneActivity.class);
        // Without the permission the enabled continue stays hidden.
        assertEquals(View.GONE, mic.findViewById(R.id.id_img_continue_enable).getVisibility());
        mic.findViewById(R.id.id_img_micro_phone).performClick();
        // Each screen uses its own request code (microphone 20, storage 30, camera 10), and
        // grantAs must answer with the same one.
        assertEquals(20, shadowOf(mic).getLastRequestedPermission().requestCode);
        grantAs(mic, 20);
        assertEquals(View.VISIBLE, mic.findViewById(R.id.id_img_tick).getVisibility());
        mic.findViewById(R.id.id_img_continue_enable).performClick();
        // Each returned intent starts the next screen, so whatever extras one screen passes on
        // reach the next.
        Intent toStorage = next(mic, StoragePermissionActivity.class);

        StoragePermissionActivity storage = start(StoragePermissionActivity.class, toStorage);
        storage.findViewById(R.id.id_img_storage).performClick();
        assertEquals(30, shadowOf(storage).getLastRequestedPermission().requestCode);
        grantAs(storage, 30);
        storage.findViewById(R.id.id_img_continue_enable).performClick();
        Intent toCamera = next(storage, CameraPermissionActivity.class);

        CameraPermissionActivity camera = start(CameraPermissionActivity.class, toCamera);
        camera.findViewById(R.id.id_img_camera).performClick();
        assertEquals(10, shadowOf(camera).getLastRequestedPermission().requestCode);
        grantAs(camera, 10);
        camera.findViewById(R.id.id_img_continue_enable).performClick();
        next(camera, SelectCallTypeActivity.class);

        shadowOf(app).grantPermissions("");   // granted already: the screen opens enabled
        assertEquals(View.VISIBLE, start(MicroPhoneActivity.class).findViewById(R.id.id_img_continue_enable).getVisibility());
    }

    @Test
    public void callType_freeAndVip_toFreeCalling() {
        // Starts the call-type screen with the extra the camera screen would pass.
        Intent fromCamera = new Intent(app, SelectCallTypeActivity.class).putExtra("", "");
        SelectCallTypeActivity type = start(SelectCallTypeActivity.class, fromCamera);
        TestSupport.waitFor(() -> server.requests("requestVideoCall").size() == 1);   // onResume's (hidden) extra check
        type.findViewById(R.id.id_ll_call).performClick();
        next(type, FreeCallingActivity.class);
        type.findViewById(R.id.id_ll_vip).performClick();
        Intent toVip = next(type, VIPCallActivity.class);

        VIPCallActivity vip = start(VIPCallActivity.class, toVip);
        TextView online = vip.findViewById(R.id.id_txt_online);
        // Advances virtual time by 3 s so the online counter's delayed update has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int count = Integer.parseInt(online.getText().toString());
        // Any count from 1000 to 5999 passes.
        assertTrue(count >= 1000 && count < 6000);
        vip.findViewById(R.id.id_img_call_vip).performClick();
        next(vip, FreeCallingActivity.class);
    }

    @Test
    public void freeCalling_afterFiveSeconds_theFakeCall_cancelFinishes() {
        // The name extra is the one shown on the calling screen.
        Intent intent = new Intent(app, FreeCallingActivity.class).putExtra("", "Mia");
        FreeCallingActivity calling = start(FreeCallingActivity.class, intent);
        assertEquals("Mia", ((TextView) calling.findViewById(R.id.tv_call_name)).getText().toString());

        // Advances virtual time by 5 s, which triggers the screen's delayed switch to the call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // CallMode (SelectedMode) is only ever written with the hidden value, the one FreeCallRunnable compares it
        // with: the real call (requestVideoCallFull, then the socket) is never asked for, the fake call plays
        next(calling, FakeVideoCallActivity.class);
        assertTrue(calling.isFinishing());
        assertTrue(server.requests("requestVideoCallFull").isEmpty());

        // A second screen started without extras checks cancel on its own; the handler is called
        // directly with a null view.
        FreeCallingActivity cancelled = start(FreeCallingActivity.class);
        cancelled.OnCancel(null);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void fakeVideoCall_downloadsAndPlays_frontCamera_endFinishes() throws Exception {
        // Camera 0 gets a default info, which faces back; only camera 1 is registered as
        // front-facing.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        // Eight bytes served as the video; only their count is compared with the saved file's
        // length.
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        server.putFile("/media/girl.mp4", video);
        // Static URL the fake-call screen downloads its video from.
        Utils_VcaS_.random_video = server.url("/media/girl.mp4");

        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<FakeVideoCallActivity> screen = Robolectric.buildActivity(FakeVideoCallActivity.class).setup();
        FakeVideoCallActivity fake = screen.get();
        java.io.File saved = android.os.Environment.getExternalStorageDirectory();   // + hidden folder and name
        Came_VcaS_raView camera = fake.findViewById(R.id.camera_view);
        // Waits for all three: the file written at full length, a camera opened, and the video
        // playing.
        TestSupport.waitFor(() -> saved.length() == video.length && camera.getCamera() != null && playing(fake));
        // After pause and resume both the camera and the playback must come back.
        screen.pause().resume();                                               // the screen off and on again
        TestSupport.waitFor(() -> camera.getCamera() != null && playing(fake));
        // The view's private rotation listener is read by reflection so orientation changes can be
        // fed to it directly.
        RotationListener turns = ReflectionHelpers.getField(camera, "rotationListener");
        // The display rotation is set first, so the listener sees a changed rotation when called
        // with 180.
        shadowOf(fake.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_180);
        turns.onOrientationChanged(180);                                       // upside down: the camera restarts
        TestSupport.waitFor(() -> camera.getCamera() != null);
        Camera restarted = camera.getCamera();
        // 185 degrees still maps to the same rotation, so the same camera object must stay in
        // place.
        turns.onOrientationChanged(185);                                       // still upside down: it keeps running
        TestSupport.idle();
        assertSame(restarted, camera.getCamera());
        assertFalse(fake.isFinishing());
        // About 1.1 s of virtual time lets the short clip finish, which finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));   // the 1 s video plays out
        assertTrue(fake.isFinishing());

        // A separate screen tests the end button: onCallClicked releases the video view (now null)
        // and finishes.
        FakeVideoCallActivity ended = start(FakeVideoCallActivity.class);
        ended.onCallClicked(null);
        assertNull(ended.videoView);
        assertTrue(ended.isFinishing());
    }

    @Test
    public void freeGirls_mainListDetail_toCall() {
        FreeMainActivity main = start(FreeMainActivity.class);
        assertEquals("", ((Button) main.findViewById(R.id.btn2)).getText().toString());   // Button2Text: no writer
        main.findViewById(R.id.btn1).performClick();
        Intent toList = next(main, FreeGirlListActivity.class);

        // The host is added before the list starts, so the getRandomGirls answer holds exactly
        // this one host with its picture, text and video.
        ApiServer.User mia = server.addHost("Mia", "female");
        mia.image = "mia.jpg";
        mia.desc = "Hi there";
        mia.video = server.url("/media/mia.mp4");
        FreeGirlListActivity list = start(FreeGirlListActivity.class, toList);
        assertNull(server.requests("getRandomGirls").get(0).fields.get("status"));   // FreeMain puts it under the hidden key
        RecyclerView grid = list.recyclerView;   // the adapter sets the grid's id to the view type
        // The adapter is only set once the list request has answered, so the test waits for it.
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        assertEquals(1, grid.getAdapter().getItemCount());
        // Clicking the one grid item opens the description screen with the host's details as
        // extras.
        grid.getChildAt(0).performClick();
        Intent toDes = next(list, FreeDesActivity.class);
        assertEquals("Hi there", toDes.getStringExtra(""));   // picture, name and text share the hidden key

        FreeDesActivity des = start(FreeDesActivity.class, toDes);
        assertEquals("Hi there", ((TextView) des.findViewById(R.id.txtDesc)).getText().toString());
        // CallToken has no writer: getVideoStatus goes to "" (the base URL), which the stand-in routes by its field
        TestSupport.waitFor(() -> mia.video.equals(Utils_VcaS_.random_video));
        // The video-call handler, called with a null view, goes on to the calling screen.
        des.onVideocall(null);
        next(des, FreeCallingActivity.class);
    }
}
