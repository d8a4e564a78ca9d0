/*
 * Status panel made of a message text and an icon that can run a repeating animation. The child
 * views are looked up in onFinishInflate, so showMessage and setLoading work only after the view
 * is inflated from a layout containing tv_message and iv_icon. Constructed in code alone, both
 * fields stay null. Each constructor loads the animation once, and setLoading reuses that
 * instance.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlavan.video.call.random.video.chat.vid.lee.R;

/**
 * Shows a message together with an optionally animated loading icon.
 */
public final class AttentionView extends LinearLayout {

    private ImageView iconView;
    private TextView messageText;
    private Animation animation;

    public AttentionView(Context context) {
        super(context);
        initAnimation(context);
    }

    public AttentionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimation(context);
    }

    public AttentionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAnimation(context);
    }

    // The first argument is not used.
    public final void showMessage(int type, int message) {
        // An int passed to setText is treated as a string resource id, so message must name an
        // existing resource or a Resources.NotFoundException is thrown.
        messageText.setText(message);
        iconView.setImageResource(R.drawable.ic_loading__gyic_middle);

        // Showing the message does not start the icon animation; setLoading(true) does that.
        setVisibility(VISIBLE);
    }

    public final void setLoading(boolean loading) {
        if (loading) {
            iconView.setVisibility(VISIBLE);
            iconView.setAnimation(animation);
            iconView.startAnimation(animation);
        } else {
            // Cancelling and then clearing the attached animation lets a later setLoading(true)
            // attach it again and restart from the beginning.
            animation.cancel();
            iconView.setAnimation(null);
            iconView.setVisibility(GONE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        messageText = (TextView) findViewById(R.id.tv_message);
        iconView = (ImageView) findViewById(R.id.iv_icon);
    }

    private void initAnimation(Context context) {
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_message_sending);
        // INFINITE with RESTART keeps the icon cycling from its first frame until
        // setLoading(false) cancels it.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
    }
}
