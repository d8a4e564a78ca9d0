package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.VideoFeed_cjv_Adpter;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetRendo_VcaS_mCall;

import java.util.ArrayList;

import m.b_2;
import m.d_2;
import m.m_2;

public final class VideoFeedCallback2 implements d_2<GetRendo_VcaS_mCall> {
    private final VideoFeedPlayActivity activity;

    public VideoFeedCallback2(VideoFeedPlayActivity a) {
        this.activity = a;
    }

    @Override
    public void onFailure(@l.c.a.d_2 b_2<GetRendo_VcaS_mCall> call, @l.c.a.d_2 Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }

    @Override
    public void onResponse(@l.c.a.d_2 b_2<GetRendo_VcaS_mCall> call, @l.c.a.d_2 m_2<GetRendo_VcaS_mCall> response) {
        Utils_VcaS_.dismissProgressDialog();
        if (response.g()) {
            activity.callList = new ArrayList<>();
            activity.callList = response.a().getCallList();
            activity.feedAdapter = new VideoFeed_cjv_Adpter(activity,
                    activity.callList, false, new VideoFeedClickForwarder(this));
            activity.feedAdapter.setHasStableIds(true);
            activity.recyclerView.setAdapter(activity.feedAdapter);
        }
    }
}
