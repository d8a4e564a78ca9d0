// Stand-in for Lottie's LottieAnimationView (AAR not available here): a plain ImageView that plays no
// animation. The code only inflates it and changes its visibility.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    /**
     * Only this two-argument constructor exists, so the view can be inflated from XML but not
     * built with new LottieAnimationView(context) as the library allows.
     */
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
