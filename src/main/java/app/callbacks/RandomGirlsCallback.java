/*
 * Retrofit callback that fills the grid in FreeGirlListActivity with the returned girls. It writes
 * the response list into the activity's girlList field, then builds a Recommend_cjv_Adpter from
 * that same list, so the field and the adapter contents match after a successful load.
 */
package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.Recommend_cjv_Adpter;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeGirlListActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetRandomGirls;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Callback for the random girls request:
// - Always dismisses the progress dialog.
// - On success shows the returned list in a two-column grid.
public final class RandomGirlsCallback implements Callback<GetRandomGirls> {

    public final FreeGirlListActivity activity;

    public RandomGirlsCallback(FreeGirlListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@org.jetbrains.annotations.NotNull Call<GetRandomGirls> call, @org.jetbrains.annotations.NotNull Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }

    @Override
    public void onResponse(@org.jetbrains.annotations.NotNull Call<GetRandomGirls> call, @org.jetbrains.annotations.NotNull Response<GetRandomGirls> response) {
        Utils_VcaS_.dismissProgressDialog();
        try {
            if (response.isSuccessful()) {
                // girlList is replaced even when the new list is null or empty, but the adapter is
                // only set when the list holds at least one item, so an empty reply leaves any
                // earlier adapter on screen.
                activity.girlList = response.body().getData();

                if (activity.girlList != null && activity.girlList.size() > 0) {
                    // A span count of 2 gives two items per row; for example, five items fill
                    // three rows, the last holding one item.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                    activity.recyclerView.setLayoutManager(gridLayoutManager);
                    Recommend_cjv_Adpter recommendCjvAdpter = new Recommend_cjv_Adpter(activity);
                    recommendCjvAdpter.addAll(activity.girlList);
                    activity.recyclerView.setAdapter(recommendCjvAdpter);
                }
            }
        } catch (Exception e) {
            // Errors while handling the response are ignored.
        }
    }
}
