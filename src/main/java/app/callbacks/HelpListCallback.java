/*
 * Handles the Retrofit response for the customer-care help list. On success with the expected
 * flag, it rebuilds the activity's list of status and message maps, wraps the list in a new
 * adapter, attaches that adapter to the recycler view and scrolls to the last entry. The progress
 * dialog is dismissed on every outcome. A failed request also shows its error message as a short
 * toast.
 */
package app.callbacks;

import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.costomerCare_Chat_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.HelpListRecycler_VcaS_ViewAdapter;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.Array_VcaS_HelpH;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.HelpListR_VcaS_esponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.AsyncPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HelpListCallback implements Callback<HelpListR_VcaS_esponse> {
    public final costomerCare_Chat_VcaS_Activity activity;

    public HelpListCallback(costomerCare_Chat_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HelpListR_VcaS_esponse> call, Response<HelpListR_VcaS_esponse> response) {
        if (response.isSuccessful()) {

            // The dialog is dismissed before the flag check, so a reply with any other flag still
            // clears it and leaves the previous list and adapter in place.
            Utils_VcaS_.dismissProgressDialog();

            if (response.body().getFlag().equals(AsyncPlayer.decodeString(""))) {
                List<Array_VcaS_HelpH> helpList = response.body().getHelpList();
                // A fresh list replaces the old one, so entries from an earlier load are not
                // carried over.
                activity.Help_hLi_VcaS_st = new ArrayList<HashMap<String, String>>();

                for (int i = 0; i < helpList.size(); i++) {
                    String sta_VcaS_tus = response.body().getHelpList().get(i).getStatus();
                    String m_VcaS_sg = response.body().getHelpList().get(i).getMsg();

                    HashMap<String, String> helpItem = new HashMap<>();
                    helpItem.put(costomerCare_Chat_VcaS_Activity.key_sta_VcaS_tus, sta_VcaS_tus);
                    helpItem.put(costomerCare_Chat_VcaS_Activity.key_m_VcaS_sg, m_VcaS_sg);

                    activity.Help_hLi_VcaS_st.add(helpItem);
                }

                costomerCare_Chat_VcaS_Activity.setHelpAdapter(activity, new HelpListRecycler_VcaS_ViewAdapter(activity, activity.Help_hLi_VcaS_st));
                costomerCare_Chat_VcaS_Activity.getHelpRecyclerView(activity).setAdapter(costomerCare_Chat_VcaS_Activity.getHelpAdapter(activity));

                // Scrolls to the newest entry, which is the last row: with five items the position
                // is 4.
                costomerCare_Chat_VcaS_Activity.getHelpRecyclerView(activity).scrollToPosition(costomerCare_Chat_VcaS_Activity.getHelpRecyclerView(activity).getAdapter().getItemCount() - 1);
            }
        } else {
            Utils_VcaS_.dismissProgressDialog();
        }
    }

    @Override
    public void onFailure(Call<HelpListR_VcaS_esponse> call, Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
