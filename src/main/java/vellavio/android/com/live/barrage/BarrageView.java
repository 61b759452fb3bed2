package vellavio.android.com.live.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The barrage layer over the player in full screen; the lines themselves are drawn by the player
 * (setmDanmaku).
 */
public class BarrageView extends FrameLayout {

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empties the layer.
     */
    public void destroy() {
        removeAllViews();
    }
}
