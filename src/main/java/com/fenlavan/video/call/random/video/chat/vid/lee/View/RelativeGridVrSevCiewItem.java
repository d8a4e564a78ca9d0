/*
 * A RelativeLayout whose constructors only pass through to the superclass and whose measuring
 * ignores the height offered by the parent.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class RelativeGridVrSevCiewItem extends RelativeLayout {
    public RelativeGridVrSevCiewItem(Context context) {
        super(context);
    }

    public RelativeGridVrSevCiewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeGridVrSevCiewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Uses the width spec for both dimensions so the item is always square.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is discarded, so a parent offering exactly 120dp wide and 300dp tall
        // still gets a 120dp by 120dp item.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
