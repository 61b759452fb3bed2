package com.android.zghjb.widget;

import android.content.Context;
import android.util.AttributeSet;

import vellavio.android.com.depends.bean.Article;

/**
 * 竖直滚动的标题栏（跑马灯），每页两条文章标题，见 LampView。
 */
public class VerticalLampView extends BaseAutoScrollTextView<Article> {

    /** 每页的高度（dp）：两行标题 */
    private static final int ITEM_HEIGHT_DP = 50;

    public VerticalLampView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getAdertisementHeight() {
        // Called from the super constructor, so it may read only the constant.
        return ITEM_HEIGHT_DP;
    }
}
