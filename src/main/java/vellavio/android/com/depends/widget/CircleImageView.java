/*
 * Each draw rebuilds one reused Path as a circle and clips the canvas to it around the normal
 * ImageView drawing, so the image and any padding area outside the circle are not shown.
 */
package vellavio.android.com.depends.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像）：图片按 centerCrop 铺满后裁剪成居中的圆。
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mPath = new Path();

    public CircleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        mPath.reset();
        // Radius is half the shorter side: a 120x80 view gets a circle of radius 40 centred at
        // (60, 40), cutting away the extra width.
        mPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        // save/restore keeps the clip from affecting anything drawn later on the same canvas.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
