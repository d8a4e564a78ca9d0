package com.fenlavan.video.call.random.video.chat.vid.lee.Adapter;

import android.view.View;

public interface Coins_VcaS_Adapter$ItemClickListener {
    /**
     * Gets the tapped row view and its adapter position, which may be NO_POSITION.
     */
    void onItemClick(View view, int i);
}
