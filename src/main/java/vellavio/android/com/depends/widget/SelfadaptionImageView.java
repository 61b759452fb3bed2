/*
 * An ImageView measured to a fixed aspect ratio. The width comes from the spec and the height is
 * width divided by ratio; the height spec and the image's own size play no part. The ratio is read
 * from the string resource thumbnailAspectRatio and then from the ratio attribute, and it can be
 * changed later through setRatio.
 */
package vellavio.android.com.depends.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import vellavio.android.com.depends.R;
import vellavio.android.com.depends.utils.Loger;

/**
 * 功能描述： 重写measure方法实现，对于有宽高比的布局的自适应
 */
public class SelfadaptionImageView extends AppCompatImageView {
    private static final String TAG = "SelfadaptionImageView";

    private float ratio = 1.0f;

    public SelfadaptionImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setCustomAttributes(context, attributeSet);
    }

    /**
     * setCustomAttributes runs after the assignment, so this ratio survives only if the resource
     * string fails to parse and no attribute is set.
     */
    public SelfadaptionImageView(Context context, AttributeSet attributeSet, float ratio) {
        super(context, attributeSet);
        this.ratio = ratio;
        setCustomAttributes(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.toString(widthMeasureSpec);
        MeasureSpec.toString(heightMeasureSpec);
        // mode和size的获取都一样
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 300 with ratio 1.5 gives 200. A ratio of 0 makes the float division infinite,
        // and the cast then yields Integer.MAX_VALUE.
        int height = (int) (size / ratio);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // 设置完成测量宽高
        MeasureSpec.toString(widthMode);
        MeasureSpec.toString(height);
        setMeasuredDimension(size, height);
    }

    private void setCustomAttributes(Context context, AttributeSet attributeSet) {
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.SelfAdaptImageview);
        String defaultRatio = getResources().getString(R.string.thumbnailAspectRatio);
        try {
            ratio = Float.valueOf(defaultRatio);
        } catch (Exception e) {
            Loger.i(TAG, "当前配置的默认宽高比不正确，无法转换为浮点数");
        }
        ratio = typedArray.getFloat(R.styleable.SelfAdaptImageview_ratio, ratio);
        // Recycling releases the TypedArray once the attribute has been read.
        typedArray.recycle();
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // The height comes from the ratio in onMeasure, so a new ratio needs a layout pass.
        requestLayout();
        invalidate();
    }
}
