/*
 * Replaces TextView's text drawing with a manual pass over the Layout's lines: each line is
 * trimmed of trailing whitespace and, unless it ends a paragraph, drawn one code point at a time
 * with equal extra spacing so it spans the content width. Without a layout yet it falls back to
 * the normal draw.
 */
package vellavio.android.com.depends.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐的 TextView：除段落最后一行外，每行多出的宽度平均分到字与字之间。
 */
public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // The paint needs the current colour and drawable state because text is drawn directly
        // rather than through TextView's own rendering.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        float width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        canvas.save();
        // Moves the origin to the content's top-left so Layout baselines serve as y values
        // unchanged.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        int count = layout.getLineCount();
        for (int i = 0; i < count; i++) {
            String line = text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
            float y = layout.getLineBaseline(i);
            // Tested before trimming, since trimming would remove the newline that marks a
            // paragraph end.
            boolean paragraphEnd = i == count - 1 || line.endsWith("\n");
            line = line.replaceAll("\\s+$", "");
            // Counting code points keeps a surrogate pair, such as an emoji, as one slot.
            int chars = line.codePointCount(0, line.length());
            if (paragraphEnd || chars < 2) {
                canvas.drawText(line, 0, y, paint);
                continue;
            }
            // Width 300, a measured line of 240 and 7 code points give 6 gaps of 10 pixels, so the
            // last character ends at 300.
            float gap = (width - paint.measureText(line)) / (chars - 1);
            float x = 0;
            for (int k = 0; k < line.length(); ) {
                int n = Character.charCount(line.codePointAt(k));
                String c = line.substring(k, k + n);
                canvas.drawText(c, x, y, paint);
                x += paint.measureText(c) + gap;
                k += n;
            }
        }
        canvas.restore();
    }
}
