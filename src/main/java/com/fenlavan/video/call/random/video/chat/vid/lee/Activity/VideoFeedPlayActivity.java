/*
 * Shows a vertical feed of videos fetched from a server, one item per screen, and plays an item
 * with an ExoPlayer that pauses when the activity leaves the foreground and is released on
 * destroy. onCreate joins the shared socket, wires the back button and a snapping RecyclerView
 * with a scroll listener, then requests the feed asynchronously. The callback objects in
 * app.callbacks each receive this activity, which exposes public fields and static forwarding
 * methods and accessors for them. Tapping an item's call button pauses playback and opens a
 * full-screen dialog that cannot be cancelled. A task holding the free-call count is posted to run
 * 6000 ms after the dialog is built.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.AdClickListener;
import app.callbacks.BalanceCheckTask;
import app.callbacks.EventDispatchHandler;
import app.callbacks.EventRelay;
import app.callbacks.VideoFeedListCallback;
import app.callbacks.PurchaseDialogDismisser;
import app.callbacks.VideoCallCallback;
import app.callbacks.VideoFeedBackListener;
import app.callbacks.VideoFeedCallback;
import app.callbacks.VideoFeedScrollListener;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.exoplayer2.ui.PlayerView;
import com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.VideoFeed_cjv_Adpter;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Application_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ModelGetRendom_VcaS_Call;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Spinresponce;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.widgets.CircleImageView;
import com.fenlavan.video.call.random.video.chat.vid.lee.widgets.Typewriter;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself on each player it creates. Every player callback below only delegates to the
 * interface default.
 */
public final class VideoFeedPlayActivity extends AppCompatActivity implements Player.EventListener {

    public VideoFeed_cjv_Adpter feedAdapter;
    /**
     * Registered on the socket under roomId in initSocket, so socket events for that key reach
     * this activity through EventRelay.
     */
    private io.socket.emitter.Emitter.Listener socketListener = new EventRelay(this);
    public RecyclerView recyclerView;
    /**
     * Not filled in this class; playVideoAt and onCallGoddessClick index into it directly, so it
     * must be non-null and contain the position before either runs.
     */
    public List<ModelGetRendom_VcaS_Call> videoList;
    /**
     * Starts at -1, below any valid adapter index.
     */
    public int selectedPosition = -1;
    public ImageView backButton;
    private static final String EMPTY = "";
    private String intentExtra = "";
    private LinearLayoutManager layoutManager;
    /**
     * At most one dialog is kept: showPurchaseDialog dismisses a showing one before replacing it,
     * and dismissPurchaseDialog expects it to be non-null.
     */
    public Dialog purchase_dialog_VcaS_;
    /**
     * Holds the player most recently created by playVideoAt; the lifecycle methods and
     * releasePlayer act only on this one.
     */
    public SimpleExoPlayer player;
    private io.socket.client.Socket socket;
    public String pendingCallId = "";
    public String roomId = "";
    /**
     * These three views are looked up again from the new dialog layout each time
     * showPurchaseDialog builds it, so they stay null until the first dialog.
     */
    private LinearLayout endCallLayout;
    private ImageView goBackImageView;
    private TextView noHostText;
    /**
     * Read and written only through the static accessors near the end of the class.
     */
    private String announcedChannel;
    private String requestedChannel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_feed_play);
        // Any failure inside initSocket is swallowed, so the screen still builds when the socket
        // cannot be set up.
        initSocket();
        this.backButton = findViewById(R.id.imgBack);
        this.recyclerView = findViewById(R.id.rv_playvideo);
        backButton.setOnClickListener(new VideoFeedBackListener(this));
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        // Makes each fling settle with exactly one item filling the list, so the scroll listener
        // can treat a single position as the current one.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new VideoFeedScrollListener(this));
        // The request is asynchronous, so the list arrives later in VideoFeedListCallback, not
        // before onCreate returns.
        fetchVideoFeed();
    }

    private void initSocket() {
        try {
            io.socket.client.IO.Options options = new io.socket.client.IO.Options();
            options.transports = new String[]{Spinresponce.decodeString((Object) "")};
            // The socket comes from the application object and is shared with the rest of the app,
            // not created per activity.
            socket = Application_VcaS_.getSocket();
            subscribeToSocketEvents();
            // roomId still holds its initial empty value at this point, because nothing in this
            // class changes it before this line runs.
            socket.on(roomId, socketListener);
        } catch (Exception ignored) {
        }
    }

    private void subscribeToSocketEvents() {
        // Listens on the underlying manager (socket.io()) rather than the namespace socket, and
        // dispatches the event to EventDispatchHandler.
        socket.io().on(Utils.decodeString(""), new EventDispatchHandler(this));
    }

    /**
     * Sends the static userId and channelId; userId is 0 until registerUser has run. The response
     * goes to VideoCallCallback.
     */
    private void fetchRandomCall() {
        Api_VcaS_Utils.createApiOne(Preference.getBaseUrl()).requestVideoCall(Preference.getAccessToken(), userId, channelId).enqueue(new VideoCallCallback(this));
    }

    /**
     * Static, so these values are shared by every instance of this activity and outlive it.
     */
    public static String channelId = "";
    public static int userId;

    public void releasePlayer() {
        if (this.player != null) {
            // The listener is removed before release, so this activity gets no further player
            // events from it.
            this.player.removeListener(this);
            this.player.release();
        }
    }

    public void fetchVideoFeed() {
        try {
            Utils_VcaS_.showProgressDialog(this);
            // The try only covers synchronous failures such as building the API client; a failed
            // network call is reported to VideoFeedListCallback.
            Api_VcaS_Utils.createApiTwo(Preference.getApiBaseUrl()).getRandomCall(Preference.getAppKey(), getPackageName()).enqueue(new VideoFeedListCallback(this));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.player != null) {
            // Only pauses; the player keeps its position and resources, and onResume does not
            // restart playback.
            this.player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen with a matching intent extra sends
        // another fetchRandomCall request.
        if (getIntent() != null) {
            this.intentExtra = getIntent().getStringExtra(Spinresponce.decodeString((Object) ""));
            if (this.intentExtra != null && this.intentExtra.equals(Utils.decodeString(""))) {
                fetchRandomCall();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
        }
    }

    public void playVideoAt(int position) {
        // findViewByPosition returns null for a row that is not laid out, so this must only be
        // called for a position currently on screen.
        ModelGetRendom_VcaS_Call model = videoList.get(position);
        SimpleExoPlayer simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
        simpleExoPlayer.prepare(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, Util.getUserAgent(this, Spinresponce.decodeString((Object) "")))).createMediaSource(Uri.parse(model.getVideo())));
        // repeat mode: all
        simpleExoPlayer.setRepeatMode(2);
        simpleExoPlayer.addListener(this);
        ((PlayerView) this.layoutManager.findViewByPosition(position).findViewById(R.id.playerview)).setPlayer(simpleExoPlayer);
        simpleExoPlayer.setPlayWhenReady(true);
        // The field is updated only after the new player is bound to the row and told to play.
        this.player = simpleExoPlayer;
    }

    /**
     * The static forwarders let the callback classes reach private methods of a given instance.
     */
    public static void reportCallResponseFor(VideoFeedPlayActivity videoFeedPlayActivity, VideoCallResponse videoCallResponse) {
        videoFeedPlayActivity.reportCallResponse(videoCallResponse);
    }

    public static void registerUserFor(VideoFeedPlayActivity videoFeedPlayActivity, boolean flag, String value) {
        videoFeedPlayActivity.registerUser(flag, value);
    }

    private void registerUser(boolean flag, String value) {
        // nextInt(999999999) yields 0 to 999999998; the value is stored in the static userId that
        // fetchRandomCall later sends.
        userId = new Random().nextInt(999999999);
        Api_VcaS_Utils.createApiOne(Preference.getBaseUrl()).requestVideoCallFull(Preference.getDeviceId(), userId, "", Preference.getUserId(), Preference.getCountry(), "", getPackageName()).enqueue(new VideoFeedCallback(this));
    }

    private void reportCallResponse(VideoCallResponse videoCallResponse) {
        // Builds a three-field payload from the response: uid, channel and host uid.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(Utils.decodeString(""), videoCallResponse.getUId());
            jsonObject.put(Spinresponce.decodeString((Object) ""), videoCallResponse.getChannel());
            jsonObject.put(Utils.decodeString(""), videoCallResponse.getHostUId());
            // Emitting is skipped when initSocket failed and left the socket null. A JSONException
            // from any put means nothing is sent.
            if (socket != null)
            socket.emit(Utils.decodeString(""), jsonObject);
        } catch (JSONException ignored) {
        }
    }

    public static void handleCallGoddessClick(VideoFeedPlayActivity videoFeedPlayActivity, int position, View view, String extra) {
        videoFeedPlayActivity.onCallGoddessClick(position, view, extra);
    }

    public static void dismissPurchaseDialogFor(VideoFeedPlayActivity videoFeedPlayActivity) {
        videoFeedPlayActivity.dismissPurchaseDialog();
    }

    public void showPurchaseDialog(Activity activity, String channelName, String displayName, String imageUrl, int callCount, String extra) {
        try {
            ImageView imageView1;
            // Cleared each time a dialog is requested, even when the activity is finishing and no
            // dialog is shown.
            this.pendingCallId = "";
            // Showing a dialog for a finishing activity would fail with a window error, so nothing
            // is built in that case.
            if (!activity.isFinishing()) {
                if (this.purchase_dialog_VcaS_ != null && this.purchase_dialog_VcaS_.isShowing()) {
                    this.purchase_dialog_VcaS_.dismiss();
                }
                this.purchase_dialog_VcaS_ = new Dialog(activity);
                this.purchase_dialog_VcaS_.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = this.purchase_dialog_VcaS_.getWindow();
                Drawable colorDrawable = new ColorDrawable(Color.BLACK);
                window.setBackgroundDrawable(colorDrawable);
                this.purchase_dialog_VcaS_.setContentView(R.layout.loading_intro__snlv_view);
                // Copies the current window attributes and then sets width and height to
                // MATCH_PARENT, so the black dialog covers the whole screen.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(this.purchase_dialog_VcaS_.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                this.purchase_dialog_VcaS_.getWindow().setAttributes(layoutParams);
                // Back presses do not close the dialog; only the goBack and imgBack listeners set
                // below can act.
                this.purchase_dialog_VcaS_.setCancelable(false);
                CircleImageView circleImageView = this.purchase_dialog_VcaS_.findViewById(R.id.call_profile);
                ImageView imageViewBackground = this.purchase_dialog_VcaS_.findViewById(R.id.background_img);
                TextView textGoodessName = this.purchase_dialog_VcaS_.findViewById(R.id.tv_call_name);
                Typewriter typewriterView = this.purchase_dialog_VcaS_.findViewById(R.id.typewriter);
                TextView infoText = this.purchase_dialog_VcaS_.findViewById(R.id.txtIntroText);
                this.endCallLayout = this.purchase_dialog_VcaS_.findViewById(R.id.ll_end_call);
                this.goBackImageView = this.purchase_dialog_VcaS_.findViewById(R.id.img_go_back);
                this.noHostText = this.purchase_dialog_VcaS_.findViewById(R.id.txt_no_host);
                // 110 ms between characters, so the typewriter text appears gradually.
                typewriterView.setCharacterDelay(110);
                typewriterView.animateText(Utils.decodeString(""));
                typewriterView.setVisibility(View.VISIBLE);
                infoText.setVisibility(View.GONE);
                imageViewBackground.setVisibility(View.GONE);
                textGoodessName.setText(displayName);
                goBackImageView.setOnClickListener(new PurchaseDialogDismisser(this));
                com.bumptech.glide.Glide.with(activity).load(imageUrl).into(circleImageView);
                // A Handler created on the main thread runs BalanceCheckTask there after 6000 ms,
                // with callCount and extra passed through unchanged.
                new Handler().postDelayed(new BalanceCheckTask(this, callCount, extra, activity), 6000);
                imageView1 = this.purchase_dialog_VcaS_.findViewById(R.id.imgBack);
                imageView1.setOnClickListener(new AdClickListener(this));
                this.purchase_dialog_VcaS_.show();
            }
        } catch (Error | Exception ignored) {
        }
    }

    /**
     * Assumes showPurchaseDialog has run at least once; called before that, the null dialog
     * throws.
     */
    private void dismissPurchaseDialog() {
        if (this.purchase_dialog_VcaS_.isShowing()) {
            this.purchase_dialog_VcaS_.dismiss();
        }
    }

    private void onCallGoddessClick(int position, View view, String extra) {
        // Other views routed here are ignored; only the call button pauses playback and opens the
        // dialog.
        if (view.getId() == R.id.call_goddess) {
            // Requires playVideoAt to have created a player first; otherwise this throws before
            // the dialog opens.
            this.player.setPlayWhenReady(false);
            // The free-call count is parsed from a stored string, so a non-numeric value throws
            // NumberFormatException and no dialog appears.
            showPurchaseDialog((Activity) this, videoList.get(position).getId(), videoList.get(position).getName(), videoList.get(position).getThumb(), Integer.parseInt(Preference.getFreeCallCount()), extra);
        }
    }

    public static String getAnnouncedChannel(VideoFeedPlayActivity videoFeedPlayActivity) {
        return videoFeedPlayActivity.announcedChannel;
    }

    public static ImageView getGoBackImageView(VideoFeedPlayActivity videoFeedPlayActivity) {
        return videoFeedPlayActivity.goBackImageView;
    }

    public static String setRequestedChannel(VideoFeedPlayActivity videoFeedPlayActivity, String value) {
        videoFeedPlayActivity.requestedChannel = value;
        return value;
    }

    public static LinearLayout getEndCallLayout(VideoFeedPlayActivity videoFeedPlayActivity) {
        return videoFeedPlayActivity.endCallLayout;
    }

    public static String getRequestedChannel(VideoFeedPlayActivity videoFeedPlayActivity) {
        return videoFeedPlayActivity.requestedChannel;
    }

    /**
     * Returns the value it stores, so callers can assign and use it in one expression.
     */
    public static String setAnnouncedChannel(VideoFeedPlayActivity videoFeedPlayActivity, String value) {
        videoFeedPlayActivity.announcedChannel = value;
        return value;
    }

    /**
     * None of these overrides adds behaviour, so timeline, track, loading and state changes are
     * not acted on here.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, @androidx.annotation.Nullable Object obj, int i) {
        Player.EventListener.super.onTimelineChanged(timeline, obj, i);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        Player.EventListener.super.onRepeatModeChanged(i);
    }

    public static TextView getNoHostText(VideoFeedPlayActivity videoFeedPlayActivity) {
        return videoFeedPlayActivity.noHostText;
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.EventListener.super.onPlaybackParametersChanged(parameters);
    }

    @Override
    public void onLoadingChanged(boolean flag) {
        Player.EventListener.super.onLoadingChanged(flag);
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        Player.EventListener.super.onPositionDiscontinuity(i);
    }

    /**
     * Playback errors reach only the interface default, so this activity shows nothing when a
     * video fails to load.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Player.EventListener.super.onPlayerError(error);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean flag) {
        Player.EventListener.super.onShuffleModeEnabledChanged(flag);
    }

    /**
     * The play-when-ready flag and playback state arrive here but are only passed to the default.
     */
    @Override
    public void onPlayerStateChanged(boolean flag, int i) {
        Player.EventListener.super.onPlayerStateChanged(flag, i);
    }
}
