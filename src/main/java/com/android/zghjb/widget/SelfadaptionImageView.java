/*
 * Image view whose measured height is its measured width divided by a ratio. The ratio starts as
 * 1. setCustomAttributes then replaces it with the thumbnailAspectRatio string resource, if that
 * parses, and a ratio attribute in XML overrides both. In the three-argument constructor the
 * passed ratio is assigned first and is then subject to the same overrides.
 */
package com.android.zghjb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.zghjb.R;
import vellavio.android.com.depends.utils.Loger;

public class SelfadaptionImageView extends AppCompatImageView {

    private static final String TAG = "SelfadaptionImageView";
    private float ratio = 1;

    public SelfadaptionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomAttributes(context,attrs);
    }

    public SelfadaptionImageView(Context context, AttributeSet attrs, float ratio) {
        super(context, attrs);
        this.ratio = ratio;
        setCustomAttributes(context,attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.toString(widthMeasureSpec);
        MeasureSpec.toString(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        // The height spec is ignored. For example, a width of 1080 with ratio 1.5 gives 720.
        height = (int) (width / ratio);


        MeasureSpec.getMode(heightMeasureSpec);
        MeasureSpec.toString(MeasureSpec.getMode(widthMeasureSpec));
        MeasureSpec.toString(height);
        setMeasuredDimension(width, height);

    }

    private void setCustomAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.SelfAdaptImageview);
        String ratioStr = getResources().getString(R.string.thumbnailAspectRatio);
        // If parsing fails, the ratio keeps its earlier value and only a log line is written.
        try{
            ratio = Float.valueOf(ratioStr);
        }catch (Exception e){
            Loger.i(TAG,"当前配置的默认宽高比不正确，无法转换为浮点数");
        }
        // A missing attribute keeps the resource-derived value as the default.
        ratio = typedArray.getFloat(0,ratio);
        typedArray.recycle();
    }

    /**
     * requestLayout is needed because the ratio changes the measured height.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
        invalidate();
    }
}
