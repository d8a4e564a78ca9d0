/*
 * A TextView that shows a stored text step by step, driven by a Runnable posted on the main-thread
 * Handler. animateText stores the full text, resets the counter to zero, clears what is shown,
 * drops any pending post and schedules the runnable after the current delay. The static accessors
 * give that runnable, built with this view, the stored text, the counter, the handler, itself and
 * the delay. The runnable can therefore read and advance this view's state and post itself again.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import app.callbacks.TypewriterRunnable;

/**
 * A TextView that types its text one character at a time; the typing steps run in TypewriterRunnable.
 */
public class Typewriter extends TextView {

    private CharSequence fullText;
    private int index;
    /**
     * Default gap of 500 ms; setCharacterDelay changes it for every later post, including the
     * first one made by animateText.
     */
    private long delay = 500L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable typeRunnable = new TypewriterRunnable(this);

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Typewriter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void animateText(CharSequence text) {
        this.fullText = text;
        this.index = 0;
        setText("");
        // Removing the pending post first means a second animateText call never leaves two copies
        // of the runnable queued, both advancing the one shared index.
        this.handler.removeCallbacks(this.typeRunnable);
        this.handler.postDelayed(this.typeRunnable, this.delay);
    }

    public void setCharacterDelay(long millis) {
        this.delay = millis;
    }

    public static CharSequence getFullText(Typewriter typewriter) {
        return typewriter.fullText;
    }

    // Hands out the current end of the typed text and moves past it.
    public static int nextIndex(Typewriter typewriter) {
        // This is a post-increment: with index 3 the caller gets 3 and the view is left at 4, so
        // getCharCount then reads 4.
        int i = typewriter.index;
        typewriter.index = i + 1;
        return i;
    }

    public static int getCharCount(Typewriter typewriter) {
        return typewriter.index;
    }

    public static Handler getHandler(Typewriter typewriter) {
        return typewriter.handler;
    }

    public static Runnable getTypeRunnable(Typewriter typewriter) {
        return typewriter.typeRunnable;
    }

    public static long getDelay(Typewriter typewriter) {
        return typewriter.delay;
    }
}
