package com.android.zghjb.umeng;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import vellavio.android.com.depends.share.ShareHelper;
import vellavio.android.com.depends.share.ShareInfoBean;

/**
 * The app's share entry: ShareHelper plus, when posters are on and the share is an article,
 * the article's poster page as the first entry of the share sheet.
 */
public class ShareHelperApp extends ShareHelper {
    private static final ShareHelperApp INSTANCE = new ShareHelperApp();

    private ShareHelperApp() {
    }

    public static ShareHelperApp getInstance() {
        return INSTANCE;
    }

    @Override
    protected Intent[] extraIntents(Context context, ShareInfoBean info, boolean posters) {
        if (!posters || TextUtils.isEmpty(info.articleID) || !TextUtils.isDigitsOnly(info.articleID)) {
            return new Intent[0];
        }
        // Same extras as ActivityUtils.routePosterActivity(activity, id, "new")
        Intent poster = new Intent(context, PosterActivity.class);
        poster.putExtra("intent_article_id", Integer.parseInt(info.articleID));
        poster.putExtra("intent_TYPE", "new");
        return new Intent[]{poster};
    }
}
