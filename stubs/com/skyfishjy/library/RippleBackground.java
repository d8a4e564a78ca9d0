// Stand-in for RippleBackground (com.skyfishjy.library), whose AAR is not available here.
// A RelativeLayout that puts six circles behind its children and, on startRippleAnimation(), scales
// them up and fades them out in a loop, like the library with its default attributes (the XML
// attributes rb_* are not read).
package com.skyfishjy.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class RippleBackground extends RelativeLayout {
    private static final int RIPPLE_COUNT = 6;
    private static final int DURATION = 3000;
    private static final float SCALE = 6.0f;

    private final Paint paint = new Paint();
    private final List<View> rippleViews = new ArrayList<>();
    private AnimatorSet animatorSet;
    private boolean animationRunning;
    private float rippleRadius;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Radius, colour, count, duration and scale are fixed here, whereas the library reads them
        // from its rb_* attributes.
        rippleRadius = 64 * density;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#0099CC"));

        int size = (int) (2 * rippleRadius);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT, TRUE);

        List<Animator> animators = new ArrayList<>();
        int delay = DURATION / RIPPLE_COUNT;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            View ripple = new View(context) {
                @Override
                protected void onDraw(Canvas canvas) {
                    float r = Math.min(getWidth(), getHeight()) / 2f;
                    canvas.drawCircle(r, r, r, paint);
                }
            };
            ripple.setVisibility(INVISIBLE);
            addView(ripple, params);
            rippleViews.add(ripple);
            animators.add(loop(ObjectAnimator.ofFloat(ripple, "ScaleX", 1.0f, SCALE), i * delay));
            animators.add(loop(ObjectAnimator.ofFloat(ripple, "ScaleY", 1.0f, SCALE), i * delay));
            animators.add(loop(ObjectAnimator.ofFloat(ripple, "Alpha", 1.0f, 0f), i * delay));
        }
        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator loop(ObjectAnimator animator, long startDelay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(startDelay);
        animator.setDuration(DURATION);
        return animator;
    }

    public void startRippleAnimation() {
        if (!animationRunning) {
            for (View ripple : rippleViews) {
                ripple.setVisibility(VISIBLE);
            }
            animatorSet.start();
            animationRunning = true;
        }
    }
}
