package com.fenlavan.video.call.random.video.chat.vid.lee.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavan.video.call.random.video.chat.vid.lee.R;

/**
 * Every row contains both bubbles and both icons; the adapter picks which show.
 */
public final class HelpListRecycler_VcaS_ViewAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_VcaS_Replay;
    public TextView tvUser_VcaS_Msg;
    public ImageView user_VcaS_1;
    public ImageView user2;

    /**
     * These ids must exist in row_help__snlv_support, otherwise the fields are null and binding
     * throws.
     */
    public HelpListRecycler_VcaS_ViewAdapter$ViewHolder(View itemView) {
        super(itemView);
        this.tvUser_VcaS_Msg = (TextView) itemView.findViewById(R.id.tvUserMsg);
        this.tv_VcaS_Replay = (TextView) itemView.findViewById(R.id.tvReplay);
        this.user_VcaS_1 = (ImageView) itemView.findViewById(R.id.user1);
        this.user2 = (ImageView) itemView.findViewById(R.id.user2);
    }
}
