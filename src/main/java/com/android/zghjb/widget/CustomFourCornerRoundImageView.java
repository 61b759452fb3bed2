/*
 * Image view that clips its drawing to a rounded rectangle, and can derive its height from its
 * width. Corner radii and the width-to-height ratio are read from the CustomFourCornerStyle
 * attributes, and a corner left at 0 takes the shared radius. onLayout caches the size that onDraw
 * uses to build the clip path. Only the two-argument constructor reads attributes, so the other
 * constructors leave every radius and the ratio at 0.
 */
package com.android.zghjb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.zghjb.R;

public class CustomFourCornerRoundImageView extends AppCompatImageView {

    /**
     * A per-corner value equal to this counts as unset, so an explicit 0 cannot override a nonzero
     * shared radius.
     */
    private float defaultRadius = 0f;//默认值

    private int mViewWidth;
    private int mViewHeight;

    private float leftTopRadius;
    private float leftBottomRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float allRadius;//四个角统一的圆角半径
    /**
     * Width divided by height. 0 means the normal ImageView measurement is used.
     */
    private float ratio;

    public CustomFourCornerRoundImageView(Context context) {
        super(context);
    }

    public CustomFourCornerRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomFourCornerRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFourCornerStyle);
        // Attributes are read by index into the styleable array, each defaulting to 0.
        leftTopRadius = typedArray.getFloat(2, 0);
        leftBottomRadius = typedArray.getFloat(1, 0);
        rightTopRadius = typedArray.getFloat(5, 0);
        rightBottomRadius = typedArray.getFloat(4, 0);
        allRadius = typedArray.getFloat(0, 0);
        ratio = typedArray.getFloat(3, 0);//数组默认值

        if (leftTopRadius == defaultRadius) {//左上角
            leftTopRadius = allRadius;
        }

        if (rightTopRadius == defaultRadius) {//右上角
            rightTopRadius = allRadius;
        }

        if (leftBottomRadius == defaultRadius) {//左下角
            leftBottomRadius = allRadius;
        }

        if (rightBottomRadius == defaultRadius) {//右下角
            rightBottomRadius = allRadius;
        }

        typedArray.recycle();
    }

    //在此为了画出圆角的效果，但是需要的数据和View的宽高有关，需要一开始就获取到
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Cached for onDraw. Before the first layout both are 0, and no clip is applied.
        mViewWidth = getWidth();
        mViewHeight = getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        MeasureSpec.toString(widthMeasureSpec);
        MeasureSpec.toString(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        // The height spec is ignored. For example, a width of 600 with ratio 1.5 gives a height of
        // 400.
        height = (int) (width / ratio);

        MeasureSpec.getMode(heightMeasureSpec);
        MeasureSpec.toString(MeasureSpec.getMode(widthMeasureSpec));
        MeasureSpec.toString(height);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is applied only when the width exceeds the largest top or bottom radius and the
        // height exceeds the largest left or right radius. Otherwise the image is drawn unclipped.
        float mMaxTopCorner = Math.max(leftTopRadius, rightTopRadius);
        float mMaxBottomCorner = Math.max(leftBottomRadius, rightBottomRadius);
        float mMaxLeftCorner = Math.max(leftTopRadius, leftBottomRadius);
        float mMaxRightCorner = Math.max(rightTopRadius, rightBottomRadius);

        //如果宽度或者是高度小于圆角半径，就会出现半圆的情况，所以要保证宽高大于圆角半径
        if (mViewWidth > Math.max(mMaxTopCorner, mMaxBottomCorner)
                && mViewHeight > Math.max(mMaxLeftCorner, mMaxRightCorner)) {
            //画出圆角效果
            Path path = new Path();
            // The path runs clockwise from the end of the top-left corner. Each corner is a
            // quadratic curve whose control point is the view's actual corner, which approximates
            // a quarter arc.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(mViewWidth - rightTopRadius, 0);//上面的横线
            path.quadTo(mViewWidth, 0, mViewWidth, rightTopRadius);//右上角
            path.lineTo(mViewWidth, mViewHeight - rightBottomRadius);//右侧的竖线
            path.quadTo(mViewWidth, mViewHeight, mViewWidth - rightBottomRadius, mViewHeight);//右下角
            path.lineTo(leftBottomRadius, mViewHeight);//底部的横线
            path.quadTo(0, mViewHeight, 0, mViewHeight - leftBottomRadius);//左下角
            path.lineTo(0, leftTopRadius);//左侧的竖线
            path.quadTo(0, 0, leftTopRadius, 0);//左上角

            // Clipping before super.onDraw confines the image to the rounded shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    /**
     * requestLayout is needed because the ratio changes the measured height, not just the drawing.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
        invalidate();
    }
}
