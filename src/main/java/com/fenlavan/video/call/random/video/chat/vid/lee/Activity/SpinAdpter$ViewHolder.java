package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.SpinAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlavan.video.call.random.video.chat.vid.lee.R;

public final class SpinAdpter$ViewHolder extends RecyclerView.ViewHolder {
    public final SpinAdapter itemListener;
    public ImageView spinImage;
    public TextView tempNumber;

    public SpinAdpter$ViewHolder(@NonNull SpinAdapter filterListener, View itemView) {
        super(itemView);
        this.itemListener = filterListener;

        // Initialize TextView and ImageView
        spinImage = itemView.findViewById(R.id.spin_img);
        tempNumber = itemView.findViewById(R.id.tempno);

    }
}
