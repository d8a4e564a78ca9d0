/*
 * Shows a list of coin packs, one row per entry in coinModels, with each row's name and coin count
 * read from that pack and its price looked up in convertList by matching product id. Each
 * ViewHolder keeps a reference to the adapter and registers itself as its row's click handler. A
 * tap therefore reaches whatever listener was last passed to setItemClickListener, together with
 * the row's current position.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ConvertRs_VcaS_Getset;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

import java.util.ArrayList;

public final class Coins_VcaS_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ItemClickListener itemClickListener;
    private LayoutInflater inflater;
    public Activity activity;
    public ArrayList<BuyCoi_VcaS_nModel> coinModels;

    public ArrayList<ConvertRs_VcaS_Getset> convertList;
    public ArrayList<String> coinTitles;

    public Coins_VcaS_Adapter(Activity activity,
                              ArrayList<BuyCoi_VcaS_nModel> coinModels,
                              ArrayList<ConvertRs_VcaS_Getset> convertList, ArrayList<String> coinTitles
    ) {
        this.inflater = LayoutInflater.from(activity);
        this.coinModels = coinModels;
        this.activity = activity;
        this.convertList = convertList;
        this.coinTitles = coinTitles;

    }

    @Override
    public int getItemCount() {
        // The row count follows coinModels alone, so convertList may be shorter than it or ordered
        // differently.
        return this.coinModels.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        viewHolder2.offLabel.setText(this.coinModels.get(i).getName());
        viewHolder2.coinLabel.setText(this.coinModels.get(i).getCoin());
        // Show the price of the entry whose product id matches this pack
        for (int j = 0; j < this.convertList.size(); j++) {
            if (coinModels.get(i).getSku().equals(this.convertList.get(j).getSku())) {
                viewHolder2.priceLabel.setText(new StringBuilder("").append(this.convertList.get(j).getPrice()).toString());
                break;
            }

        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.cell_buy_snlv__coin, parent, false);
        // The adapter is passed in so that the holder reads itemClickListener at tap time, which
        // means a listener set after rows exist still takes effect.
        return new ViewHolder(this, view);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final Coins_VcaS_Adapter adapter;
        public TextView offLabel;
        public TextView coinLabel;

        public TextView priceLabel;

        @Override
        public void onClick(View view) {
            // The listener is optional, so taps made before setItemClickListener is called are
            // ignored. getAdapterPosition() can return RecyclerView.NO_POSITION (-1) while the row
            // is being removed or is not yet laid out.
            if (this.adapter.itemClickListener != null) {
                this.adapter.itemClickListener.onItemClick(view, this.getAdapterPosition());
            }

        }

        public ViewHolder(Coins_VcaS_Adapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.offLabel = (TextView) itemView.findViewById(R.id.txt_off);
            this.coinLabel = (TextView) itemView.findViewById(R.id.tv_coin);
            this.priceLabel = (TextView) itemView.findViewById(R.id.tv_price);
            // The whole row is the click target, not the individual labels.
            itemView.setOnClickListener(this);
        }
    }
}
