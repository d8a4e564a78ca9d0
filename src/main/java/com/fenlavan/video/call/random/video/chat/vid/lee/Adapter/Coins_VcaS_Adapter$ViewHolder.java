package com.fenlavan.video.call.random.video.chat.vid.lee.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavan.video.call.random.video.chat.vid.lee.R;

/**
 * Holds one coin row's labels; the whole row acts as the tap target.
 */
public final class Coins_VcaS_Adapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final Coins_VcaS_Adapter adapter;
    public TextView offLabel;
    public TextView coinLabel;

    public TextView priceLabel;

    @Override
    public void onClick(View view) {
        // The listener may be unset, in which case taps are ignored.
        if (Coins_VcaS_Adapter.getItemClickListener(this.adapter) != null) {
            // The position is read at tap time, so it follows moved rows, but it is NO_POSITION
            // (-1) during a pending layout update.
            Coins_VcaS_Adapter.getItemClickListener(this.adapter).onItemClick(view, this.getAdapterPosition());
        }

    }

    public Coins_VcaS_Adapter$ViewHolder(Coins_VcaS_Adapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.offLabel = (TextView) itemView.findViewById(R.id.txt_off);
        this.coinLabel = (TextView) itemView.findViewById(R.id.tv_coin);
        this.priceLabel = (TextView) itemView.findViewById(R.id.tv_price);
        itemView.setOnClickListener(this);
    }
}
