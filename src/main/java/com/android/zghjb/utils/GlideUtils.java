package com.android.zghjb.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

public class GlideUtils {
    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils get() {
        return INSTANCE;
    }

    /**
     * Loads url into imageView, showing placeholder while loading and on failure. Nothing is
     * loaded for a screen that is already closing.
     */
    public void loadImage(RequestManager manager, Context context, String url, ImageView imageView, int placeholder) {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        manager.load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
