/*
 * Shows a list of image cells whose items are RandomGirlModel entries, with each image loaded by
 * Glide from a decoded prefix plus the model's image path. A tap runs through handleItemClick and
 * showAdThenOpenDetail, which asks ManageAds for an interstitial. When that ad's callback runs,
 * startDetailActivity opens FreeDesActivity with the item's image URL, name and description, then
 * finishes the current activity.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Event_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeDesActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.RandomGirlModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

import java.util.ArrayList;
import java.util.List;

public final class Recommend_cjv_Adpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String EMPTY = "";

    public Activity activity;
    /**
     * Every read casts its entries to RandomGirlModel, so anything else added to this public list
     * throws ClassCastException when the cell is bound or tapped.
     */
    public ArrayList<Object> items = new ArrayList();

    public Boolean emptyState = false;
    public int defaultCount = 7;

    private OnItemClickListener onItemClickListener; // Listener để xử lý sự kiện click

    // Interface để xử lý sự kiện click
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }


    public static final class ViewHolder extends RecyclerView.ViewHolder {


        public ImageView userImage;

        public ViewHolder(View itemView) {
            super(itemView);

            this.userImage = (ImageView) itemView.findViewById(R.id.imgUser);
        }
    }

    public Recommend_cjv_Adpter(Activity activity) {
        this.activity = activity;
    }


    /**
     * Appends in order without clearing, so a second call with the same list duplicates every
     * entry; a null list throws on size().
     */
    public void addAll(List<RandomGirlModel> list) {
        for (int i = 0; i < list.size(); i++) {
            items.add(list.get(i));
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The cell count comes only from items, so an empty list shows no cells.
        return items.size();
    }

    public void setEmptyState(Boolean emptyState) {
        this.emptyState = emptyState;
        notifyDataSetChanged();
    }

    @SuppressLint({"RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Recommend_cjv_Adpter.ViewHolder bindViewHolder = (Recommend_cjv_Adpter.ViewHolder) holder;
        String str = "";
        // The same prefix and image-path expression is rebuilt in startDetailActivity, so the
        // detail screen receives the same URL this cell displays.
        String imageUrl = IabHelper.decode((Object) str) + ((RandomGirlModel) items.get(position)).getPImage();


        Glide.with(activity)
                .load(imageUrl)
                .into(bindViewHolder.userImage);

        // The listener keeps the position from bind time; it stays correct because addAll and
        // setEmptyState call notifyDataSetChanged, which rebinds every cell.
        bindViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(Recommend_cjv_Adpter.this, activity, position);
            }
        });

    }

    /**
     * The detail screen opens only from inside the callback passed to showInterstitialFor, so when
     * it opens depends on ManageAds running that callback.
     */
    private void showAdThenOpenDetail(Activity activity, int position) {
        // Hiển thị quảng cáo
        ManageAds.getInstance(activity).showInterstitialFor(IabHelper.decode((Object) ""), () -> {
            openDetail(activity, position); // Callback để mở chi tiết sau khi quảng cáo hoàn thành
        });
    }

    private void openDetail(Activity activity, int position) {
        startDetailActivity(activity, position);
    }


    private void startDetailActivity(Activity activity, int position) {
        RandomGirlModel item = (RandomGirlModel) items.get(position);

        Intent i = new Intent(activity, FreeDesActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        String str = "";
        // The image extra repeats the bind-time URL construction rather than passing the raw path.
        i.putExtra(Api_VcaS_Event_Utils.decode((Object) str), IabHelper.decode((Object) str) + item.getPImage());
        i.putExtra(str, item.getName());
        i.putExtra(Api_VcaS_Event_Utils.decode((Object) str), item.getDesc());
        activity.startActivity(i);
        // Finishing right after startActivity removes this screen from the back stack, so back
        // does not return to the list.
        activity.finish();

    }




    /**
     * This is a static entry point used by the click listener, which hands the adapter in
     * explicitly.
     */
    public static void handleItemClick(Recommend_cjv_Adpter adapter, Activity activity, int position) {
        adapter.showAdThenOpenDetail(activity, position);
    }

    @Override
    public Recommend_cjv_Adpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Recommend_cjv_Adpter.ViewHolder vh = new Recommend_cjv_Adpter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_cjv_recommend, parent, false));
        // The parent's id is overwritten with the view type each time a holder is created.
        parent.setId(viewType);
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return vh;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items shift.
        return position;
    }
}
