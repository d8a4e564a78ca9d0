/*
 * Binds a list of profile models into RecyclerView rows that show a name, country, like count,
 * live-state badge, Glide-loaded profile photo and call price, and forwards taps on each row's
 * call button to an OnItemClickListener. The activity, list and listener come in through the
 * constructor. The compact flag chooses between a row sized to 75% of the screen height and one
 * that matches its parent, and setCompact rebinds every row. Each position reports itself as its
 * own view type and item id.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ModelGetRendom_VcaS_Call;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.widgets.CircleImageView;

import java.util.List;

public final class VideoFeed_cjv_Adpter extends RecyclerView.Adapter<VideoFeed_cjv_Adpter.ViewHolder> {
    public Activity activity;
    private OnItemClickListener listener;
    /**
     * The constructor stores the caller's list as given, so getItemCount and binding read it
     * directly and it must be non-null.
     */
    private List<ModelGetRendom_VcaS_Call> items = null;
    /**
     * Unboxed in onBindViewHolder, so it must be non-null whenever rows are bound.
     */
    public Boolean compact = false;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout callGoddess;
        public TextView callPrice;
        public TextView goddessState;
        public TextView like;
        public TextView location;
        public CircleImageView profileImage;
        public RelativeLayout row;
        public TextView userName;

        public ViewHolder(View itemView) {
            super(itemView);
            this.profileImage = (CircleImageView) itemView.findViewById(R.id.profile_image);
            this.userName = (TextView) itemView.findViewById(R.id.txtUserName);
            this.location = (TextView) itemView.findViewById(R.id.tv_location);
            this.like = (TextView) itemView.findViewById(R.id.tv_like);
            this.row = (RelativeLayout) itemView.findViewById(R.id.llytRowHome);
            this.goddessState = (TextView) itemView.findViewById(R.id.tv_goddess_state);
            this.callPrice = (TextView) itemView.findViewById(R.id.tv_call_price);
            this.callGoddess = (LinearLayout) itemView.findViewById(R.id.call_goddess);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view, String extra);
    }

    public VideoFeed_cjv_Adpter(Activity activity, List<ModelGetRendom_VcaS_Call> models, Boolean isGridView, OnItemClickListener listener) {
        this.activity = activity;
        this.items = models;
        this.compact = isGridView;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged makes every visible row bind again, so each row re-applies the height
     * for the new mode.
     */
    public void setCompact(Boolean isGridView) {
        this.compact = isGridView;
        notifyDataSetChanged();
    }

    /**
     * Reads the default display's metrics through the given activity's window manager and returns
     * the height in pixels.
     */
    public static int getScreenHeight(Activity c) {
        DisplayMetrics dm = new DisplayMetrics();
        c.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_feed_snlv__list, parent, false));
        // The parent RecyclerView takes the view type as its id, and since view types equal
        // positions, that is the position of the holder being created.
        parent.setId(viewType);
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only recycled
        // into the position it was first created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (this.compact.booleanValue()) {
            // In compact mode a row takes 75% of the screen height
            int screenHeight = getScreenHeight(this.activity);
            // Integer arithmetic, for example a 2000 px screen gives 2000 - 500 = 1500 px, and
            // 1999 px gives 1999 - 499 = 1500 px.
            int rowHeight = screenHeight - ((screenHeight * 25) / 100);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
            holder.row.setLayoutParams(params);
        } else {
            // Outside compact mode the row fills its parent in both directions.
            ViewGroup.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.row.setLayoutParams(params2);
        }
        holder.userName.setText(this.items.get(position).getName());
        // The location view is shown only for a non-null, non-empty country, but its text is set
        // in every case.
        if (this.items.get(position).getCountry() != null) {
            if (!this.items.get(position).getCountry().equals("")) {
                holder.location.setVisibility(View.VISIBLE);
            } else {
                holder.location.setVisibility(View.GONE);
            }
        } else {
            holder.location.setVisibility(View.GONE);
        }
        holder.location.setText(this.items.get(position).getCountry());
        holder.like.setText(this.items.get(position).getLike());
        // An empty live value selects the recommend background, and any other value selects the
        // offline background. Each label comes from a different decoder helper.
        if (this.items.get(position).getLive().equals("")) {
            holder.goddessState.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_goddess_recommend_gyic__status));
            holder.goddessState.setText(Purchase_VcaS_CoinResponse.xorDecode((Object) ""));
        } else {
            holder.goddessState.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_goddess_recommend_status__gyic_offline));
            holder.goddessState.setText(IabHelper.decodeString((Object) ""));
        }
        Glide.with(this.activity).load(this.items.get(position).getPImage()).into(holder.profileImage);
        // The price comes from Preference, so every row shows the same value.
        holder.callPrice.setText(Preference.getCallPrice());
        // The position is captured at bind time and passed with an empty extra string. Any
        // exception the listener throws is caught and ignored.
        holder.callGoddess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    VideoFeed_cjv_Adpter.this.listener.onItemClick(position, v, "");
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * These static accessors let other code read the adapter's private listener and raw item list.
     */
    public static OnItemClickListener getOnItemClickListener(VideoFeed_cjv_Adpter videoFeed_cjv_Adpter) {
        return videoFeed_cjv_Adpter.listener;
    }

    public static List getItems(VideoFeed_cjv_Adpter videoFeed_cjv_Adpter) {
        return videoFeed_cjv_Adpter.items;
    }
}
