package app.callbacks;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.q;

import com.fenlavan.video.call.random.video.chat.vid.lee.View.SpeedyLinearLayoutManager;

public final class SpeedyScroller extends q {
    public final SpeedyLinearLayoutManager manager;

    public SpeedyScroller(SpeedyLinearLayoutManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public PointF a(int targetPosition) {
        return super.a(targetPosition);
    }

    // Time per pixel, scaled by the screen density
    @Override
    public float w(DisplayMetrics displayMetrics) {
        return 1.0f / displayMetrics.densityDpi;
    }
}
