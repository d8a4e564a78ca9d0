// Stand-in for Google Mobile Ads' native MediaView: an empty FrameLayout (the content set is not kept).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The content is dropped here; the real MediaView shows it.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
