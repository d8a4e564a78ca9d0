/*
 * Shows a screen where the user spins through profiles held in spinDataList, likes or dislikes
 * them, and starts a video call with the profile at currentIndex. onCreate binds the views, loads
 * a frame image with Glide and hands each click to a listener object from app.callbacks. Those
 * listeners reach back through the public static wrappers and public fields. Disliking disables
 * the spin button and calls fetchSpinData, whose response callback is given this activity;
 * enableSpinButton restores the button. onResume may send a video call request when the launching
 * intent carries a matching extra.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.DelayedScroller;
import app.callbacks.HeartToggleListener;
import app.callbacks.SpinAdClick;
import app.callbacks.SpinAdapter;
import app.callbacks.SpinAnimationListener;
import app.callbacks.SpinAutoScroll;
import app.callbacks.SpinBackClickListener;
import app.callbacks.SpinCallRequestCallback;
import app.callbacks.SpinClickListener;
import app.callbacks.SpinResponseCallback;
import app.callbacks.SpinScrollTask;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ModelGetRendom_VcaS_Call;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Msg;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Spinresponce;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public final class SpinActivity3 extends AppCompatActivity {
    private static final String TAG = SpinActivity3.class.getSimpleName();
    public ArrayList<Msg> messages = new ArrayList<>();
    public RecyclerView spinRecycler;
    public TextView notFoundText;
    public SpinAdapter spinAdapter;

    /**
     * Runs autoScrollTask, which spin posts.
     */
    public Handler scrollHandler;

    public Runnable autoScrollTask;

    public ImageButton spinButton;

    public ImageView spinLikeImage;

    public Animation zoomOutAnimation;

    public Animation zoomInAnimation;

    public ImageView videoCallButton;

    public ImageView heartImage;

    public ImageView backImage;

    public Handler delayedScrollHandler;

    public Runnable delayedScrollTask;

    public Handler spinScrollHandler;

    public Runnable spinScrollTask;

    public boolean autoScrollEnabled;

    public ImageView frameImage;

    /**
     * Profiles to spin through; startCallingScreen reads the entry at currentIndex.
     */
    public List<Spinresponce.Datum> spinDataList;

    /**
     * Index into spinDataList that spin moves by its direction.
     */
    public int currentIndex;

    private String extraValue;

    public boolean canSpin;

    public boolean isHeartSelected;


    public SpinActivity3() {
        super();
        // Handler() binds to the looper of the thread that builds the activity, which is the main
        // thread, so posted runnables run on the UI thread.
        this.scrollHandler = new Handler();
        this.delayedScrollHandler = new Handler();
        this.spinScrollHandler = new Handler();
        this.autoScrollEnabled = true;
        this.spinDataList = new ArrayList<>();
        // Starting at 1 means spinDataList must hold at least two items before startCallingScreen
        // reads it.
        this.currentIndex = 1;
        this.extraValue = "";
    }

    /**
     * Public static wrappers like this let the listener classes in app.callbacks reach the private
     * methods.
     */
    public static void openCallScreen(SpinActivity3 activity) {
        activity.startCallingScreen();
    }

    public static void dislikeSpin(SpinActivity3 activity) {
        activity.markDisliked();
    }

    private void startCallingScreen() {
        Intent i = new Intent(this, Calling_Activity.class);
        // Every extra reads the same entry. If spinDataList has no item at currentIndex, get
        // throws IndexOutOfBoundsException before the call screen starts.
        i.putExtra(ModelGetRendom_VcaS_Call.decodeString((Object) ""), this.spinDataList.get(this.currentIndex).getFromUId());
        i.putExtra(Utils.decodeString(""), this.spinDataList.get(this.currentIndex).getName());
        i.putExtra(ModelGetRendom_VcaS_Call.decodeString((Object) ""), this.spinDataList.get(this.currentIndex).getProfileImgUrl());
        i.putExtra("", this.spinDataList.get(this.currentIndex).getVideo());
        i.putExtra("", this.spinDataList.get(this.currentIndex).getCountry());
        i.putExtra("", this.spinDataList.get(this.currentIndex).getAge());
        i.putExtra(Utils.decodeString(""), "");
        startActivity(i);
    }




    private void showSpinList() {
        this.spinRecycler.setVisibility(View.VISIBLE);
        this.notFoundText.setVisibility(View.GONE);
    }

    private void requestVideoCall() {
        // Reads the static userId and channelId of Calling_Activity, so they must already hold
        // values. The reply goes to SpinCallRequestCallback with this activity.
        Api_VcaS_Utils.createApiThree(Preference.getCallBaseUrl())
                .requestVideoCall(Preference.getAuthKey(), Calling_Activity.userId, Calling_Activity.channelId)
                .enqueue(new SpinCallRequestCallback(this));
    }

    // Moves the current index and schedules the scroll runnables
    public void spin(int direction) {
        // The direction can be negative. For example, currentIndex 1 with spin(-1) gives 0, and
        // spin(2) gives 3. Keeping the index inside spinDataList is left to the caller.
        this.currentIndex += direction;
        this.autoScrollTask = new SpinAutoScroll(this);
        // Only autoScrollTask is posted here, after 10 ms. The other two runnables are stored in
        // fields, replacing any earlier ones.
        this.scrollHandler.postDelayed(this.autoScrollTask, 10L);
        this.delayedScrollTask = new DelayedScroller(this, direction);
        this.spinScrollTask = new SpinScrollTask(this);
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin3);

        this.spinRecycler = ((RecyclerView) findViewById(R.id.rv_spin));
        this.notFoundText = ((TextView) findViewById(R.id.not_found));
        this.spinButton = ((ImageButton) findViewById(R.id.btn_spin));
        this.spinLikeImage = ((ImageView) findViewById(R.id.spin_like));
        this.videoCallButton = ((ImageView) findViewById(R.id.video_call_btn));
        this.heartImage = ((ImageView) findViewById(R.id.img_heart));
        this.backImage = ((ImageView) findViewById(R.id.imgBack));
        this.frameImage = ((ImageView) findViewById(R.id.my_frame));

        // Lays the profile list out vertically.
        this.spinRecycler.setLayoutManager(new LinearLayoutManager(this));


        String imageUrl = Preference.getBaseUrl() + Preference.getFrameImagePath();
        // The placeholder drawable shows while the frame image loads.
        Glide.with(this).load(imageUrl).centerCrop().placeholder(R.drawable.img_placeholder).into(this.frameImage);

        loadAnimations();

        this.videoCallButton.setOnClickListener(new SpinClickListener(this));

        this.backImage.setOnClickListener(new SpinBackClickListener(this));
        this.spinButton.setOnClickListener(new SpinAdClick(this));

        this.spinLikeImage.setOnClickListener(new HeartToggleListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs on every resume, so coming back to the screen with the same intent sends
        // the call request again.
        if (getIntent() != null) {
            this.extraValue = getIntent().getStringExtra(ModelGetRendom_VcaS_Call.decodeString((Object) ""));
            // getStringExtra returns null when the extra is absent, hence the null test before
            // equals.
            if (this.extraValue != null && this.extraValue.equals(Utils.decodeString(""))) {
                requestVideoCall();
            }
        }
    }



    private void loadAnimations() {
        this.zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomout);
        this.zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        // Each animation gets its own SpinAnimationListener instance bound to this activity.
        this.zoomOutAnimation.setAnimationListener(new SpinAnimationListener(this));
        this.zoomInAnimation.setAnimationListener(new SpinAnimationListener(this));
    }


    public void fetchSpinData() {
        // The progress dialog is shown before the request is built. SpinResponseCallback then
        // receives the reply along with this activity.
        Utils_VcaS_.showProgressDialog(this);
        try {
            Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                    .fetchSpinner(ModelGetRendom_VcaS_Call.decodeString((Object) ""))
                    .enqueue(new SpinResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showSpinListFor(SpinActivity3 activity) {
        activity.showSpinList();
    }

    /**
     * Undoes the disabled state that markDisliked sets. Alpha 255 is the top of the 0 to 255 image
     * alpha range, so the button is fully opaque again.
     */
    public void enableSpinButton() {
        this.spinButton.setEnabled(true);
        this.spinButton.setClickable(true);
        this.spinButton.setAlpha(255);
    }

    /**
     * Switches both heart images to the disliked look and disables and dims the spin button to
     * alpha 110. It then calls fetchSpinData, so the button stays off until something calls
     * enableSpinButton.
     */
    private void markDisliked() {
        this.heartImage.setImageResource(R.drawable.broken_heart);
        this.spinLikeImage.setImageResource(R.drawable.heart_unselect);
        this.spinButton.setEnabled(false);
        this.spinButton.setClickable(false);
        this.spinButton.setAlpha(110);
        fetchSpinData();
    }

}
