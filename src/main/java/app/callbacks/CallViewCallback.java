/*
 * Applies WebRTC stream and peer events to a ChatSingleActivity. An added stream's first video
 * track is attached to the activity's local sink, is enabled once the call is connected, and may
 * lead to a call report depending on the room id. An updated stream is routed to the remote sink
 * instead. View work is posted with runOnUiThread, and a peer leaving releases the activity's
 * resources and then finishes it.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.SkuDetails;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.TinyDB;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.IViewCallback;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;

import org.webrtc.MediaStream;

public final class CallViewCallback implements IViewCallback {
    public final ChatSingleActivity activity;

    public CallViewCallback(ChatSingleActivity activity) {
        this.activity = activity;
    }

    /**
     * Resources are released before finish() so cleanup runs while the activity is still alive;
     * this runs only on the UI thread, from onPeerLeft.
     */
    private void finishCall() {
        ChatSingleActivity.releaseActivityResources(this.activity);
        this.activity.finish();
    }

    private void hideLocalVideo() {
        ChatSingleActivity.setCameraEnabledStatic(this.activity, false);
    }

    private void showReportButton() {
        ChatSingleActivity.getFragment(this.activity).imgReport.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStreamAdded(MediaStream mediaStream, String str) {
        // Only the first video track is used; a stream with no video tracks skips the sink but
        // still goes through the checks below.
        if (mediaStream.videoTracks.size() > 0) {
            mediaStream.videoTracks.get(0).addSink(ChatSingleActivity.getLocalSink(this.activity));
        }
        // When connected, the track is switched on and the camera flag is turned off on the UI
        // thread.
        if (ChatSingleActivity.isCallConnected(this.activity)) {
            if (mediaStream.videoTracks.size() > 0) mediaStream.videoTracks.get(0).setEnabled(true);
            activity.runOnUiThread(() -> hideLocalVideo());
        }
        // A report needs video on, a live network and a room id; the null check comes first so the
        // equals calls below cannot throw.
        if (ChatSingleActivity.isVideoOn(this.activity) && Utils_VcaS_.isNetworkConnected(this.activity, true) && ChatSingleActivity.getRoomId(this.activity) != null) {
            if (ChatSingleActivity.getRoomId(this.activity).equals(SkuDetails.fromString(""))) {
                this.activity.reportCall("");
            } else if (ChatSingleActivity.getRoomId(this.activity).equals(TinyDB.fromObject((Object) ""))) {
                this.activity.reportCall(SkuDetails.fromString(""));
            } else if (ChatSingleActivity.getRoomId(this.activity).equals(TinyDB.fromObject((Object) ""))) {
                this.activity.reportCall(this.activity.getIntent().getStringExtra(""));
            }
        }
        // The report button is shown after every added stream, whether or not a report was sent.
        activity.runOnUiThread(() -> showReportButton());
    }

    @Override
    public void onStreamUpdated(MediaStream mediaStream, String from) {
        // A null stream is ignored. Otherwise the first video track goes to the remote sink and is
        // enabled only while the call is connected.
        if (mediaStream != null) {
            if (mediaStream.videoTracks.size() > 0) {
                mediaStream.videoTracks.get(0).addSink(ChatSingleActivity.getRemoteSink(this.activity));
            }
            if (ChatSingleActivity.isCallConnected(this.activity) && mediaStream.videoTracks.size() > 0) {
                mediaStream.videoTracks.get(0).setEnabled(true);
            }
        }
    }

    /**
     * The leaving peer's id is not checked; any departure ends the screen.
     */
    @Override
    public void onPeerLeft(String str) {
        activity.runOnUiThread(() -> finishCall());
    }
}
