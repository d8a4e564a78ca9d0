/*
 * Shows a customer-care chat as one row per message, where each message is a map read with the key
 * constants defined on costomerCare_Chat_VcaS_Activity. Every row inflates both a reply bubble
 * with its avatar and a user bubble with its avatar. The status value then decides which pair is
 * shown and which holds the message text. Each bind also starts a one-second fade-in on the row.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.costomerCare_Chat_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class HelpListRecycler_VcaS_ViewAdapter extends RecyclerView.Adapter<HelpListRecycler_VcaS_ViewAdapter.ViewHolder> {
    /**
     * The duration is in milliseconds, so 1000 gives a fade of one second.
     */
    private static final int ANIMATION_DURATION = 1000;
    private Context context;
    private ArrayList<HashMap<String, String>> messages;
    public costomerCare_Chat_VcaS_Activity activity;

    public HelpListRecycler_VcaS_ViewAdapter(Context context, ArrayList<HashMap<String, String>> messages) {
        this.context = context;
        this.messages = messages;
    }

    private void fadeIn(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0F, 1.0F);
        anim.setDuration(ANIMATION_DURATION);
        view.startAnimation(anim);
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    /**
     * The status value is compared with "1" by calling equals on it, so a message map without the
     * status key throws a NullPointerException. For example, status "1" shows the text in
     * tvReplay, while "0" or any other value shows it in tvUserMsg.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Status "1" marks a support reply; anything else is the user's own message
        if (messages.get(position).get(costomerCare_Chat_VcaS_Activity.key_sta_VcaS_tus).equals("1")) {
            // Each branch sets all four views, because holders are recycled and would otherwise
            // keep the visibility left by a message of the other kind.
            holder.tvUser_VcaS_Msg.setVisibility(View.GONE);
            holder.user_VcaS_1.setVisibility(View.GONE);
            holder.user2.setVisibility(View.VISIBLE);
            holder.tv_VcaS_Replay.setVisibility(View.VISIBLE);
            holder.tv_VcaS_Replay.setText(this.messages.get(position).get(costomerCare_Chat_VcaS_Activity.key_m_VcaS_sg));
        } else {
            holder.tvUser_VcaS_Msg.setVisibility(View.VISIBLE);
            holder.user_VcaS_1.setVisibility(View.VISIBLE);
            holder.tv_VcaS_Replay.setVisibility(View.GONE);
            holder.user2.setVisibility(View.GONE);
            holder.tvUser_VcaS_Msg.setText(this.messages.get(position).get(costomerCare_Chat_VcaS_Activity.key_m_VcaS_sg));
        }

        // The fade runs on every bind, including rebinds while scrolling, not only when a new
        // message arrives.
        fadeIn(holder.itemView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated from the parent's context rather than the stored context field, with
        // attachToRoot set to false so that RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_help__snlv_support, parent, false);
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_VcaS_Replay;
        public TextView tvUser_VcaS_Msg;
        public ImageView user_VcaS_1;
        public ImageView user2;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvUser_VcaS_Msg = (TextView) itemView.findViewById(R.id.tvUserMsg);
            this.tv_VcaS_Replay = (TextView) itemView.findViewById(R.id.tvReplay);
            this.user_VcaS_1 = (ImageView) itemView.findViewById(R.id.user1);
            this.user2 = (ImageView) itemView.findViewById(R.id.user2);
        }
    }
}
