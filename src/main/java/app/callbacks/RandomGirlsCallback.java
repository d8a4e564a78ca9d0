package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.Recommend_cjv_Adpter;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeGirlListActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetRandomGirls;

import m.b_2;
import m.d_2;
import m.m_2;

// Callback for the random girls request:
// - Always dismisses the progress dialog.
// - On success shows the returned list in a two-column grid.
public final class RandomGirlsCallback implements d_2<GetRandomGirls> {

    public final FreeGirlListActivity activity;

    public RandomGirlsCallback(FreeGirlListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@l.c.a.d_2 b_2<GetRandomGirls> call, @l.c.a.d_2 Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }

    @Override
    public void onResponse(@l.c.a.d_2 b_2<GetRandomGirls> call, @l.c.a.d_2 m_2<GetRandomGirls> response) {
        Utils_VcaS_.dismissProgressDialog();
        try {
            if (response.g()) {
                activity.girls = response.a().getData();

                if (activity.girls != null && activity.girls.size() > 0) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                    activity.recyclerView.setLayoutManager(gridLayoutManager);
                    Recommend_cjv_Adpter recommendCjvAdpter = new Recommend_cjv_Adpter(activity);
                    recommendCjvAdpter.setItems(activity.girls);
                    activity.recyclerView.setAdapter(recommendCjvAdpter);
                }
            }
        } catch (Exception e) {
            // Errors while handling the response are ignored.
        }
    }
}
