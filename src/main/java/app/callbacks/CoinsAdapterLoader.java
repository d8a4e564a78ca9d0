/*
 * Runnable that builds the coins list adapter for the coin activity, reached through the loader's
 * outer owner chain. The adapter is built from that activity's coin models and conversion items
 * plus the list given here. The activity is then set as the item click listener and the adapter is
 * attached to its RecyclerView, so this must run on the main thread.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.Coins_VcaS_Adapter;

import java.util.ArrayList;

public final class CoinsAdapterLoader implements Runnable {
    public final InAppDetailsLoader hostActivity;
    public final ArrayList items;

    public CoinsAdapterLoader(InAppDetailsLoader loader, ArrayList arrayList) {
        this.hostActivity = loader;
        this.items = arrayList;
    }

    public void run() {
        Coin_VcaS_Activity activity = this.hostActivity.outer.owner.activity;
        activity.coinsAdapter = new Coins_VcaS_Adapter(activity, activity.coinModels, activity.conversionItems, this.items);
        this.hostActivity.outer.owner.activity.coinsAdapter.setItemClickListener(this.hostActivity.outer.owner.activity);
        this.hostActivity.outer.owner.activity.recyclerView.setAdapter(this.hostActivity.outer.owner.activity.coinsAdapter);
    }
}
