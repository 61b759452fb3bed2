// Stand-in for BigImageViewPager's preview screen (cc.shinichi.library.view.ImagePreviewActivity): pages the
// images of ImagePreview from its index, with a page counter and, as set, a close and a download button.
// It resets ImagePreview when it closes.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

public class ImagePreviewActivity extends Activity {
    private List<ImageInfo> mImageInfoList;
    private HackyViewPager mViewPager;
    private TextView mIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImagePreview preview = ImagePreview.getInstance();
        mImageInfoList = preview.getImageInfoList();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewPager = new HackyViewPager(this);
        mViewPager.setAdapter(new ImagePreviewCustomAdapter(this, mImageInfoList));
        root.addView(mViewPager, new FrameLayout.LayoutParams(-1, -1));
        mIndicator = addText(root, "", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        if (preview.isShowCloseButton()) {
            addText(root, "×", Gravity.TOP | Gravity.START).setOnClickListener(v -> finish());
        }
        if (preview.isShowDownButton()) {
            addText(root, "下载", Gravity.BOTTOM | Gravity.END).setOnClickListener(v -> download());
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int index = Math.max(0, Math.min(preview.getIndex(), mImageInfoList.size() - 1));
        mViewPager.setCurrentItem(index, false);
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

    /** Saves the shown image (from Glide's cache, or fetched) into the app's Pictures folder. */
    private void download() {
        ImageInfo info = mImageInfoList.get(mViewPager.getCurrentItem());
        new Thread(() -> {
            String message;
            try {
                File source = Glide.with(getApplicationContext()).asFile().load(info.getOriginUrl()).submit().get();
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File target = new File(dir != null ? dir : getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                message = "已保存到 " + target.getAbsolutePath();
            } catch (Exception e) {
                message = "保存失败";
            }
            String text = message;
            runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ImagePreview.getInstance().reset();
        }
    }
}
