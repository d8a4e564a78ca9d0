/*
 * Retrofit callback for the video feed request, and both outcomes dismiss the shared progress
 * dialog. On a successful response, the call list becomes the activity's videoList and the data of
 * a new feed adapter. That adapter's item clicks go to a VideoFeedClickForwarder wrapping this
 * callback. An unsuccessful HTTP status leaves the previous list and adapter in place.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.VideoFeed_cjv_Adpter;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetRendo_VcaS_mCall;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoFeedListCallback implements Callback<GetRendo_VcaS_mCall> {
    public final VideoFeedPlayActivity activity;

    public VideoFeedListCallback(VideoFeedPlayActivity a) {
        this.activity = a;
    }

    @Override
    public void onFailure(@org.jetbrains.annotations.NotNull Call<GetRendo_VcaS_mCall> call, @org.jetbrains.annotations.NotNull Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }

    @Override
    public void onResponse(@org.jetbrains.annotations.NotNull Call<GetRendo_VcaS_mCall> call, @org.jetbrains.annotations.NotNull Response<GetRendo_VcaS_mCall> response) {
        Utils_VcaS_.dismissProgressDialog();
        if (response.isSuccessful()) {
            activity.videoList = new ArrayList<>();
            activity.videoList = response.body().getCallList();
            activity.feedAdapter = new VideoFeed_cjv_Adpter(activity,
                    activity.videoList, false, new VideoFeedClickForwarder(this));
            // Stable ids have to be set before setAdapter, because RecyclerView.Adapter throws
            // once observers are registered.
            activity.feedAdapter.setHasStableIds(true);
            activity.recyclerView.setAdapter(activity.feedAdapter);
        }
    }
}
