package vellavio.android.com.live.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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
     * Stops every line still moving and empties the layer.
     */
    public void destroy() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.animate().cancel();
        }
        removeAllViews();
    }
}
