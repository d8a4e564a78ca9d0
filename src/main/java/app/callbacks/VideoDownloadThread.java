/*
 * Fetches the fake call's video by running DownloadTask's background work directly on this thread,
 * then posts playback to the activity's UI thread. The file path is rebuilt there from the
 * external storage directory plus two suffixes. Playback starts only when the video view exists
 * and accepts that file.
 */
package app.callbacks;

import android.os.Environment;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FakeVideoCallActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.AsyncPlayer;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

import java.io.File;
import java.io.IOException;

// Downloads the fake call's video (Utils_VcaS_.random_video) with DownloadTask's work, run on this
// thread, then plays the downloaded file in the screen's video view.
public final class VideoDownloadThread extends Thread {
    public final FakeVideoCallActivity activity;

    public VideoDownloadThread(FakeVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // doInBackground is called directly, not through execute, so the download has finished
        // before playback is posted to the UI thread.
        new DownloadTask(null, activity).doInBackground(Utils_VcaS_.random_video);
        activity.runOnUiThread(this::playDownloadedVideo);
    }

    private void playDownloadedVideo() {
        if (activity.videoView == null) {
            return;
        }
        // the file DownloadTask writes
        String filePath = new File(Environment.getExternalStorageDirectory().toString() + Utils.decodeString("")).getAbsolutePath() + AsyncPlayer.decodeString("");
        try {
            activity.videoView.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
            // If the player cannot open the file, the error is printed and playVideo is skipped.
            return;
        }
        activity.playVideo();
    }
}
