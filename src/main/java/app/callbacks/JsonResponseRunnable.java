/*
 * Handles a socket payload for the video feed screen. It parses args[0] as JSON and records the
 * announced channel on the activity. When that channel matches the one the user requested, it
 * clears the request, starts a call on the channel with the saved user id and closes any open
 * purchase dialog. Malformed JSON is silently dropped.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Inventory;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.apprtc.WebrtcUtil;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MemberBean;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseRunnable implements Runnable {
  public final Object args[];
  public final EventRelay host;

  public JsonResponseRunnable(EventRelay host, Object args[]) {
    this.host = host;
    this.args = args;
  }

  @Override
  public void run() {
    String payload = args[0].toString();
    try {
      JSONObject dataObject = new JSONObject(payload);
      VideoFeedPlayActivity.setAnnouncedChannel(this.host.activity, dataObject.getString(MemberBean.decodeString((Object) "")));
      // The request is cleared before the call starts. A later announcement of the same non-empty
      // channel then no longer matches, so it does not start a second call.
      if (VideoFeedPlayActivity.getRequestedChannel(this.host.activity).equals(VideoFeedPlayActivity.getAnnouncedChannel(this.host.activity))) {
        VideoFeedPlayActivity.setRequestedChannel(this.host.activity, "");
        WebrtcUtil.startCallWithOptions(this.host.activity, Preference.getUserId(), VideoFeedPlayActivity.getAnnouncedChannel(this.host.activity), true, true, Inventory.decodeString((Object) ""));
        // The purchase dialog may be null, so it is dismissed only when it exists and is showing.
        if (host.activity.purchase_dialog_VcaS_ != null && this.host.activity.purchase_dialog_VcaS_.isShowing()) {
          host.activity.purchase_dialog_VcaS_.dismiss();
        }
      }
    } catch (JSONException ignored) {
    }
  }
}
