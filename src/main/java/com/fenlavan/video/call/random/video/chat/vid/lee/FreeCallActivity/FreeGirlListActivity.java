/*
 * Lists random profiles fetched from the server. On create it loads native ads, reads a "status"
 * extra and at once shows a progress dialog and sends a list request with the stored key and that
 * status; the reply goes to RandomGirlsCallback with this activity. The RecyclerView and list are
 * public, so classes holding the activity, like that callback, can reach them. Back shows an
 * interstitial before finishing.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity;

import app.callbacks.RandomGirlsCallback;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.RandomGirlModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.PeerConnectionHelper;

import java.util.ArrayList;

public final class FreeGirlListActivity extends AppCompatActivity {
    private static final String TAG = FreeGirlListActivity.class.getSimpleName();
    /**
     * Taken from the "status" extra and sent to the server as is, null included when the extra is
     * absent.
     */
    public String status;
    public RecyclerView recyclerView;
    public ArrayList<RandomGirlModel> girlList = new ArrayList<>();


    public void OnBack(View view) {
        onBackPressed();
    }

    /**
     * The catch covers only errors while building or enqueuing the request, and the progress
     * dialog is not dismissed in this method.
     */
    public void fetchGirls() {
        try {
            Utils_VcaS_.showProgressDialog(this);
            Api_VcaS_Utils.createApiOne(Preference.getBaseUrl()).getRandomGirls(Preference.getGirlListKey(), status).enqueue(new RandomGirlsCallback(this));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs only once the interstitial step completes.
        ManageAds.getInstance(this).showInterstitialFor(PeerConnectionHelper.decodeString(""), () -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_girl_list);

        ManageAds.getInstance(this).loadNativeAds(findViewById(R.id.adsForBanner), findViewById(R.id.rl_banner));

        recyclerView = findViewById(R.id.rv_girls);
        status = getIntent().getStringExtra("status");

        // Called once per creation, after status and recyclerView are set, so the reply can use
        // both.
        fetchGirls();
    }

    public static String getTag() {
        return TAG;
    }
}
