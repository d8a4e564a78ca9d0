/*
 * Plays a prerecorded clip over a live front-camera preview, imitating a video call. onCreate and
 * onResume start VideoDownloadThread with this Activity, and playVideo prepares and starts
 * videoView, then attaches info and completion listeners that are given this Activity. onPause
 * stops the camera and releases the video, setting videoView to null, which onResume reads as the
 * signal to rebuild it. Leaving through the call button or back routes through ManageAds before
 * the Activity finishes.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity;

import app.callbacks.FakeVideoInfoListener;
import app.callbacks.VideoCompletionListener;
import app.callbacks.VideoDownloadThread;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Inventory;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Disconnect_VcaS_VideoCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.View.Came_VcaS_raView;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.File;
import java.io.IOException;

public final class FakeVideoCallActivity extends AppCompatActivity {

    private static final String TAG = FakeVideoCallActivity.class.getSimpleName();

    public ScalableVideoView videoView;
    public LottieAnimationView progressAnimation;

    private Came_VcaS_raView cameraView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_video_call);

        videoView = findViewById(R.id.video_view);
        progressAnimation = findViewById(R.id.lottie_progress);
        progressAnimation.setVisibility(View.VISIBLE);

        final String file = Environment.getExternalStorageDirectory().toString() + Disconnect_VcaS_VideoCall.decode((Object) "");

        final File mediaStorage = new File(file);

        new VideoDownloadThread(this).start();


        this.cameraView = findViewById(R.id.camera_view);
        this.cameraView.setUseOrientationListener(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped on every pause and started again in onResume through
        // applyCameraMode.
        releaseCamera();
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView == null) {   // released in onPause: the video plays again from the start
            videoView = findViewById(R.id.video_view);
            new VideoDownloadThread(this).start();
        }
        // This also runs on the first resume after onCreate, which is where the camera preview
        // first starts.
        applyCameraMode();
    }

    private void releaseCamera() {
        this.cameraView.stop();
    }

    private void applyCameraMode() {
        this.cameraView.start(Came_VcaS_raView.cameraIdFacing(Camera.CameraInfo.CAMERA_FACING_FRONT));
    }

    /**
     * Does nothing when videoView is null, as after a pause or a finished call; an IOException
     * from prepare is printed and playback does not start.
     */
    public void playVideo() {
        try {
            if (videoView != null) {
                videoView.prepare();
                videoView.setLooping(false);
                videoView.start();
                videoView.setOnInfoListener(new FakeVideoInfoListener(this));
                videoView.setOnCompletionListener(new VideoCompletionListener(this));
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the video first so playback stops before the back flow shows anything.
     */
    public void onCallClicked(View view) {
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }

        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The default back action is deferred by passing exitAfterAd as the callback for
        // ManageAds.
        ManageAds.getInstance(this).showInterstitialFor(Inventory.decode((Object) ""), this::exitAfterAd);
    }

    /**
     * Calls the inherited back behavior directly, bypassing the override above, which would
     * otherwise route through ManageAds again.
     */
    private void exitAfterAd() {
        super.onBackPressed();
    }
}
