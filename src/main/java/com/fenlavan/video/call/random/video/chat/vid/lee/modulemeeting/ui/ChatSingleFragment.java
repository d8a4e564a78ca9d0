/*
 * Provides the control bar for a one-to-one call, with mute, hang-up, camera, hands-free and
 * report buttons. Call type and room id come from the arguments in onAttach, so onAttach must run
 * before onCreateView, which binds the views and uses the video flag. The four call buttons are
 * handled by separate listener classes that each receive this fragment and use the static
 * accessors at the bottom to read and change its private state. The report icon opens a dialog,
 * and choosing either option shows the blur overlay and then asks the host activity to end the
 * call.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui;

import app.callbacks.ChatFragmentClickListener;
import app.callbacks.ChatSingleClickListener;
import app.callbacks.HandsFreeToggleClickListener;
import app.callbacks.MuteToggleListener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.ChatingListResponse;

/**
 * A Fragment with room controls.
 */

public final class ChatSingleFragment extends Fragment
{
    private static final String TAG = ChatSingleFragment.class.getSimpleName();
    private boolean isVideo,isAudio;
    private TextView muteView, hangUpView, cameraView, handFreeView;
    private ChatSingleActivity activity;
    private RelativeLayout blurLayout;
    private boolean showBlur;
    private String roomId;
    private boolean reported;
    private Dialog dialog;
    public ImageView imgReport;
    public View rootView;

    /**
     * A new fragment starts with the blur flag on and no report made. Only the static setters
     * change these values later.
     */
    public ChatSingleFragment() {
        this.showBlur = true;
        this.reported = false;
    }

    /**
     * Handles the close icon in the report dialog. The dialog field is set by showReportDialog
     * before this listener is attached, so it is not null here.
     */
    private void dismissDialog(final View v) {
        this.dialog.dismiss();
    }

    /**
     * This must run after bindViews, because it uses the view fields that bindViews fills in. Each
     * listener receives this fragment rather than the views themselves.
     */
    private void setupClickListeners() {
        this.muteView.setOnClickListener(new MuteToggleListener(this));
        this.hangUpView.setOnClickListener(new ChatSingleClickListener(this));
        this.cameraView.setOnClickListener(new ChatFragmentClickListener(this));
        this.handFreeView.setOnClickListener(new HandsFreeToggleClickListener(this));
    }

    private void onImgReportClick(final View view) {
        this.showReportDialog();
    }

    /**
     * Shows the report status for the second option before closing the dialog. The same order is
     * used for the first option below.
     */
    private void onReportOption2Click(final View v) {
        this.showReportStatus(IabHelper.decodeXorString(""));
        this.dialog.dismiss();
    }

    // Shows the blur overlay, then ends the call after a short delay.
    private void showReportStatus(final String text) {
        this.blurLayout.setVisibility(View.VISIBLE);
        // The delay is 1500 ms, and endCall is posted to the main looper so it runs on the UI
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::endCall, 1500L);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must be a ChatSingleActivity, otherwise this cast throws ClassCastException.
        this.activity = (ChatSingleActivity)this.getActivity();
        final Bundle bundle = this.getArguments();
        // Without arguments, both flags stay false and roomId stays null. In that case bindViews
        // shows the audio layout, with hands-free visible and camera hidden.
        if (bundle != null) {
            this.isVideo = bundle.getBoolean(ChatingListResponse.decodeXorString(""));
            this.isAudio = bundle.getBoolean(IabHelper.decodeXorString(""));
            this.roomId = bundle.getString(ChatingListResponse.decodeXorString(""));
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The inflated view is kept in rootView. On later calls the same view is returned without
        // inflating it again or setting up the listeners a second time.
        if (this.rootView == null) {
            this.rootView = this.inflateLayout(layoutInflater, viewGroup, bundle);
            this.bindViews(this.rootView);
            this.setupClickListeners();
        }
        return this.rootView;
    }

    private void endCall() {
        // Hands the end of the call to the host activity that was stored in onAttach.
        this.activity.endCall();
    }

    private void onReportOption1Click(final View v) {
        this.showReportStatus(ChatingListResponse.decodeXorString(""));
        this.dialog.dismiss();
    }

    private View inflateLayout(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.wr_fragment_room_control_single, viewGroup, false);
    }

    private void bindViews(final View view) {
        this.muteView = (TextView)view.findViewById(R.id.wr_switch_mute);
        this.hangUpView = (TextView)view.findViewById(R.id.wr_switch_hang_up);
        this.cameraView = (TextView)view.findViewById(R.id.wr_switch_camera);
        this.handFreeView = (TextView)view.findViewById(R.id.wr_hand_free);
        this.imgReport = (ImageView)view.findViewById(R.id.img_report);
        this.blurLayout = (RelativeLayout)view.findViewById(R.id.rl_blur);
        // A video call (isVideo true) shows the camera switch and hides hands-free. An audio call
        // shows hands-free and hides the camera switch.
        if (this.isVideo) {
            this.handFreeView.setVisibility(View.GONE);
            this.cameraView.setVisibility(View.VISIBLE);
        }
        else {
            this.handFreeView.setVisibility(View.VISIBLE);
            this.cameraView.setVisibility(View.GONE);
        }
        // The report icon is wired here, separately from the four call buttons handled in
        // setupClickListeners.
        this.imgReport.setOnClickListener(v -> ChatSingleFragment.this.onImgReportClick(v));
    }

    private void showReportDialog() {
        try {
            // No dialog is built once the host activity is finishing.
            if (!this.activity.isFinishing()) {
                // Any report dialog that is still open is closed before the field is replaced, so
                // at most one is on screen.
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                (this.dialog = new Dialog(this.activity)).requestWindowFeature(1);
                this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                this.dialog.setContentView(R.layout.dialog_report);
                this.dialog.setCancelable(true);
                this.dialog.show();
                // These views exist only in the dialog's content layout, so they are looked up on
                // the dialog after setContentView.
                final LinearLayout linearLayout = (LinearLayout)this.dialog.findViewById(R.id.txt_report);
                final LinearLayout linearLayout2 = (LinearLayout)this.dialog.findViewById(R.id.txt_report_2);
                final ImageView imageView = (ImageView)this.dialog.findViewById(R.id.ic_close);
                linearLayout.setOnClickListener(v -> ChatSingleFragment.this.onReportOption1Click(v));
                linearLayout2.setOnClickListener(v -> ChatSingleFragment.this.onReportOption2Click(v));
                imageView.setOnClickListener(v -> ChatSingleFragment.this.dismissDialog(v));
            }
        }
        catch (Exception ex) {}
    }

    /**
     * This and the static methods below give the listener classes access to private fields through
     * a fragment reference.
     */
    public static TextView getHandFreeView(final ChatSingleFragment fragment) {
        return fragment.handFreeView;
    }

    public static boolean isAudio(final ChatSingleFragment fragment) {
        return fragment.isAudio;
    }

    public static TextView getMuteView(final ChatSingleFragment fragment) {
        return fragment.muteView;
    }

    /**
     * Returns the value it just stored, and so does every static setter here.
     */
    public static boolean setReported(final ChatSingleFragment fragment, final boolean b) {
        return fragment.reported = b;
    }

    public static ChatSingleActivity getChatActivity(final ChatSingleFragment fragment) {
        return fragment.activity;
    }

    public static boolean isShowBlur(final ChatSingleFragment fragment) {
        return fragment.showBlur;
    }

    public static String getRoomId(final ChatSingleFragment fragment) {
        return fragment.roomId;
    }

    public static boolean isReported(final ChatSingleFragment fragment) {
        return fragment.reported;
    }

    /**
     * Stores a new value for the blur flag, which the constructor sets to true.
     */
    public static boolean setShowBlur(final ChatSingleFragment fragment, final boolean b) {
        return fragment.showBlur = b;
    }

    // Mute and hands-free state of the control buttons (both off when the call starts).
    private boolean muted, handsFree;

    /**
     * Reports the mute flag stored in this fragment. It changes only through setMuted.
     */
    public static boolean isMuted(final ChatSingleFragment fragment) {
        return fragment.muted;
    }

    public static boolean setMuted(final ChatSingleFragment fragment, final boolean b) {
        return fragment.muted = b;
    }

    /**
     * Reports the hands-free flag. It is kept apart from the visibility of handFreeView, which
     * bindViews sets from isVideo.
     */
    public static boolean isHandsFree(final ChatSingleFragment fragment) {
        return fragment.handsFree;
    }

    public static boolean setHandsFree(final ChatSingleFragment fragment, final boolean b) {
        return fragment.handsFree = b;
    }
}
