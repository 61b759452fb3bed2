package vellavio.android.com.depends.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shares an article (title, text, link) or a picture. The social SDKs are not part of this build,
 * so the content goes to Android's own share sheet; when a platform is named and its app is
 * installed, straight to that app.
 */
public class ShareHelper {
    private static final ShareHelper INSTANCE = new ShareHelper();

    private Context mContext;
    private ShareInfoBean mInfo;
    private SHARE_MEDIA mPlatform;
    private boolean mPosters;

    protected ShareHelper() {
    }

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    /**
     * platform null means the user picks the target, unless UmengShareUtils holds one.
     */
    public ShareHelper init(Context context, ShareInfoBean info, SHARE_MEDIA platform) {
        mContext = context;
        mInfo = info != null ? info : new ShareInfoBean();
        mPlatform = platform != null ? platform : UmengShareUtils.getInstance().getPlatform();
        mPosters = false;
        return this;
    }

    /** Whether the sheet also offers the article's poster page. */
    public ShareHelper setPosters(boolean posters) {
        mPosters = posters;
        return this;
    }

    public void share() {
        start(textIntent());
    }

    /** Shares the picture, with the article text when there is some. */
    public void share(Bitmap bitmap) {
        Intent intent = textIntent();
        Uri uri = bitmap == null ? null : saveForShare(bitmap);
        if (uri != null) {
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        start(intent);
    }

    /** Entries shown ahead of the other apps in the sheet; none here. */
    protected Intent[] extraIntents(Context context, ShareInfoBean info, boolean posters) {
        return new Intent[0];
    }

    private Intent textIntent() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{mInfo.articleTitle, mInfo.articleDesc, mInfo.url}) {
            if (!TextUtils.isEmpty(part) && text.indexOf(part) < 0) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, mInfo.articleTitle);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        return intent;
    }

    private void start(Intent send) {
        Context context = mContext;
        if (context == null) {
            return;
        }
        String pkg = packageOf(mPlatform);
        Intent target;
        if (pkg != null && send.setPackage(pkg).resolveActivity(context.getPackageManager()) != null) {
            target = send;
        } else {
            send.setPackage(null);
            target = Intent.createChooser(send, mInfo.articleTitle);
            Intent[] extra = extraIntents(context, mInfo, mPosters);
            if (extra.length > 0) {
                target.putExtra(Intent.EXTRA_INITIAL_INTENTS, extra);
            }
        }
        if (!(context instanceof Activity)) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(target);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // The helper is a singleton: drop the screen so it is not kept alive.
        mContext = null;
    }

    private static String packageOf(SHARE_MEDIA platform) {
        if (platform == null) {
            return null;
        }
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            case SINA:
                return "com.sina.weibo";
            default:
                return null;
        }
    }

    /** Writes the picture into the external cache and hands it out through the app's FileProvider. */
    private Uri saveForShare(Bitmap bitmap) {
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".cameraProvider", file);
        } catch (IOException | IllegalArgumentException e) {
            // No provider path for the file: the text is shared alone.
            e.printStackTrace();
            return null;
        }
    }
}
