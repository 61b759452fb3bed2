package vellavio.android.com.live.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Area above the like button where each like sends a heart floating up and fading out.
 */
public class HeartLayout extends FrameLayout {
    private static final int[] COLORS = {0xffff5a5f, 0xffffb300, 0xff4caf50, 0xff42a5f5, 0xffab47bc};
    private final Random random = new Random();

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds one heart at the bottom centre; it drifts sideways while rising and is removed at the
     * top.
     */
    public void addFavor() {
        TextView heart = new TextView(getContext());
        heart.setText("\u2764");
        heart.setTextSize(24);
        heart.setTextColor(COLORS[random.nextInt(COLORS.length)]);
        heart.setShadowLayer(2, 0, 0, Color.WHITE);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        float drift = (random.nextFloat() - 0.5f) * getWidth() * 0.6f;
        heart.animate()
                .translationY(-getHeight())
                .translationX(drift)
                .alpha(0f)
                .setDuration(2000)
                .withEndAction(() -> removeView(heart))
                .start();
    }
}
