/*
 * Robolectric tests for screens reached after login: profile editing, the FAQ web view, the
 * customer care chat, the paged video feed with its call flow, notifications and the home-key
 * watcher. member() adds and logs in a device user on the recording server so Preference holds a
 * profile. home() then opens Home so it stores the coins and call prices, and the feed tests chain
 * both before starting the feed. Every MediaPlayer created during a test is collected through the
 * shadow's create listener, so tests can check which player is started, paused or released.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.FAQ_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.costomerCare_Chat_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.HelpListRecycler_VcaS_ViewAdapter;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.HWatcher;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.HelpListR_VcaS_esponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.AsyncPlayer;
import com.fenlavan.video.call.random.video.chat.vid.lee.notification.NotificationReceiver;
import com.fenlavan.video.call.random.video.chat.vid.lee.notification.NotificationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.HelpListCallback;
import backend.ApiServer;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ProfileCareFeedTest {
    private Application app;
    private ApiServer server;
    private ApiServer.User me;
    /**
     * Filled in creation order by the create listener. home() clears it, so index 0 is always the
     * feed's first player.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = TestSupport.server();
        // The listener is registered before any screen is built so no player is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** The app's own start for a known device: the launcher's config, then Login's device log-in (UserId,
     *  UserName, UserImage, ...); the screens they go on to are left unstarted. */
    private void member() {
        me = server.addUser(TestSupport.DEVICE_ID, "Mia");
        TestSupport.login();
        TestSupport.settle();
    }

    /** Home opens as LoginCallback starts it: its getHome stores the coins and the call prices. */
    private void home() {
        // The extra is the string false, as LoginCallback passes it. Clearing players and started
        // intents afterwards drops whatever Home itself created, so tests see only their own
        // screen's effects.
        Robolectric.buildActivity(Home_VcaS_Screen.class, new Intent(app, Home_VcaS_Screen.class).putExtra("", "false")).setup();
        TestSupport.idle();
        players.clear();
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Encodes a blank transparent PNG of the given size with desktop ImageIO, so image loading and
     * scaling can be checked by width.
     */
    private static byte[] png(int w, int h) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", out);
        return out.toByteArray();
    }

    /**
     * Moves the main looper clock forward by whole seconds, then idles, so delayed tasks such as
     * the balance check fire.
     */
    private static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        TestSupport.idle();
    }

    /** The gallery: one picked image whose path is in the (hidden-named) column asked for. */
    public static final class Gallery extends ContentProvider {
        /**
         * The path every query answers with. A test sets it before registering the provider.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
            // Whatever projection is asked for, the single row holds path.
            MatrixCursor c = new MatrixCursor(cols);
            c.addRow(new Object[]{path});
            return c;
        }
        /**
         * No type is reported, and insert, delete and update do nothing.
         */
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    // edit profile (started by Home's HomeEditProfileListener with a plain intent), on what the log-in stored.
    @Test
    public void editProfileShowsTheStoredProfileAndSavesNameBirthdayAndPicture() throws Exception {
        me = server.addUser(TestSupport.DEVICE_ID, "Mia");
        // The birthday is a millisecond timestamp string, and the image is a 30 by 20 PNG the
        // server serves. After login the edit screen reads both from Preference.
        me.birthday = "946684800000";
        me.image = "uploads/mia.png";
        server.putFile("/uploads/mia.png", png(30, 20));
        TestSupport.login();
        TestSupport.settle();
        EditProfile_VcaS_Activity a = Robolectric.buildActivity(EditProfile_VcaS_Activity.class,
                new Intent(app, EditProfile_VcaS_Activity.class)).setup().get();
        TestSupport.idle();
        assertEquals("Mia", a.nicknameEdit.getText().toString());
        // A width of 30 shows the served picture itself was decoded into the avatar.
        assertEquals(30, ((BitmapDrawable) a.avatarImage.getDrawable()).getBitmap().getWidth());
        assertEquals("", a.birthDateText.getText().toString());      // txtBithDate: the date pattern is hidden

        a.birthdayLayout.performClick();
        // Months start at 0, so 0 is January. The shown text joins year 2000, month 1 and day 15
        // into 2000115.
        a.datePickerDialog.updateDate(2000, 0, 15);
        a.datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("2000115", a.birthDateText.getText().toString());  // separators hidden
        a.nicknameEdit.setText("Mila");

        a.saveText.performClick();                               // no new picture
        TestSupport.idle();
        ApiServer.Recorded sent = server.requests("updateProfileNoImage").get(0);
        assertEquals(me.uId, sent.fields.get("u_id"));
        assertEquals("Mila", sent.fields.get("name"));
        assertEquals("", sent.fields.get("bod"));               // without a new picture: the hidden constant
        assertNull(sent.fileName);
        assertEquals("Mila", Preference.getUserName());         // ProfileUpdateNoImageCallback stores the answer
        assertEquals(me.birthday, Preference.getBirthDate());  // the server keeps the stored date

        // A 40 by 40 PNG in the app's files. Its path is what the provider returns for the picked
        // uri.
        File picked = new File(a.getFilesDir(), "new.png");
        Files.write(picked.toPath(), png(40, 40));
        Gallery.path = picked.getPath();
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        Robolectric.buildContentProvider(Gallery.class).create(info);
        a.avatarImage.performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());   // the user's own photos
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        TestSupport.idle();                                      // Compressor stand-in: cache/images/new.png
        a.saveText.performClick();
        TestSupport.idle();
        // The server records the save with a picture under the same name, so it is the second
        // entry.
        sent = server.requests("updateProfileNoImage").get(1);   // the same fields, with the picture
        assertEquals("new.png", sent.fileName);
        assertEquals(me.image, Preference.getUserImage());     // ProfileUpdateCallback stores the answer
        // The uploaded bytes are on the server under the image path the answer carried.
        assertNotNull(server.file(me.image));
    }

    // FAQ (started by Home's FaqOpenClickListener).
    @Test
    public void faqOpensItsHiddenAddressInPlaceAndGoesBack() {
        FAQ_VcaS_Activity a = Robolectric.buildActivity(FAQ_VcaS_Activity.class).setup().get();
        assertEquals("", shadowOf(a.webView).getLastLoadedUrl());  // the address is hidden: ""
        assertTrue(a.webView.getSettings().getJavaScriptEnabled());
        // The client overrides every URL by loading it in the same view. That is why it returns
        // true and the last loaded URL becomes the FAQ address.
        assertTrue(shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, server.url("/faq")));
        assertEquals(server.url("/faq"), shadowOf(a.webView).getLastLoadedUrl());
        // The back button finishes the screen.
        a.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    // customer care (nothing starts it; reachable by its intent).
    private costomerCare_Chat_VcaS_Activity care() {
        // Idling after setup lets the help-list request return before the test reads the screen.
        costomerCare_Chat_VcaS_Activity a = Robolectric.buildActivity(costomerCare_Chat_VcaS_Activity.class).setup().get();
        TestSupport.idle();
        return a;
    }

    @Test
    public void customerCareAsksForTheHelpListAndSendsAQuestion() {
        member();   // u_id: the stored UserId; the list's address (ProfileId) has no writer: "", the base URL
        // A reply on the server gives the list request something to return.
        server.addHelpReply(me.uId, "How can we help?");
        costomerCare_Chat_VcaS_Activity a = care();
        assertEquals(me.uId, server.requests("getHelpList").get(0).fields.get("u_id"));
        assertNull(costomerCare_Chat_VcaS_Activity.getHelpAdapter(a));   // the answer's flag is compared with a hidden value

        TestSupport.answerHidden(a, Context.INPUT_METHOD_SERVICE);          // hideKeyboard's service: hidden name
        // With an empty input, send shows the type-question toast and posts nothing.
        a.findViewById(R.id.ibSendHelp).performClick();
        assertEquals(app.getString(R.string.type__snlv_question), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("sendMessage").isEmpty());

        costomerCare_Chat_VcaS_Activity.getHelpTextInput(a).setText("Where are my coins?");
        // A typed question is posted as msg and stored as the second help message, after the
        // reply. It also clears the input and triggers a second getHelpList.
        a.findViewById(R.id.ibSendHelp).performClick();
        TestSupport.idle();
        assertEquals("Where are my coins?", server.requests("sendMessage").get(0).fields.get("msg"));
        assertEquals("Where are my coins?", server.helpMessages(me.uId).get(1)[1]);
        assertEquals("", costomerCare_Chat_VcaS_Activity.getHelpTextInput(a).getText().toString());
        assertEquals(2, server.requests("getHelpList").size());  // refreshed
    }

    @Test
    public void helpListShowsQuestionsAndRepliesInTheirOwnBubbles() throws Exception {
        member();
        costomerCare_Chat_VcaS_Activity a = care();
        // The question and reply are posted through the API interface directly. The list is
        // fetched and handed to HelpListCallback itself, so the adapter gets built even though the
        // live flag check fails.
        Api_VcaS_Utils.createApiOne("").sendMessage(server.url("/sendMessage"), me.uId, "Hi", "p").execute();
        server.addHelpReply(me.uId, "Hello");
        HelpListR_VcaS_esponse list = Api_VcaS_Utils.createApiOne("")
                .getHelpList(server.url("/getHelpList"), me.uId, "p").execute().body();
        list.setFlag(AsyncPlayer.decodeString(""));              // as if the flag matched the hidden value
        new HelpListCallback(a).onResponse(null, Response.success(list));
        // Row 0 is the user's question and row 1 the reply, and each row hides the bubble it does
        // not use.
        View question = costomerCare_Chat_VcaS_Activity.getHelpRecyclerView(a).getChildAt(0);
        View reply = costomerCare_Chat_VcaS_Activity.getHelpRecyclerView(a).getChildAt(1);
        assertEquals("Hi", ((TextView) question.findViewById(R.id.tvUserMsg)).getText().toString());
        assertEquals(View.GONE, question.findViewById(R.id.tvReplay).getVisibility());
        assertEquals("Hello", ((TextView) reply.findViewById(R.id.tvReplay)).getText().toString());
        assertEquals(View.GONE, reply.findViewById(R.id.tvUserMsg).getVisibility());

        // The question's row reused for the reply, then for the question again: each shows its own avatar.
        HelpListRecycler_VcaS_ViewAdapter adapter = (HelpListRecycler_VcaS_ViewAdapter) costomerCare_Chat_VcaS_Activity.getHelpRecyclerView(a).getAdapter();
        // Binding one holder to position 1 and then 0 shows that each bind sets both avatars,
        // instead of keeping the previous row's visibility.
        HelpListRecycler_VcaS_ViewAdapter.ViewHolder row = new HelpListRecycler_VcaS_ViewAdapter.ViewHolder(question);
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.user2.getVisibility());
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.user_VcaS_1.getVisibility());
        assertEquals(View.GONE, row.user2.getVisibility());
    }

    // the video feed (nothing starts it; reachable by its intent).
    private ActivityController<VideoFeedPlayActivity> feedScreen;

    /**
     * Adds two female hosts with video URLs and sets the random call price to 50. It then logs in
     * with the given coin count and opens Home so that balance is stored. The controller is kept
     * so tests can pause, stop and destroy the feed.
     */
    private VideoFeedPlayActivity feed(int coins) throws Exception {
        for (String name : new String[]{"Ann", "Bea"}) {
            ApiServer.User host = server.addHost(name, "female");
            host.video = server.url("/media/" + name + ".mp4");
        }
        server.setConfig("rendom_girl_call", "50");              // the call's price (RandomGirlCall)
        member();   // the list's address (AppKey) has no writer: ""; the call's address is the UserId, relative
        me.coins = coins;
        home();
        feedScreen = Robolectric.buildActivity(VideoFeedPlayActivity.class).setup();
        TestSupport.idle();
        return feedScreen.get();
    }

    /**
     * Clicks the call button on the given row and returns the purchase dialog that click showed.
     */
    private static Dialog call(VideoFeedPlayActivity a, int row) {
        a.recyclerView.getChildAt(row).findViewById(R.id.call_goddess).performClick();
        return a.purchase_dialog_VcaS_;
    }

    @Test
    public void videoFeedPlaysTheVisibleRowPagesToTheNextAndCallsItsHost() throws Exception {
        VideoFeedPlayActivity a = feed(60);
        // Both rows are laid out, but only the visible one has a player, and that player is
        // started and looping.
        assertEquals(2, a.recyclerView.getChildCount());
        assertEquals(1, players.size());
        assertEquals(State.STARTED, shadowOf(players.get(0)).getState());
        assertTrue(players.get(0).isLooping());

        // The swipe runs from 90% to 20% of the height in ten moves 100 ms apart: 0.9 minus 10
        // times 0.07 is 0.2, about 0.7 of a page. That is enough for the feed to snap to the next
        // row.
        int h = a.recyclerView.getHeight();                     // a swipe up, one page
        long t = android.os.SystemClock.uptimeMillis();
        a.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, h * 0.9f, 0));
        for (int k = 1; k <= 10; k++) {
            a.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 100, MotionEvent.ACTION_MOVE, 100, h * (0.9f - k * 0.07f), 0));
        }
        a.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 100, h * 0.2f, 0));
        TestSupport.idle();
        // Paging releases the first player, which reaches END, and starts a new one for row 1.
        assertEquals(1, a.selectedPosition);
        assertEquals(State.END, shadowOf(players.get(0)).getState());
        assertEquals(State.STARTED, shadowOf(players.get(1)).getState());

        // Calling pauses that row's player and opens the intro dialog with the host's name.
        Dialog intro = call(a, 1);
        assertEquals(State.PAUSED, shadowOf(players.get(1)).getState());
        assertTrue(intro.isShowing());
        assertEquals("Bea", ((TextView) intro.findViewById(R.id.tv_call_name)).getText().toString());
        later(6);                                                 // BalanceCheckTask: 60 coins >= 50
        ApiServer.Recorded sent = server.requests("requestVideoCallFull").get(0);
        assertEquals(me.uId, sent.fields.get("u_id"));
        // channelId holds the channel of the call the server created.
        assertEquals(server.calls().get(0).channel, VideoFeedPlayActivity.channelId);
        later(1);                                                 // the emit: no socket here, so no call starts
        assertTrue(intro.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Tearing down the screen releases the player that was still running.
        feedScreen.pause().stop().destroy();
        assertEquals(State.END, shadowOf(players.get(1)).getState());   // the last player is released
    }

    @Test
    public void callButtonGoesToTheBalanceScreenStopsOrShowsNoHost() throws Exception {
        // With 10 coins, below the price of 50, the balance check after six seconds starts the
        // insufficient balance screen.
        VideoFeedPlayActivity a = feed(10);
        call(a, 0);
        later(6);
        assertEquals(Insufficient_Balance_screeen.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The check reads the stored balance, so coins changed on the server count only after Home
        // runs again.
        me.coins = 60;
        home();                                                   // the balance, as Home stores it
        Dialog intro = call(a, 0);
        intro.findViewById(R.id.imgBack).performClick();         // stop
        later(6);
        // Stopping dismisses the dialog and cancels the check: no request is sent and nothing is
        // started.
        assertFalse(intro.isShowing());
        assertTrue(server.requests("requestVideoCallFull").isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());

        // With every host busy, the request is still sent, but the dialog switches to its no-host
        // view. The message and back button are shown, and the end-call row is hidden.
        for (ApiServer.User host : server.hosts()) host.busy = true;
        intro = call(a, 0);
        later(6);
        assertEquals(1, server.requests("requestVideoCallFull").size());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.txt_no_host).getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.img_go_back).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.ll_end_call).getVisibility());
    }

    // notifications.
    @Test
    public void notificationRingsOnItsBroadcastAndShowsTheSendersRoundPicture() throws Exception {
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // The ring volume is set to 5 before the broadcast, and the broadcast to
        // NotificationReceiver must start a player.
        app.sendBroadcast(new Intent(app, NotificationReceiver.class));
        TestSupport.idle();
        assertEquals(State.STARTED, shadowOf(players.get(0)).getState());

        server.putFile("/uploads/ann.png", png(40, 20));
        // A 40 by 20 sender picture shown under notification id 7. Cropping the centre square of
        // the shorter side gives the 20 by 20 round bitmap.
        new NotificationUtils(app).showNotification("Ann", "Hi there", server.url("/uploads/ann.png"), 7);
        TestSupport.idle();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        // The custom content view is applied into a plain FrameLayout so its title and image can
        // be read.
        View shown = n.contentView.apply(app, new FrameLayout(app));
        assertEquals("Ann", ((TextView) shown.findViewById(R.id.notification_title)).getText().toString());
        Bitmap round = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.img_pro)).getDrawable()).getBitmap();
        assertEquals(20, round.getWidth());                       // CircleTransform: the centred square
        assertEquals(20, round.getHeight());
    }

    // HWatcher (nothing in the code creates one).
    @Test
    public void homeKeyReachesNoListenerUnderTheHiddenActionName() {
        // The listener records each callback by name. Broadcasts with the home and recent reasons
        // are both sent while the watcher is running.
        List<String> heard = new ArrayList<>();
        HWatcher watcher = new HWatcher(app);
        watcher.setOnHomePressedListener(new HWatcher.OnHomePressedListener() {
            @Override public void onHomePressed() { heard.add("home"); }
            @Override public void onRecentAppsPressed() { heard.add("recent"); }
        });
        watcher.startWatch();
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        TestSupport.idle();
        assertTrue(heard.isEmpty());                              // HomeKeyReceiver wants action "" (hidden)
        watcher.stopWatch();
    }
}
