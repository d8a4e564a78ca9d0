/*
 * Shows the waiting screen of an outgoing call, with the remote user's name and avatar, a
 * typewriter caption and a ripple animation, while listening on the shared application socket. Six
 * seconds after creation a CallStartRunnable is posted, and onRestart schedules a CallRetryRunner
 * only when the stored coins cover the call price. The listener and callback classes hold this
 * activity and reach its private fields and methods through the static accessors at the end. Any
 * pause finishes the screen, and onDestroy cancels pending runnables and removes both socket
 * listeners.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.CallingEventListener;
import app.callbacks.JsCallListener;
import app.callbacks.CallStartRunnable;
import app.callbacks.CallingStopClickListener;
import app.callbacks.CallRetryRunner;
import app.callbacks.CallingResponseCallback;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Application_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.widgets.Typewriter;
import com.skyfishjy.library.RippleBackground;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public final class Calling_Activity extends AppCompatActivity {

    private io.socket.client.Socket messageSender;
    public static int userId;
    public String roomId = "";
    public ImageView callProfile;
    public TextView txtCallName;
    public ImageView backgroundImg;
    public ImageView endCallImg;
    private Typewriter typewriter;
    private TextView txtNoHost;
    private String announcedChannel, requestedChannel;
    public String remoteAvatarExtra;
    public String remoteNameExtra;
    public String callerNameExtra;
    public String avatarUrlExtra;
    public int callPriceExtra;
    private String roomIdExtra;
    public String remoteNameValue = "";

    public static Activity instance;

    private static final String emptyValue = "";

    public static String channelId = "";

    private ImageView goBackImg;
    private LinearLayout endCallLayout;
    private final Handler handler = new Handler();
    private JsCallListener jsCallListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling_);
        // Runs before the extras are read and the views are looked up, so the socket listeners are
        // registered before any view field is assigned.
        initCallData();
        // Static handle to the running screen, set back to null in onDestroy so it does not
        // outlive the activity.
        instance = this;
        avatarUrlExtra = getIntent().getStringExtra(IabHelper.decodeString((Object) ""));
        remoteNameExtra = getIntent().getStringExtra(Purchase_VcaS_CoinResponse.xorDecode((Object) ""));
        remoteAvatarExtra = getIntent().getStringExtra("");
        callerNameExtra = getIntent().getStringExtra("");
        // Defaults to 0 when the extra is absent; the coin check in onRestart then finishes only
        // if the stored coin count is negative.
        callPriceExtra = getIntent().getIntExtra(IabHelper.decodeString((Object) ""), 0);
        roomIdExtra = getIntent().getStringExtra("");
        callProfile = (ImageView) findViewById(R.id.call_profile);
        txtCallName = (TextView) findViewById(R.id.tv_call_name);
        backgroundImg = (ImageView) findViewById(R.id.background_img);
        endCallImg = (ImageView) findViewById(R.id.endcall);
        endCallLayout = (LinearLayout) findViewById(R.id.ll_end_call);
        txtNoHost = (TextView) findViewById(R.id.txt_no_host);
        goBackImg = (ImageView) findViewById(R.id.img_go_back);
        txtCallName.setText(remoteNameExtra);
        // The avatar path is appended to the configured image base URL; a missing extra makes Java
        // string concatenation append the text "null".
        com.bumptech.glide.Glide.with(this)
                .load(Preference.getImageBaseUrl() + avatarUrlExtra)
                .into(callProfile);
        com.bumptech.glide.Glide.with(this)
                .load(Preference.getImageBaseUrl() + avatarUrlExtra)
                .into(backgroundImg);

        typewriter = (Typewriter) findViewById(R.id.typewriter);
        typewriter.setCharacterDelay(110L);
        typewriter.animateText(Purchase_VcaS_CoinResponse.xorDecode((Object) ""));

        RippleBackground rippleBackground = (RippleBackground) findViewById(R.id.content);
        rippleBackground.startRippleAnimation();

        goBackImg.setOnClickListener(v -> onGoBackClick(v));

        endCallImg.setOnClickListener(new CallingStopClickListener(this));

        // Removed again in onDestroy, so if the screen is destroyed within 6000 ms the call start
        // never runs.
        handler.postDelayed(new CallStartRunnable(this), 6000);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after super.onBackPressed, which by default finishes the activity.
        roomId = "";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishing here means any interruption, such as another activity or the home screen, ends
        // the waiting screen.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, covering both the start
        // runnable and any retry runnable.
        handler.removeCallbacksAndMessages(null);
        instance = null;
        if (messageSender != null) {
            messageSender.off(emptyValue, callEventListener);   // registered under remoteNameValue, "" then
            // Removes the same JsCallListener instance that subscribeToCallEvents stored, since
            // off needs the registered object.
            messageSender.io().off(Purchase_VcaS_CoinResponse.xorDecode((Object) ""), jsCallListener);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Not enough coins left for this call
        if (Preference.getCoins() < callPriceExtra) {
            finish();
        } else {
            // Same 6000 ms delay as the first attempt; enough coins means at least callPriceExtra.
            handler.postDelayed(new CallRetryRunner(this), 6000);
        }
    }

    private void initCallData() {

        try {
            new io.socket.client.IO.Options().transports = new String[]{IabHelper.decodeString((Object) "")};
            // If anything in this block throws, the exception is swallowed and messageSender may
            // stay null, which is why onDestroy and sendCallJson check it.
            messageSender = Application_VcaS_.getSocket();
            subscribeToCallEvents();
            // remoteNameValue is still its initial empty string at this point.
            messageSender.on(remoteNameValue, callEventListener);
        } catch (Exception ex) {
        }
    }

    private void subscribeToCallEvents() {
        // The listener is kept in the field so onDestroy can unregister it from the manager
        // returned by io().
        messageSender.io().on(Purchase_VcaS_CoinResponse.xorDecode((Object) ""), jsCallListener = new JsCallListener(this));
    }

    private void onGoBackClick(View view) {
        onBackPressed();
    }

    /**
     * Copies the user id, channel and host id of the response into one JSON object and emits it; a
     * JSONException skips the emit silently, and nothing is sent without a socket.
     */
    private void sendCallJson(VideoCallResponse videoCallResponse) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put(IabHelper.decodeString((Object) ""), videoCallResponse.getUId());
            jsonParams.put(Purchase_VcaS_CoinResponse.xorDecode((Object) ""), videoCallResponse.getChannel());
            jsonParams.put(IabHelper.decodeString((Object) ""), videoCallResponse.getHostUId());

            if (messageSender != null)
            messageSender.emit(IabHelper.decodeString((Object) ""), jsonParams);
        } catch (JSONException ex) {
        }
    }

    private void endCall() {
        finish();
    }

    private void joinCall(boolean isHost, String channel) {
        // Random id in the range 0 to 999999998, stored statically so other classes can read it
        // for this call.
        userId = new Random().nextInt(999999999);
        // The request runs asynchronously; its result is handled by CallingResponseCallback, which
        // receives this activity.
        Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                .requestVideoCallFull(Preference.getAuthToken(), userId, "",
                        Preference.getUserName(), Preference.getUserImage(), "", getPackageName()).enqueue(new CallingResponseCallback(this));
    }

    /**
     * Static accessors let the callback classes read and change private state of a given activity;
     * each setter returns the value it stored.
     */
    public static String getRoomIdExtra(Calling_Activity o) {
        return o.roomIdExtra;
    }

    public static ImageView getGoBackImg(Calling_Activity o) {
        return o.goBackImg;
    }

    public static TextView getTxtNoHost(Calling_Activity o) {
        return o.txtNoHost;
    }

    public static String getAnnouncedChannel(Calling_Activity o) {
        return o.announcedChannel;
    }

    public static String getRequestedChannel(Calling_Activity o) {
        return o.requestedChannel;
    }

    public static String setAnnouncedChannel(Calling_Activity o, String s) {
        o.announcedChannel = s;
        return s;
    }

    public static String setRequestedChannel(Calling_Activity o, String s) {
        o.requestedChannel = s;
        return s;
    }

    public static LinearLayout getEndCallLayout(Calling_Activity o) {
        return o.endCallLayout;
    }

    /**
     * Route the callbacks to the private endCall, joinCall and sendCallJson methods.
     */
    public static void finishCall(Calling_Activity o) {
        o.endCall();
    }

    public static void requestCall(Calling_Activity o, boolean b, String s) {
        o.joinCall(b, s);
    }

    public static void sendCall(Calling_Activity o, VideoCallResponse v) {
        o.sendCallJson(v);
    }

    public static Typewriter getTypewriter(Calling_Activity o) {
        return o.typewriter;
    }

    /**
     * Field initializers run while the object is constructed, before onCreate, so initCallData
     * already sees a non-null listener here.
     */
    private io.socket.emitter.Emitter.Listener callEventListener = new CallingEventListener(this);

}
