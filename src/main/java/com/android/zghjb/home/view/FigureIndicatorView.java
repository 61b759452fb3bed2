/*
 * Draws a page counter such as "3/8" for a banner, inside a pill-shaped translucent background.
 * BaseIndicatorView supplies the page count and the current position, which onDraw reads on every
 * redraw. onMeasure fixes the size from the text metrics alone, and onDraw fills the pill first
 * and then centres the text in it. One Paint and one RectF are reused for both steps.
 */
package com.android.zghjb.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * Banner indicator that shows "current/total" in white on a rounded translucent background.
 * Nothing is drawn for a single page.
 */
public class FigureIndicatorView extends BaseIndicatorView {

    /**
     * Shared by the background and the text, so onDraw sets the colour before each of the two
     * draws. The text size and alignment set in the constructor also drive onMeasure.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * ARGB colour: black with alpha 0x66 of 0xFF, about 40% opaque.
     */
    private final int mBackgroundColor = Color.parseColor("#66000000");

    public FigureIndicatorView(Context context) {
        this(context, null);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 12sp to pixels so the text follows the user's font scale. For example, a
        // scaledDensity of 3 gives 36px.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sized for the widest text "99/99", so the pill does not change size while paging.
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Uses 1.6 times the font's line height; ascent is negative. With ascent -33 and descent
        // 9, this gives 42 × 1.6 = 67.2.
        float height = (metrics.descent - metrics.ascent) * 1.6f;
        // Adding the height leaves half a height on each side, which matches the corner radius, so
        // the text stays clear of the rounded ends.
        float width = mPaint.measureText("99/99") + height;
        // Truncates to whole pixels, so 67.2 becomes 67. The parent's measure specs are not
        // consulted.
        setMeasuredDimension((int) width, (int) height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int pageSize = getPageSize();
        if (pageSize <= 1) {
            return;
        }
        // A radius of half the height makes both ends full semicircles.
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(mBackgroundColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        mPaint.setColor(Color.WHITE);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Subtracting half of (ascent + descent) from the centre centres the glyph box. With
        // height 67, ascent -33 and descent 9, the baseline is 33.5 + 12 = 45.5.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        // The position is zero-based, so position 2 of 8 pages reads "3/8".
        String text = (getCurrentPosition() + 1) + "/" + pageSize;
        canvas.drawText(text, getWidth() / 2f, baseline, mPaint);
    }
}
