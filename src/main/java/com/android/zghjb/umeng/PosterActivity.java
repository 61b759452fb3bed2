/*
 * Shows a poster web page and lets the user share a picture of it or save that picture to the
 * gallery. initData builds the page URL from intent extras, and initView loads it into an AgentWeb
 * view hosted in a scroll view that stays hidden until the page finishes. When the page is done,
 * the client asks it to report its height through the "App" JavaScript bridge and injects a font
 * whose file request is answered from the app's assets. Each share or save click draws the whole
 * web view into a fresh bitmap. Lifecycle callbacks are forwarded to AgentWeb, which loadUrl must
 * have created first.
 */
package com.android.zghjb.umeng;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.android.zghjb.R;
import com.android.zghjb.base.WebViewBaseActivity;
import com.android.zghjb.task.ZxingThread;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.web.CustomWebView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import vellavio.android.com.depends.share.ShareHelper;
import vellavio.android.com.depends.share.ShareInfoBean;
import vellavio.android.com.depends.utils.ToastUtils;
import vellavio.android.com.depends.utils.VideoUtils;

public class PosterActivity extends WebViewBaseActivity {
    private String mCurrentUrl;
    /**
     * Created in loadUrl; onPause, onResume, onDestroy and getWebViewBitmap all dereference it.
     */
    private AgentWeb mWebView;
    /**
     * Also looked up again with findViewById in initView before loadUrl uses it as the web view's
     * parent.
     */
    @BindView(R.id.layout_content_web)
    ScrollView mContent;
    @BindView(R.id.relative_wechat)
    RelativeLayout mViewWeChat;
    @BindView(R.id.relative_wechat_frinds)
    RelativeLayout mViewWeChatFrinds;

    @BindView(R.id.relative_qq)
    RelativeLayout mViewQQ;
    @BindView(R.id.relative_qqzone)
    RelativeLayout mViewQQZone;
    @BindView(R.id.relative_sina)
    RelativeLayout mViewSina;

    @BindView(R.id.relative_save_photo)
    RelativeLayout mViewSavePhoto;

    private View mScrollWebviewLayout;
    private String mUrl;
    private String mPosterUrl;
    private int mArticleID;
    String mType;

    private ShareInfoBean mShareBean;
    private String mShareTitleText;
    private String mShareImageUrl;


    //获取网页的标题
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        // Keeps the most recent title the page reports in mShareTitleText.
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            mShareTitleText = title;
        }
    };

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Calls resize() on this activity, which is registered under the name "App", passing
            // the page body's height.
            view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");

            // The scroll view was set INVISIBLE in loadUrl, so the page stays hidden until it has
            // loaded.
            mContent.setVisibility(View.VISIBLE);

            mContent.setVisibility(View.VISIBLE);

            // Adds a style that declares a font named myttf whose src contains "font.ttf" and
            // applies it to every element; shouldInterceptRequest answers that request.
            view.loadUrl("javascript:!function(){s=document.createElement('style');s.innerHTML=\"@font-face{font-family:myttf;" +
                    "src:url('****/fonts/font.ttf');}*{font-family:myttf !important;}\";document.getElementsByTagName('head')[0].appendChild(s);" +
                    "document.getElementsByTagName('body')[0].style.fontFamily = \"myttf\";}()");
            super.onPageFinished(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            WebResourceResponse response = super.shouldInterceptRequest(view, request);
            // Any request whose URL contains "font.ttf" is served from the asset fonts/font.ttf;
            // if opening the asset fails, the default response from super is returned.
            if (request.getUrl() != null && request.getUrl().toString().contains("font.ttf")) {
                try {
                    response = new WebResourceResponse("application/x-font-ttf", "UTF8", getAssets().open("fonts/font.ttf"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return response;
        }
    };


    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // "new" and "media" build the poster URL, and "media" adds type=1.
        mType = intent.getStringExtra("intent_TYPE");

        // With no id extra this is 0. Example: type "media" and id 42 give getWebUrl() +
        // "/app/html/poster.html?id=42&type=1".
        mArticleID = intent.getIntExtra("intent_article_id", 0);
        if ("new".equals(mType))
            mPosterUrl = getWebUrl() + "/app/html/poster.html?id=" + mArticleID;
        else if ("media".equals(mType))
            mPosterUrl = getWebUrl() + "/app/html/poster.html?id=" + mArticleID+"&type=1";
        // An id of 0 takes precedence over the type, and the URL is then read directly from the
        // intent_url extra.
        if (mArticleID == 0)
            mPosterUrl = intent.getStringExtra("intent_url");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTitleText.setVisibility(View.VISIBLE);
        mImageMore.setVisibility(View.GONE);
        // loadUrl needs mContent as the AgentWeb parent, so it is fetched before the call.
        mContent = findViewById(R.id.layout_content_web);
        loadUrl();

        // One empty ShareInfoBean is shared by all five share buttons; the picture itself comes
        // from the bitmap passed to share().
        mShareBean = new ShareInfoBean();

        // Each click captures the web view at that moment, so the shared image matches what is
        // currently rendered.
        mViewWeChat.setOnClickListener(view -> ShareHelper.getInstance().init(PosterActivity.this, mShareBean, SHARE_MEDIA.WEIXIN).share(getWebViewBitmap()));
        mViewWeChatFrinds.setOnClickListener(view -> ShareHelper.getInstance().init(PosterActivity.this, mShareBean, SHARE_MEDIA.WEIXIN_CIRCLE).share(getWebViewBitmap()));

        mViewQQ.setOnClickListener(view -> ShareHelper.getInstance().init(PosterActivity.this, mShareBean, SHARE_MEDIA.QQ).share(getWebViewBitmap()));
        mViewQQZone.setOnClickListener(view -> ShareHelper.getInstance().init(PosterActivity.this, mShareBean, SHARE_MEDIA.QZONE).share(getWebViewBitmap()));

        mViewSina.setOnClickListener(view -> ShareHelper.getInstance().init(PosterActivity.this, mShareBean, SHARE_MEDIA.SINA).share(getWebViewBitmap()));


        // Saving needs WRITE_EXTERNAL_STORAGE; the grant result is observed on the main thread,
        // and a refusal only shows a toast.
        mViewSavePhoto.setOnClickListener(view -> {
            RxPermissions permission = new RxPermissions(PosterActivity.this);
            permission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                        if (b) {
                            // The bitmap is drawn here on the main thread; only the file writing
                            // moves to a background thread.
                            saveImage(getWebViewBitmap());
                        } else {
                            ToastUtils.showShort(this,"拒绝文件读写权限！！请同意后再试！！");
                        }
                    }
                    );
        });

    }

    //图片保存的方法
    private void saveImage(Bitmap bitmap) {
        // Writes the bitmap to a file named from the current time in milliseconds plus "_image",
        // registers it with the gallery and emits the path; an exception thrown here reaches
        // onError.
        Observable.create((ObservableEmitter<String> emitter) -> {
            String s = VideoUtils.saveBitmap(bitmap, System.currentTimeMillis() + "_image");
            saveImageToGallery(PosterActivity.this,s);
            emitter.onNext(s);
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(String s) {
                        // A null or empty path counts as a failure and is sent through onError, so
                        // every failure ends in the same toast.
                        if (!TextUtils.isEmpty(s)) {
                            ToastUtils.showShort(PosterActivity.this,"已经保存到图库!!");
                        }else {
                            onError(new Exception("保存到图库失败!!"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(PosterActivity.this,e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Draws the whole page, not just the visible part, because loadUrl enabled whole-document
     * drawing before the view was created.
     */
    private Bitmap getWebViewBitmap() {
        WebView webView = mWebView.getWebCreator().getWebView();
        float scale = webView.getScale();
        int webviewWidth = webView.getWidth();
        // Content height is in CSS pixels and is scaled to screen pixels, then rounded. Example:
        // 1000 × 2.5 + 0.5 = 2500.5, which truncates to 2500. The floor of 1 keeps createBitmap
        // from rejecting a zero height.
        int webviewHeight = Math.max(1, (int) (webView.getContentHeight() * scale + 0.5));
        // RGB_565 stores 2 bytes per pixel and no alpha, which halves memory compared with
        // ARGB_8888 for a tall page.
        Bitmap bitmap = Bitmap.createBitmap(webviewWidth, webviewHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        //draw webview to bitmap
        webView.draw(canvas);
        return bitmap;
    }


    @Override
    protected String initTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_poster;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    private void loadUrl() {
        // Must run before any WebView is created, which is why it comes before AgentWeb is built.
        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw();
        }
        mContent.setVisibility(View.INVISIBLE);
        mCurrentUrl = mPosterUrl;
        // The web view fills mContent through match_parent (-1) params, and its JavaScript
        // interface name "App" matches the call injected in onPageFinished.
        mWebView = AgentWeb.with(this)
                .setAgentWebParent(mContent, new FrameLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebView(new CustomWebView(this, new CustomWebView.OpenScrollBoundaryDecider() {
                    @Override
                    public void setScrollBoundaryDeciderOpen(boolean b) {

                    }

                    @Override
                    public void setOnLongClickReturnImageUrl(String s) {
                        // Each long press on an image starts a new ZxingThread with that image's
                        // URL.
                        new ZxingThread(PosterActivity.this, s).start();
                    }
                }))
                .setWebViewClient(mWebViewClient)
                .addJavascriptInterface("App", this)
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready()
                .go(mCurrentUrl);
        vellavio.android.com.depends.utils.Loger.e("123", "-------加载的地址------" + mCurrentUrl);
    }

    @Override
    protected void onPause() {
        // Forwards pause, resume and destroy to AgentWeb so the page's timers and media follow the
        // activity.
        mWebView.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mWebView.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mWebView.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @JavascriptInterface
    public void resize(final float height) {
        final float scale = getResources().getDisplayMetrics().density;
        final int setWidHeight = getResources().getDisplayMetrics().widthPixels;
        mContent.post(new Runnable() {
            public void run() {
                final int webViewHeight = mContent.getHeight();
                PosterActivity.this.runOnUiThread(() -> mWebView.getWebCreator().getWebView().setLayoutParams(new FrameLayout.LayoutParams(setWidHeight, webViewHeight)));
            }
        });
    }

    @Override
    public AgentWeb getWebView() {
        return mWebView;
    }

    /**
     * Static so it can run from the background save without the activity's own state. Copies the
     * image into MediaStore and then asks the media scanner to index the file.
     */
    public static void saveImageToGallery(Context context, String path) {
        File file = new File(path);
        try {
            // If the path has no '/', lastIndexOf returns -1 and the whole path becomes the name;
            // "dir/a_image.png" gives "a_image.png".
            String fileName = path.substring(path.lastIndexOf('/') + 1);
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            // A missing file is only logged, and the scan below still runs.
            e.printStackTrace();
        }
        // From API 19 the single file is scanned and its resulting Uri is broadcast; older
        // versions broadcast MEDIA_MOUNTED for the file's parent directory.
        if (Build.VERSION.SDK_INT >= 19) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(uri);
                    context.sendBroadcast(mediaScanIntent);
                }
            });
        } else {
            String relationDir = file.getParent();
            File file1 = new File(relationDir);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
        }
    }

}
