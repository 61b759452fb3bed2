// Stand-in for BigImageViewPager's preview screen (cc.shinichi.library.view.ImagePreviewActivity): pages the
// images of ImagePreview from its index, with a page counter. It resets ImagePreview when it closes.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

public class ImagePreviewActivity extends Activity {
    private List<ImageInfo> mImageInfoList;
    private TextView mIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImagePreview preview = ImagePreview.getInstance();
        mImageInfoList = preview.getImageInfoList();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        HackyViewPager viewPager = new HackyViewPager(this);
        viewPager.setAdapter(new ImagePreviewCustomAdapter(this, mImageInfoList));
        root.addView(viewPager, new FrameLayout.LayoutParams(-1, -1));
        mIndicator = addText(root, "", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int index = Math.max(0, Math.min(preview.getIndex(), mImageInfoList.size() - 1));
        viewPager.setCurrentItem(index, false);
        showIndex(index);
        setContentView(root);
    }

    private TextView addText(FrameLayout root, String text, int gravity) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        root.addView(view, new FrameLayout.LayoutParams(-2, -2, gravity));
        return view;
    }

    /** "2/5" for the second of five; nothing for a single image. */
    private void showIndex(int position) {
        int size = mImageInfoList.size();
        mIndicator.setText(size > 1 ? (position + 1) + "/" + size : "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ImagePreview.getInstance().reset();
        }
    }
}
