package com.aliyun.player.alivcplayerexpand.widgetview;

import android.view.Surface;
import android.view.View;

/**
 * A rendering view exposes its underlying View and reports the lifecycle of its drawing Surface to
 * registered callbacks.
 */
public interface IRenderView {
    /**
     * 获取View
     *
     * @return
     */
    View getView();

    /**
     * 添加IRenderCallback
     *
     * @param callback
     */
    void addRenderCallback(IRenderCallback callback);

    /**
     * Surface lifecycle events: created with the Surface, resized with the new width and height,
     * and destroyed.
     */
    public interface IRenderCallback {
        /**
         * Surface创建时回调
         *
         * @param holder
         */
        void onSurfaceCreate(Surface holder);

        /**
         * Surface释放时回调
         */
        void onSurfaceDestroyed();


        /**
         * Surface发生变化时回调
         *
         * @param width
         * @param height
         */
        void onSurfaceChanged(int width, int height);
    }


}
