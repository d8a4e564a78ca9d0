/*
 * Robolectric tests for the sign-in and sign-up screens against the recording API server. They
 * cover device login sending an unknown device to Register and a known one to Home, the permission
 * request that gates Login, Google and Facebook result handling, the terms links, and registration
 * with a picked photo, birthday and gender. Each flow starts from the splash launch so the config
 * and base URL are already in Preference. The static test hooks on LoginManager and GoogleSignIn
 * are cleared before and after each test so an account set in one test cannot reach another.
 * Gallery is a small content provider that hands the picked image's path to the register screen.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.facebook.login.LoginManager;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Register_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Application_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.ApiServer;

/** Log in (device, Google, Facebook), the terms links, and register, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    /**
     * The Robolectric application, used to build intents, find the files directory and switch the
     * activity-resolution check.
     */
    private Application app;
    private ApiServer server;

    /**
     * A fresh server per test. With both sign-in hooks cleared, a Google or Facebook result
     * carries no account until a test sets one.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = TestSupport.server();
        LoginManager.setTestResult(null, null);
        GoogleSignIn.setTestAccount(null, null, null);
    }

    /**
     * Cleared again afterwards because these hooks are static on the SDK classes and would
     * otherwise outlive the test.
     */
    @After
    public void tearDown() {
        LoginManager.setTestResult(null, null);
        GoogleSignIn.setTestAccount(null, null, null);
    }

    /** The launcher, then Login as SplashRouteRunnable starts it. */
    private Login_VcaS_Screen login() {
        // The launch runs first so Login reads the base URL and settings the config stored.
        TestSupport.launch();
        return Robolectric.buildActivity(Login_VcaS_Screen.class,
                new Intent(app, Login_VcaS_Screen.class).putExtra("", "")).setup().get();
    }

    /** The device loses its network: the hidden connectivity name answers nothing again. */
    private static <T extends Activity> T offline(T activity) {
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", null);
        return activity;
    }

    /**
     * Pops the next started intent and returns its target class name. If nothing was started this
     * throws, which also fails the test.
     */
    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void deviceLoginSendsANewDeviceToRegisterAndStoresAKnownUserForHome() {
        Login_VcaS_Screen screen = login();
        // Login asks for its permissions on creation with request code 22. Granting both keeps the
        // screen open.
        assertEquals(22, shadowOf(screen).getLastRequestedPermission().requestCode);
        screen.onRequestPermissionsResult(22, new String[]{"", ""}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertFalse(screen.isFinishing());

        offline(screen).quickLoginButton.performClick();   // offline: the alert, nothing sent
        TestSupport.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.requests("authenticate").isEmpty());

        // With connectivity answering again, quick login posts authenticate with the device id.
        // The server has no user for it, so Register is started.
        TestSupport.answerHidden(screen, Context.CONNECTIVITY_SERVICE).quickLoginButton.performClick();
        TestSupport.idle();
        ApiServer.Recorded sent = server.requests("authenticate").get(0);
        assertEquals("/", sent.path);                      // AuthToken is never written: the base URL
        assertEquals(TestSupport.DEVICE_ID, sent.fields.get("device_id"));
        assertEquals(Register_VcaS_Screen.class.getName(), next(screen));

        // Now the server knows the device, so the same button stores the returned profile in
        // Preference, with gender in tinydb, then opens Home and finishes Login.
        ApiServer.User user = server.addUser(TestSupport.DEVICE_ID, "Ann");
        user.email = "ann@example.com";
        user.image = "uploads/ann.jpg";
        user.gender = "female";
        user.country = "IN";
        screen.quickLoginButton.performClick();
        TestSupport.idle();
        assertEquals(user.uId, Preference.getUserId());
        assertEquals("Ann", Preference.getUserName());
        assertEquals("ann@example.com", Preference.getEmail());
        assertEquals("uploads/ann.jpg", Preference.getUserImage());
        assertEquals("female", Application_VcaS_.tinydb.getString("Gender"));
        assertEquals("IN", Preference.getCountry());
        assertEquals(Home_VcaS_Screen.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDeniedPermissionClosesLogin() {
        Login_VcaS_Screen screen = login();
        // One denied entry is enough to close Login, even when the first one was granted.
        screen.onRequestPermissionsResult(22, new String[]{"", ""}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(screen.isFinishing());
        Login_VcaS_Screen interrupted = login();                        // a cancelled request: empty results
        // Empty result arrays are handled like a denial.
        interrupted.onRequestPermissionsResult(22, new String[0], new int[0]);
        assertTrue(interrupted.isFinishing());
    }

    @Test
    public void googleSignInLogsInThroughTheServer() {
        Login_VcaS_Screen screen = TestSupport.answerHidden(login(), Context.CONNECTIVITY_SERVICE);
        screen.googleButton.performClick();
        // Google sign-in is launched for a result with request code 9001. The shadow keeps that
        // intent, so the same result can be delivered again after each change to the test account.
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(9001, signIn.requestCode);
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());   // cancelled
        TestSupport.idle();
        // With no test account set, the result yields no account and nothing is posted.
        assertTrue(server.requests("registerUser").isEmpty());

        // With an account, registerUser is posted with the Google id as g_code and the device id.
        // An id the server does not know sends the user on to Register.
        GoogleSignIn.setTestAccount("g-1", "ann@example.com", "Ann");
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        TestSupport.idle();
        Map<String, String> sent = server.requests("registerUser").get(0).fields;
        assertEquals("g-1", sent.get("g_code"));
        assertEquals(TestSupport.DEVICE_ID, sent.get("device_id"));
        Intent register = shadowOf(screen).getNextStartedActivity();
        assertEquals(Register_VcaS_Screen.class.getName(), register.getComponent().getClassName());
        assertEquals("", register.getStringExtra("g_code"));        // LoginCallback's extras are blank

        // Once a server user carries that Google id, the same result logs that user in, stores
        // their id and opens Home.
        server.addUser("device-2", "Ann").googleId = "g-1";
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        TestSupport.idle();
        assertEquals(server.user("g-1").uId, Preference.getUserId());
        assertEquals(Home_VcaS_Screen.class.getName(), next(screen));
    }

    @Test
    public void facebookSignInStopsAtTheHiddenProfileFieldNames() {
        Login_VcaS_Screen screen = TestSupport.answerHidden(login(), Context.CONNECTIVITY_SERVICE);
        // The Facebook button starts the SDK's FacebookActivity. The test hook then supplies a
        // token and user id for the delivered result.
        screen.facebookButton.performClick();
        ShadowActivity.IntentForResult fb = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", fb.intent.getComponent().getClassName());
        LoginManager.setTestResult("fb-token", "fb-1");
        shadowOf(screen).receiveResult(fb.intent, Activity.RESULT_OK, new Intent());
        TestSupport.idle();
        // GraphLoginCallback reads the /me answer under two hidden ("") names: JSONException, no login
        assertTrue(server.requests("registerUser").isEmpty());
        // Login stays open after the failed profile read.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void termsTextLinksOpenThePrivacyPolicyAndTheTerms() {
        // The config's policy and terms URLs are set before the launch so the links pick them up.
        server.setConfig("policy", "https://example.com/privacy").setConfig("terms", "https://example.com/terms");
        Login_VcaS_Screen screen = login();
        Spanned text = (Spanned) screen.termsText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The first span covers the privacy text and the second the terms text. Each click starts
        // a view intent whose data is the matching URL.
        assertEquals("Privacy Policies", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("Terms of Usage", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(screen.termsText);
        assertEquals(Uri.parse("https://example.com/privacy"), shadowOf(screen).getNextStartedActivity().getData());
        links[1].onClick(screen.termsText);
        assertEquals(Uri.parse("https://example.com/terms"), shadowOf(screen).getNextStartedActivity().getData());

        shadowOf(app).checkActivities(true);              // the hidden action resolves nothing: a toast
        links[1].onClick(screen.termsText);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** Register, as the device login of a device the server does not know starts it. */
    private Register_VcaS_Screen register() {
        // TestSupport.login runs a device login for an unknown device, whose next started intent
        // is Register. That same intent builds the screen so it gets the same extras, and
        // connectivity is made to answer so Confirm can post.
        Intent intent = shadowOf(TestSupport.login()).getNextStartedActivity();
        assertEquals(Register_VcaS_Screen.class.getName(), intent.getComponent().getClassName());
        return TestSupport.answerHidden(Robolectric.buildActivity(Register_VcaS_Screen.class, intent).setup().get(), Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void registerSendsWhatWasPickedStoresTheUserAndGoesHome() throws Exception {
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        File picked = new File(app.getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 1224 by 1632 JPEG. The later width of 612 is half of 1224, which shows the
            // register screen scaled the picture before upload.
            Bitmap.createBitmap(1224, 1632, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Register_VcaS_Screen screen = register();
        assertEquals("", screen.nicknameInput.getText().toString());   // read under the hidden key
        screen.nicknameInput.setText("Ann");

        screen.imgProfile.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The profile image click launches a pick with request code 1234 over the media store's
        // images.
        assertEquals(1234, pick.requestCode);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());   // the user's own photos
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nowhere/1")));
        assertFalse(screen.isFinishing());                              // no provider, no cursor: nothing picked
        screen.imgProfile.performClick();
        pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test" + picked.getPath())));
        TestSupport.idle();

        screen.layoutBirthday.performClick();
        // The birthday layout opens a date picker. Month 2 is March because DatePicker months
        // start at 0, so the shown text must contain both 2000 and 15.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2000, 2, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        String birthday = screen.tvBirthday.getText().toString();
        assertTrue(birthday.contains("2000") && birthday.contains("15"));

        // Picking female swaps both drawables: female gets the allow image and male the grey one.
        screen.viewFemale.performClick();
        assertEquals(R.drawable.btn_signup_genser_gyic___gyic_allow, shadowOf(screen.butFemale.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.btn_signup_genser__gyic_grey, shadowOf(screen.butMale.getDrawable()).getCreatedFromResId());

        // Confirm posts registerWithMedia as multipart with the picked file, then stores the
        // returned user, image and token and opens Home.
        screen.btnConfirm.performClick();
        TestSupport.idle();
        ApiServer.Recorded sent = server.requests("registerWithMedia").get(0);
        assertEquals("/", sent.path);                                   // Token is never written: the base URL
        assertEquals("", sent.fields.get("g_code"));
        assertEquals("Ann", sent.fields.get("name"));
        assertEquals("", sent.fields.get("bod"));                       // the hidden constant, not the picked date
        assertEquals("female", sent.fields.get("gender"));
        assertEquals(TestSupport.DEVICE_ID, sent.fields.get("device_id"));
        assertEquals("picked.jpg", sent.fileName);
        ApiServer.User user = server.user(TestSupport.DEVICE_ID);
        byte[] jpeg = server.file(user.image);
        assertEquals(612, ImageIO.read(new ByteArrayInputStream(jpeg)).getWidth());   // a JPEG scaled to 612x816

        assertEquals(user.uId, Preference.getUserId());
        assertEquals("Ann", Preference.getUserName());
        assertEquals(user.image, Preference.getUserImage());
        assertEquals("", Preference.getBirthDate());
        assertEquals(user.token, Preference.getUserToken());
        assertEquals(Home_VcaS_Screen.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registerWithoutNicknameOrGenderToastsAndSendsNothing() {
        // A Confirm without a nickname toasts once. A second Confirm with a nickname but no gender
        // toasts again, and neither one posts anything.
        Register_VcaS_Screen screen = register();
        screen.btnConfirm.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        screen.nicknameInput.setText("Ann");
        screen.btnConfirm.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        TestSupport.idle();
        assertTrue(server.requests("registerWithMedia").isEmpty());
    }

    /** A gallery that answers a picture's path (the uri's path) in whatever column it is asked for. */
    public static final class Gallery extends ContentProvider {
        /**
         * Returning true lets Robolectric finish setting up the provider.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are whatever projection the caller asks for. Its single row
            // holds one value, the uri path, so it fits a one-column projection of any name.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a JPEG.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing here: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
