package com.fenlavan.video.call.random.video.chat.vid.lee.widgets;

public interface Insetable {

    boolean isInsetEnabled();

    /**
     * Applies the given left/top/right/bottom insets.
     */
    void setInsets(int left, int top, int right, int bottom);
}
