// Stand-in for the ImagePreviewCustomAdapter of the app's BigImageViewPager fork (cc.shinichi.library.view):
// a PagerAdapter with one image page per ImageInfo, loaded by Glide. Pages report taps and long presses to
// ImagePreview's listeners and close the activity on a tap when its settings say so.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;

public class ImagePreviewCustomAdapter extends PagerAdapter {
    private final Activity mActivity;
    private final List<ImageInfo> mImageInfoList;

    public ImagePreviewCustomAdapter(Activity activity, List<ImageInfo> imageInfoList) {
        mActivity = activity;
        mImageInfoList = imageInfoList;
    }

    @Override
    public int getCount() {
        return mImageInfoList == null ? 0 : mImageInfoList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
        load(imageView, mImageInfoList.get(position));
        imageView.setOnClickListener(v -> {
            OnBigImageClickListener listener = ImagePreview.getInstance().getBigImageClickListener();
            if (listener != null) {
                listener.onClick(mActivity, v, position);
            }
            if (ImagePreview.getInstance().isEnableClickClose()) {
                mActivity.finish();
            }
        });
        imageView.setOnLongClickListener(v -> {
            OnBigImageLongClickListener listener = ImagePreview.getInstance().getBigImageLongClickListener();
            return listener != null && listener.onLongClick(mActivity, v, position);
        });
        return imageView;
    }

    /** The origin image, over the thumbnail while it comes when the two differ. */
    private void load(ImageView imageView, ImageInfo info) {
        String thumbnail = info.getThumbnailUrl();
        Glide.with(mActivity)
                .load(info.getOriginUrl())
                .thumbnail(TextUtils.isEmpty(thumbnail) || thumbnail.equals(info.getOriginUrl())
                        ? null : Glide.with(mActivity).load(thumbnail))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (ImagePreview.getInstance().isShowErrorToast()) {
                            Toast.makeText(mActivity, "图片加载失败", Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
