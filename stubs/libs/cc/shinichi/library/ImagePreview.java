// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library.ImagePreview): the shared settings of
// the image preview, and start(), which opens ImagePreviewActivity on them. The settings are reset when
// that activity closes.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> mContext;
    private List<ImageInfo> mImageInfoList;
    private int mIndex;
    private boolean mShowErrorToast;
    private boolean mEnableClickClose;
    private OnBigImageClickListener mBigImageClickListener;
    private OnBigImageLongClickListener mBigImageLongClickListener;

    private ImagePreview() {
        reset();
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    /** Back to the defaults: error toast and tap-to-close on, no listeners. */
    public void reset() {
        mContext = null;
        mImageInfoList = new ArrayList<>();
        mIndex = 0;
        mShowErrorToast = true;
        mEnableClickClose = true;
        mBigImageClickListener = null;
        mBigImageLongClickListener = null;
    }

    public ImagePreview setContext(Context context) {
        mContext = new WeakReference<>(context);
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return mImageInfoList;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        mImageInfoList = imageInfoList;
        return this;
    }

    public int getIndex() {
        return mIndex;
    }

    public ImagePreview setIndex(int index) {
        mIndex = index;
        return this;
    }

    /** The app always turns the download button off; the stand-in has none. */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    public boolean isShowErrorToast() {
        return mShowErrorToast;
    }

    public ImagePreview setShowErrorToast(boolean showErrorToast) {
        mShowErrorToast = showErrorToast;
        return this;
    }

    public boolean isEnableClickClose() {
        return mEnableClickClose;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        mEnableClickClose = enableClickClose;
        return this;
    }

    /** The app never turns drag-down close on; the stand-in's pages do not close on a drag. */
    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        return this;
    }

    /** The app never turns drag-up close on; the stand-in's pages do not close on a drag. */
    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        return this;
    }

    /** The app never turns this on, and the stand-in has no drag close for it to widen. */
    public ImagePreview setEnableDragCloseIgnoreScale(boolean enableDragCloseIgnoreScale) {
        return this;
    }

    /** The app never turns the close button on; the stand-in has none. */
    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        return this;
    }

    public OnBigImageClickListener getBigImageClickListener() {
        return mBigImageClickListener;
    }

    public ImagePreview setBigImageClickListener(OnBigImageClickListener listener) {
        mBigImageClickListener = listener;
        return this;
    }

    public OnBigImageLongClickListener getBigImageLongClickListener() {
        return mBigImageLongClickListener;
    }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener listener) {
        mBigImageLongClickListener = listener;
        return this;
    }

    /** Opens the preview; setContext must have been given a live context. */
    public void start() {
        Context context = mContext == null ? null : mContext.get();
        if (context == null) {
            throw new IllegalStateException("ImagePreview needs setContext before start");
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
