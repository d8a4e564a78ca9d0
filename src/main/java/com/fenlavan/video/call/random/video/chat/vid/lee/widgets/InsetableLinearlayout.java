/*
 * Applies insets relative to the padding captured at construction, so each setInsets call replaces
 * the previous insets rather than adding to them. isInsetEnabled always reports true.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A {@link LinearLayout} that adds insets on top of its initial padding.
 */
public final class InsetableLinearlayout extends LinearLayout implements Insetable {
    /**
     * Holds the padding from XML attributes or style, as read at construction. Later setPadding
     * calls by other code do not update it, and the next setInsets overwrites them.
     */
    private Rect basePadding = new Rect();

    public InsetableLinearlayout(Context context) {
        super(context);
        initPadding();
    }

    public InsetableLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPadding();
    }

    public InsetableLinearlayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPadding();
    }

    @Override
    public final boolean isInsetEnabled() {
        return true;
    }

    @Override
    public final void setInsets(int left, int top, int right, int bottom) {
        // For example, a base top padding of 8 and a top inset of 24 give 32; a second call with a
        // top inset of 0 brings it back to 8.
        setPadding(
                basePadding.left + left,
                basePadding.top + top,
                basePadding.right + right,
                basePadding.bottom + bottom);
    }

    private void initPadding() {
        basePadding.set(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }
}
