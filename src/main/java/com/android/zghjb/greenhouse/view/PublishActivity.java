/*
 * Screen for composing and submitting a post in one chosen column, with either photos plus
 * optional documents, or a single video with a cover image taken from it. On start the column list
 * is fetched. Picking a file goes through a permission rationale dialog, then a camera or picker
 * activity, then onActivityResult, which fills the photo and document grids or the video fields.
 * On commit, uploadData checks the form and uploads each local file through SaveArticlePresent,
 * storing the returned URLs by position. When the number of returned URLs matches the number of
 * files, saveArticle sends the article, and the screen finishes on success. Failure callbacks make
 * the commit button clickable again so the user can retry.
 */
package com.android.zghjb.greenhouse.view;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.zghjb.CompressUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.greenhouse.adapter.DocTxtAdapter;
import com.android.zghjb.greenhouse.adapter.PhotoAdapter;
import com.android.zghjb.greenhouse.present.SaveArticlePresent;
import com.android.zghjb.home.present.AllColumnPresentImp;
import com.android.zghjb.home.present.GetColumnsPresentImp;
import com.android.zghjb.home.utils.MediaUtils;
import com.android.zghjb.utils.DialogHelper;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.utils.UriTool;
import com.android.zghjb.viewutils.ProgressUtils;
import vellavio.android.com.depends.utils.ToastUtils;
import com.android.zghjb.welcome.base.Clickable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vellavio.android.com.depends.bean.ColumnBean;
import vellavio.android.com.depends.bean.ColumnsBean;
import vellavio.android.com.depends.bean.FirstLevelColumn;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.callback.UploadFileRequestCallback;
import vellavio.android.com.depends.greenhouse.bean.DocTxtBean;
import vellavio.android.com.depends.greenhouse.bean.ImageBean;
import vellavio.android.com.depends.greenhouse.bean.PhotoBean;
import vellavio.android.com.depends.greenhouse.bean.PublishVideoBean;
import vellavio.android.com.depends.greenhouse.bean.SaveAppArticleBean;
import vellavio.android.com.depends.greenhouse.bean.UploadFileBean;
import vellavio.android.com.depends.user.bean.IntegralEvent;
import vellavio.android.com.depends.user.present.IntegralEventPresent;
import vellavio.android.com.depends.utils.DisplayUtil;
import vellavio.android.com.depends.utils.GetFileSize;
import vellavio.android.com.depends.utils.MyActivityManager;
import vellavio.android.com.depends.utils.VideoUtils;
import vellavio.android.com.depends.widget.IntegralToastUtils;

/**
 * Description : 发布页面
 */
public class PublishActivity extends BaseActivity {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
     * camera or picker returned, so each value must stay distinct.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 100;
    private static final int REQUEST_CODE_ALBUM = 200;
    private static final int REQUEST_CODE_TAKE_VEDIO = 300;
    private static final int REQUEST_CODE_SELECT_VEDIO = 400;
    private static final int REQUEST_CODE_TAKE_TXT_DOC_DOCX = 500;
    /**
     * Largest number of document cells. setListData and the document delete callback use it to
     * decide when to append or restore the empty placeholder cell.
     */
    private static final int DOC_MAX = 3;
    /**
     * Media kind selectors passed to checkCameraPermission, checkFilePermissions and
     * uploadVideoImage to pick a branch; setListData is also called with TAG_TXT_DOC_DOCX.
     */
    public static final int TAG_IMAGE = 0;
    public static final int TAG_VIDEO = 1;
    public static final int TAG_TXT_DOC_DOCX = 2;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.text_file)
    TextView mTextFile;
    @BindView(R.id.text_take_pic)
    TextView mTextTakePic;
    @BindView(R.id.text_take_video)
    TextView mTextTakeVideo;
    @BindView(R.id.lay_title)
    View mLayoutTitle;
    @BindView(R.id.edit_title)
    EditText mEditTitle;
    @BindView(R.id.linear_pic)
    View mLinearPic;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.linear_video)
    View mLinearVideo;
    @BindView(R.id.image_upload_video)
    ImageView mImageUploadVideo;
    @BindView(R.id.layout_close)
    View mLayoutVideoImageClose;
    @BindView(R.id.text_tip)
    TextView mTextTip;
    @BindView(R.id.layout_select_column)
    View mLayoutSelectColumn;
    @BindView(R.id.text_select)
    TextView mTextSelect;
    @BindView(R.id.text_commit)
    TextView mTextCommit;
    @BindView(R.id.recycler_doc_txt)
    RecyclerView mDocTxtRecycler;

    /**
     * Photo grid model. Filled entries carry a local image path, and an entry with an empty path
     * is the tappable add placeholder, which is kept as the last entry.
     */
    private PhotoAdapter mAdapter;
    private ArrayList<PhotoBean> mData = new ArrayList<>();
    /**
     * Document grid model, using the same scheme as mData, with the local path and title held in
     * each DocTxtBean.
     */
    private ArrayList<DocTxtBean> mDocTxtData = new ArrayList<>();
    /**
     * Upload result for each filled photo, indexed like mData. Each slot starts as an empty string
     * and is replaced by the returned URL, so the count of non-empty slots measures upload
     * progress.
     */
    private ArrayList<String> mImageUrl = new ArrayList<>();
    /**
     * Upload result for each filled document. Each slot is a fresh DocTxtBean whose title and URL
     * are set only when that document's upload succeeds.
     */
    private ArrayList<DocTxtBean> mDodcFileUrlArry = new ArrayList<>();
    /**
     * Index of the photo cell tapped last. setListData writes the picked image into this cell when
     * the result comes back; mCurrentDocTxtPosition plays the same role for documents.
     */
    private int mCurrentPosition;
    private int mCurrentDocTxtPosition;
    /**
     * URIs handed to the camera app for its output. On API 24 and above they are FileProvider
     * content URIs.
     */
    private Uri photoUri;
    private Uri videoUri;
    private Dialog mImageDialog;
    private Dialog mVideoDialog;
    private Dialog dialog;
    /**
     * Files the camera writes into. onActivityResult reads them back, so they must still be set
     * when the camera result arrives.
     */
    private File outputImage;
    private File outPutVideoFile;
    private SaveArticlePresent mPresent;
    /**
     * Column ID from the launching intent. It chooses which columns are fetched, and the value
     * 1446 shows the document picker.
     */
    private int mColumnID;
    /**
     * Set by the video and cover upload success callbacks. checkVideoTag saves only once both are
     * true, and uploadData resets them for each attempt.
     */
    private boolean tag_upload_video = false;
    private boolean tag_upload_videoimage = false;
    /**
     * mVideoPath and mVideoImagePath hold local files; mVideoUrl and mVideoImageUrl hold the URLs
     * the uploads return. The close button clears all four.
     */
    private String mVideoUrl;
    private String mVideoImageUrl;
    private String mVideoPath;
    private String mVideoImagePath;
    /**
     * True in photo mode and false in video mode. The two mode tabs set it, and uploadData and
     * saveArticle read it to choose which files to send.
     */
    private boolean TAG_UPLOAD_IMAGE = true;
    private AllColumnPresentImp mAllColumnPresentImp;
    /**
     * Child columns and parent column from the fetch. Both stay null until getNetColumnData
     * succeeds.
     */
    private List<ColumnsBean> mColumnsData;
    private ColumnBean mParentColumn;
    /**
     * Column the article is filed under. A value of 0 or an empty name means none is chosen yet,
     * and uploadData then refuses to commit.
     */
    private int mCurrentColumnId;
    private String mCurrentColumnName;
    private ColumnSelectPop mColumnSelectPop;
    private DocTxtAdapter mDocTxtAdapter;
    /**
     * Set once this commit's save starts so later upload callbacks cannot save again.
     */
    private boolean tag = false;
    /**
     * Handler for the clickable span in the tip text; it opens the statement dialog.
     */
    private View.OnClickListener click = v -> showTipDialog();

    @Override
    protected void initNet() {
        super.initNet();
        mPresent = new SaveArticlePresent();
        getNetColumnData(mColumnID);
    }

    protected void getNetColumnData(int columnId) {
        // On failure nothing changes, so both column fields stay null and tapping the select
        // button only shows a toast.
        new GetColumnsPresentImp().getColumns(columnId, new RequestCallback<FirstLevelColumn>() {
            @Override
            public void onSuccess(FirstLevelColumn firstLevelColumn) {
                mColumnsData = firstLevelColumn.getColumns();
                mParentColumn = firstLevelColumn.getColumn();
                //如果没有子级栏目默认选择父级栏目
                if ((mColumnsData == null || mColumnsData.size() == 0) && mParentColumn != null) {
                    mLayoutSelectColumn.setVisibility(View.GONE);
                    // The title row shown here is what uploadData checks later to require a title
                    // instead of body text.
                    mLayoutTitle.setVisibility(View.VISIBLE);
                    // Preselecting the parent lets uploadData pass its column check without the
                    // user opening the selector.
                    mCurrentColumnId = mParentColumn.getColumnID();
                    mCurrentColumnName = mParentColumn.getColumnName();
                }

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The document button and grid appear only when the column ID equals 1446, and the body
        // hint text switches on the same test.
        mTextFile.setVisibility(mColumnID == 1446 ? View.VISIBLE : View.GONE);
        mDocTxtRecycler.setVisibility(mColumnID == 1446 ? View.VISIBLE : View.GONE);
        mEditContent.setHint(mColumnID == 1446 ? "请输入正文（内容不超过2000字)" : "说点什么吧（内容不超过2000字，建议写上地点、关键词等信息）");
        SpannableString spannableString = new SpannableString(getString(R.string.publis_tip));
        // Characters 8 through 13 of the tip string become a clickable span that opens
        // showTipDialog. The range must stay within the string's length, or setSpan throws.
        spannableString.setSpan(new Clickable(click, this), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextTip.setText(spannableString);
        // LinkMovementMethod is needed for the span to receive clicks at all.
        mTextTip.setMovementMethod(LinkMovementMethod.getInstance());
        //绑定事件  禁止editText整体滑动，只能内容滑动
        mEditContent.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.edit_content) {
                if (canVerticalScroll(mEditContent)) {
                    //解决scrollView滑动的冲突
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    // Releasing the parent on ACTION_UP lets it intercept touches again for the
                    // next gesture. Returning false below keeps the EditText's own touch handling.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });

        // The close button stays hidden until a video thumbnail has been loaded.
        mLayoutVideoImageClose.setVisibility(View.GONE);
        mLayoutVideoImageClose.setOnClickListener(v -> {
            mLayoutVideoImageClose.setVisibility(View.GONE);
            Glide.with(PublishActivity.this).load(R.drawable.icon_add).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageUploadVideo);
            // Clearing all four values returns the form to having no video, so uploadData will ask
            // for one again.
            mVideoImageUrl = "";
            mVideoUrl = "";
            mVideoPath = "";
            mVideoImagePath = "";
        });

        mTextSelect.setOnClickListener(v -> {
            // Both lists being null means the column fetch has not succeeded yet.
            if (mColumnsData == null && mParentColumn == null) {
                ToastUtils.showShort(PublishActivity.this, "栏目数据为空，请稍后再试！！");
                return;
            }
            showColumnSelect(mColumnsData);
        });

        mTextCommit.setOnClickListener(v -> uploadData());


        // Delete callback for a photo cell. With all nine cells filled there is no placeholder, so
        // one is appended before the removal. For example, nine images with index 2 deleted gives
        // ten entries after the append, then eight images plus the placeholder.
        mAdapter = new PhotoAdapter(R.layout.item_photo, position -> {
            if (getDataSize() == 9) {
                mData.add(new PhotoBean());
            }
            mData.remove(position);
            mAdapter.notifyDataSetChanged();
        });

        // Document delete callback, using the same logic with DOC_MAX. For example, three
        // documents with index 0 deleted leave two documents and a placeholder.
        mDocTxtAdapter = new DocTxtAdapter(R.layout.item_photo, position -> {
            if (getDocDataSize() == DOC_MAX) {
                mDocTxtData.add(new DocTxtBean());
            }
            mDocTxtData.remove(position);
            mDocTxtAdapter.notifyDataSetChanged();
        });
        // Both grids use three columns and disable nested scrolling, so the enclosing scroll view
        // handles scrolling.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(mAdapter);

        mDocTxtRecycler.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mDocTxtRecycler.setNestedScrollingEnabled(false);
        mDocTxtRecycler.setHasFixedSize(true);
        mDocTxtRecycler.setFocusable(false);
        mDocTxtRecycler.setAdapter(mDocTxtAdapter);

        // Each grid starts with a single placeholder cell, which the user taps to add the first
        // file.
        PhotoBean bean = new PhotoBean();
        mData.add(bean);
        mAdapter.setNewData(mData);

        DocTxtBean docTxtBean = new DocTxtBean();
        mDocTxtData.add(docTxtBean);
        mDocTxtAdapter.setNewData(mDocTxtData);

        // Tapping any photo cell, filled or placeholder, records its index and offers camera or
        // gallery. The picked image later replaces that cell.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentPosition = position;
            (mImageDialog = new DialogHelper().init(PublishActivity.this, R.style.DialogTheme)
                    .setLayout(R.layout.dialog_set_headimage, WindowManager.LayoutParams.MATCH_PARENT,
                            getConfigInfo() == null ? 0 : getConfigInfo().getConfig().getHome().getForceGrayAndroid())
                    .setGravity(Gravity.BOTTOM)
                    .setViewClick((view1, viewId) -> {
                        switch (viewId) {
                            case R.id.image_camera:
                            case R.id.layout_camera:
                                checkCameraPermission(position, TAG_IMAGE);
                                mImageDialog.dismiss();
                                break;
                            case R.id.image_file:
                            case R.id.layout_file:
                                checkFilePermissions(TAG_IMAGE);
                                mImageDialog.dismiss();
                                break;
                        }
                    })).show();
        });

        // The document dialog reuses the photo dialog layout but hides its camera row, so only the
        // file picker is offered.
        mDocTxtAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentDocTxtPosition = position;
            (mImageDialog = new DialogHelper().init(PublishActivity.this, R.style.DialogTheme)
                    .setLayout(R.layout.dialog_set_headimage, WindowManager.LayoutParams.MATCH_PARENT,
                            getConfigInfo() == null ? 0 : getConfigInfo().getConfig().getHome().getForceGrayAndroid())
                    .setView(view1 -> {
                        View camera = view1.findViewById(R.id.layout_camera);
                        camera.setVisibility(View.GONE);
                    })
                    .setGravity(Gravity.BOTTOM)
                    .setViewClick((view1, viewId) -> {
                        switch (viewId) {
                            case R.id.image_file:
                            case R.id.layout_file:
                                checkFilePermissions(TAG_TXT_DOC_DOCX);
                                mImageDialog.dismiss();
                                break;
                        }
                    })).show();
        });

        // The video cell offers a file picker or the camera. The position argument to
        // checkCameraPermission is used only for images, so 0 is passed here.
        mImageUploadVideo.setOnClickListener(v -> (mVideoDialog = new DialogHelper().init(PublishActivity.this, R.style.DialogTheme)
                .setLayout(R.layout.dialog_set_video, WindowManager.LayoutParams.MATCH_PARENT,
                        getConfigInfo() == null ? 0 : getConfigInfo().getConfig().getHome().getForceGrayAndroid())
                .setGravity(Gravity.BOTTOM)
                .setViewClick((view, viewId) -> {
                    switch (viewId) {
                        case R.id.image_file:
                        case R.id.layout_file:
                            checkFilePermissions(TAG_VIDEO);
                            mVideoDialog.dismiss();
                            break;
                        case R.id.image_video:
                        case R.id.layout_video:
                            checkCameraPermission(0, TAG_VIDEO);
                            mVideoDialog.dismiss();
                            break;
                    }
                })).show());

        // The mode tabs only change which section is shown and which files uploadData sends. Files
        // picked in the other mode are kept.
        mTextTakePic.setOnClickListener(v -> {
            TAG_UPLOAD_IMAGE = true;
            mLinearVideo.setVisibility(View.GONE);
            mLinearPic.setVisibility(View.VISIBLE);
            mTextTakePic.setBackgroundResource(R.drawable.text_clickable_true);
            mTextTakeVideo.setBackgroundResource(R.drawable.text_clickable_false);
        });
        mTextTakeVideo.setOnClickListener(v -> {
            TAG_UPLOAD_IMAGE = false;
            mLinearVideo.setVisibility(View.VISIBLE);
            mLinearPic.setVisibility(View.GONE);
            mTextTakePic.setBackgroundResource(R.drawable.text_clickable_false);
            mTextTakeVideo.setBackgroundResource(R.drawable.text_clickable_true);
        });
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        // Defaults to 0 when the extra is missing. The value must be set before initView and
        // initNet read it.
        mColumnID = data.getIntExtra("intent_cid", 0);
    }

    private void checkCameraPermission(final int position, final int tag) {
        // The rationale dialog is shown first. The RxPermissions request and its result handling
        // run inside the lambda passed to it.
        permissionsTipDialog.show(this, "应用程序需要获取您的相机权限，以便拍摄照片,录像。", () -> {
            RxPermissions permissions = new RxPermissions(this);
            permissions.request(Manifest.permission.CAMERA)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        if (granted) {
                            if (tag == TAG_IMAGE) {
                                takePicture(position);
                            } else {
                                takeVideo();
                            }
                        } else {
                            Toast.makeText(PublishActivity.this, "拒绝相机权限！！", Toast.LENGTH_SHORT).show();
                        }
                    });
            return true;
        });
    }

    private void takeVideo() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Quality 1 asks the camera for high quality, and the recording is limited to 60 seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);

        // A timestamped name keeps each recording unique in the external cache directory.
        outPutVideoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
        if (Build.VERSION.SDK_INT >= 24) {
            videoUri = FileProvider.getUriForFile(PublishActivity.this, "com.android.zghjb.cameraProvider", outPutVideoFile);
        } else {
            videoUri = Uri.fromFile(outPutVideoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_VEDIO);
    }

    private void takePicture(int position) {
        String fileName = "IMG_" + System.currentTimeMillis();
        outputImage = new File(getExternalCacheDir(), fileName + ".jpg");
        try {
            // Deleting and recreating the file leaves an empty file for the camera to write into.
            // A failure is only printed, and the camera still opens.
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(PublishActivity.this, "com.android.zghjb.cameraProvider", outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancel, are ignored and leave the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TAKE_PICTURE:
                    // The photo is read back from the local file rather than photoUri. The second
                    // argument is true for camera shots and false for album picks.
                    compressImage(Uri.fromFile(outputImage), true);
                    break;
                case REQUEST_CODE_ALBUM:
                    compressImage(data.getData(), false);
                    break;
                case REQUEST_CODE_TAKE_VEDIO:
                    videoUri = Uri.fromFile(outPutVideoFile);
                    mVideoPath = videoUri.getPath();
                    Loger.e("123", "----获取视频的地址--------------" + mVideoPath);
                    // Glide decodes a frame of the local video as a bitmap for the thumbnail cell.
                    Glide.with(PublishActivity.this).asBitmap().load(mVideoPath).thumbnail(1f).listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Because onResourceReady returns true, Glide does not set the image
                            // itself. The listener sets it, shows the close button, and saves the
                            // frame as the cover file whose path goes into mVideoImagePath.
                            mImageUploadVideo.setImageBitmap(resource);
                            mLayoutVideoImageClose.setVisibility(View.VISIBLE);
                            mVideoImagePath = MediaUtils.getFile(resource, getExternalCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis());
                            return true;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide. mVideoImagePath
                            // stays unset, so uploadData will ask for a video.
                            return false;
                        }
                    }).into(mImageUploadVideo);
                    break;
                case REQUEST_CODE_SELECT_VEDIO:
                    // The content URI is turned into a filesystem path so the file can be opened
                    // and measured.
                    String videoPath = UriTool.getPathFromUri(this, data.getData());
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    // The metadata is read through the file descriptor. If opening fails, the
                    // error is only printed and the code carries on.
                    try (FileInputStream inputStream = new FileInputStream(new File(videoPath).getAbsolutePath())) {
                        retr.setDataSource(inputStream.getFD());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Rotation is read before release, because the retriever cannot be queried
                    // after that.
                    String rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    try {
                        retr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // fileSize stays 0 if measuring fails, which lets the file pass the size
                    // limit.
                    long fileSize = 0;
                    try {
                        fileSize = GetFileSize.getFileSizes(new File(videoPath));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The limit is 100 * 1024 * 1024 = 104,857,600 bytes. A 150 MB file returns
                    // here before mVideoPath changes, so any earlier video stays selected.
                    if (fileSize > 100 * 1024 * 1024) {
                        ToastUtils.showShort(PublishActivity.this, "视频大于100M,请重新选择！！");
                        return;
                    }
                    Loger.e("123", "----视频地址----" + videoPath);
                    mVideoPath = videoPath;
                    //创建ByteArrayOutputStream，用于输出图像
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap bitmap;
                    //获取缩略图
                    if (!"90".equals(rotation) && !"270".equals(rotation)) {
                        bitmap = VideoUtils.getInstance().getVideoThumbnail(videoPath, 1280, 720, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
                    } else {
                        bitmap = VideoUtils.getInstance().getVideoThumbnail(videoPath, 720, 1280, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
                    }
                    //将图片压缩到流中
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
                    //将流转换为字节数组
                    byte[] data1 = baos.toByteArray();

                    // The cell shows the thumbnail from the PNG bytes; PNG is lossless, so the
                    // quality value 50 is ignored. The cover file written next comes from the
                    // bitmap itself.
                    Glide.with(PublishActivity.this).load(data1).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image_big)
                            .into(mImageUploadVideo);

                    // The cover is saved in the external cache under a timestamp name. The close
                    // button then allows discarding the selection.
                    mVideoImagePath = MediaUtils.getFile(bitmap, getExternalCacheDir().getPath() + File.separator + System.currentTimeMillis());
                    Loger.e("123", "----获取视频封面图的地址--11111------------" + mVideoImagePath);
                    mLayoutVideoImageClose.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_CODE_TAKE_TXT_DOC_DOCX:
                    // The document's path, and its file name as title, go into the document cell
                    // tapped last.
                    String filePath = UriTool.getPathFromUri(this, data.getData());
                    setListData(filePath, TAG_TXT_DOC_DOCX);
                    break;
            }
        }
    }

    /**
     * Delegates compression of the picked image to CompressUtils, passing this activity and
     * whether the image came from the camera.
     */
    private void compressImage(Uri uri, boolean tag) {
        CompressUtils utils = new CompressUtils();
        utils.compressImage(uri, tag, PublishActivity.this);
    }

    /**
     * Reads the file's byte size through NIO attributes and logs it in kilobytes using integer
     * division. For example, 2,560,000 bytes logs 2500K. An IOException is rethrown unchecked.
     */
    private void getSize(File file) {
        try {
            Path path = Paths.get(file.getPath());
            BasicFileAttributes attr = Files.readAttributes(path, BasicFileAttributes.class);
            long size = attr.size();
            Loger.e("123", "====================" + (size / 1024) + "K");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Each media kind opens a different picker under its own request code, so onActivityResult
     * knows how to treat the returned URI.
     */
    private void checkFilePermissions(final int tag) {
        permissionsTipDialog.show(this, "应用程序需要获取您的图片，文件读取权限，以便选取图片或者视频。", () -> {
            final RxPermissions permissions = new RxPermissions(PublishActivity.this);
            permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        if (granted) {
                            switch (tag) {
                                case TAG_IMAGE:
                                    Toast.makeText(PublishActivity.this, "允许读取文件", Toast.LENGTH_SHORT).show();
                                    // ACTION_PICK on the MediaStore image collection limits the
                                    // choice to images.
                                    Intent intent = new Intent(Intent.ACTION_PICK);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    startActivityForResult(intent, REQUEST_CODE_ALBUM);
                                    break;
                                case TAG_VIDEO:
                                    Intent intent1 = new Intent();
                                    intent1.setType("video/*");
                                    intent1.setAction(Intent.ACTION_GET_CONTENT);
                                    startActivityForResult(intent1, REQUEST_CODE_SELECT_VEDIO);
                                    break;
                                case TAG_TXT_DOC_DOCX:
                                    //支持的文件类型
                                    try {
                                        Intent target = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                        String[] mimeTypes = {
                                                "application/msword",
                                                // doc
                                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // docx
                                                "text/plain",  // txt
                                                "application/vnd.ms-powerpoint", //ppt
                                                "application/vnd.openxmlformats-officedocument.presentationml.presentation",//pptx
                                        };
                                        target.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                                        target.setType("*/*");
                                        target.addCategory(Intent.CATEGORY_OPENABLE);
                                        startActivityForResult(target, REQUEST_CODE_TAKE_TXT_DOC_DOCX);
                                    } catch (ActivityNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        } else {
                            Toast.makeText(PublishActivity.this, "未打开文件读取权限,请同意后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
            return true;
        });
    }

    /**
     * Writes a picked file into the cell tapped last and appends a placeholder while below the
     * limit. For example, photos [a, b, placeholder] with index 2 tapped and path c become [a, b,
     * c]. No placeholder is left, the index is not 8 and the count 3 is not 9, so a placeholder is
     * appended. Replacing an already filled cell keeps the existing placeholder, so nothing is
     * appended.
     */
    public void setListData(String path, int tag) {
        switch (tag) {
            // image list entry
            case 1:
                // Indices above 8 or past the end of the list are ignored.
                if (mCurrentPosition > 8 || mCurrentPosition > mData.size() - 1)
                    return;
                mData.get(mCurrentPosition).setImageurl(path);
                if (mCurrentPosition != 8 && !isHasAddIcon() && getDataSize() != 9) {
                    PhotoBean bean = new PhotoBean();
                    mData.add(bean);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case TAG_TXT_DOC_DOCX:
                // For documents, indices above DOC_MAX - 1 (that is, 2) or past the end of the
                // list are ignored.
                if (mCurrentDocTxtPosition > DOC_MAX - 1 || mCurrentDocTxtPosition > mDocTxtData.size() - 1)
                    return;
                mDocTxtData.get(mCurrentDocTxtPosition).setPath(path);
                // The file name is kept as the title and is later sent alongside the uploaded URL.
                mDocTxtData.get(mCurrentDocTxtPosition).setTitle(new File(path).getName());
                if (mCurrentDocTxtPosition != DOC_MAX - 1 && !isDocHasAddIcon() && getDocDataSize() != DOC_MAX) {
                    DocTxtBean bean = new DocTxtBean();
                    mDocTxtData.add(bean);
                }
                mDocTxtAdapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * Checks login, column, title or content, and the statement checkbox, in that order, and stops
     * at the first check that fails. Only the login check stops without a toast. It then starts
     * the uploads and makes the commit button unclickable until a failure callback makes it
     * clickable again.
     */
    private void uploadData() {

        if (getAccountInfo() == null) {
            return;
        }

        if (mCurrentColumnId == 0 || TextUtils.isEmpty(mCurrentColumnName)) {
            ToastUtils.showShort(PublishActivity.this, "请选择频道!!");
            return;
        }

        // The title is required when the title row is visible; otherwise the body text is
        // required. The two are never both required.
        if (mLayoutTitle.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mEditTitle.getText().toString())) {
                Log.e("123", "请输入标题");
                ToastUtils.showShort(PublishActivity.this, "请输入标题!!");
                return;
            }
        } else {
            if (TextUtils.isEmpty(mEditContent.getText().toString())) {
                Log.e("123", "请输入内容");
                ToastUtils.showShort(PublishActivity.this, "请输入内容!!");
                return;
            }
        }
        if (!mCheckBox.isChecked()) {
            ToastUtils.showShort(PublishActivity.this, "请先阅读并勾选《责任声明》!");
            return;
        }
        // A retry after a failed upload or save starts afresh: one save, with this attempt's URLs.
        tag = tag_upload_video = tag_upload_videoimage = false;
        mImageUrl.clear();
        mDodcFileUrlArry.clear();
        // In photo mode with no photos and no documents, the article is saved at once with empty
        // lists. Otherwise the upload callbacks call saveArticle when every file has a URL.
        if (TAG_UPLOAD_IMAGE) {
            if (getDataSize() == 0 && getDocDataSize() == 0) {
                Loger.e("123", "-----------11-----");
                saveArticle();
            } else {
                Loger.e("123", "-----------22-----");
                startUploadImageFile();
            }
        } else {
            // Both the local video and its cover must exist. The cover is missing when the
            // thumbnail load failed.
            if (TextUtils.isEmpty(mVideoPath)) {
                ToastUtils.showShort(PublishActivity.this, "请选择视频！！");
                return;
            }
            if (TextUtils.isEmpty(mVideoImagePath)) {
                ToastUtils.showShort(PublishActivity.this, "请选择视频！！");
                return;
            }
            // The video and cover uploads start together. Whichever success arrives second finds
            // both flags set in checkVideoTag and triggers the save.
            uploadVideo(mVideoPath);
            uploadVideoImage(mVideoImagePath, TAG_VIDEO);
        }

        mTextCommit.setClickable(false);
    }

    /**
     * Uploads the single video with position -1, passing 1 as the file kind argument, where images
     * and covers use 0 and documents use 2.
     */
    private void uploadVideo(String path) {

        Integer.parseInt(getString(R.string.post_sid));
        // The progress dialog stays up until the save callback dismisses it or a failure does.
        ProgressUtils.showProgressDialog(PublishActivity.this, "正在上传视频,请稍等!!");
        if (!TextUtils.isEmpty(path)) {
            mPresent.uploadFile(path, -1, 1, new UploadFileRequestCallback<UploadFileBean>() {
                @Override
                public void onSuccess(int position, UploadFileBean uploadFileBean) {
                    Loger.e("123", "上传视频-----------成功----" + uploadFileBean.getUrl());
                    tag_upload_video = true;
                    mVideoUrl = uploadFileBean.getUrl();
                    checkVideoTag();
                }

                @Override
                public void onFail(int position, String message) {
                    // On failure tag_upload_video stays false, so no save happens. The button
                    // becomes clickable again for a retry.
                    ProgressUtils.dismissProgressDialog();
                    ToastUtils.showShort(PublishActivity.this, "上传视频失败:" + message);
                    Loger.e("123", "上传视频---------失败----" + message);
                    mTextCommit.setClickable(true);
                }
            });
        }

    }

    /**
     * Chooses the progress message by kind, leaving it empty for TAG_IMAGE, then uploads with
     * position -1. The code above calls it only with TAG_VIDEO.
     */
    private void uploadVideoImage(String path, int tag) {
        String str = "";
        switch (tag) {
            case TAG_IMAGE:
                break;
            case TAG_VIDEO:
                str = "正在上传视频封面图,请稍等!!";
                break;
            case TAG_TXT_DOC_DOCX:
                str = "正在上传文件,请稍等!!";
                break;
        }

        ProgressUtils.showProgressDialog(PublishActivity.this, str);
        mPresent.uploadFile(path, -1, 0, new UploadFileRequestCallback<UploadFileBean>() {
            @Override
            public void onSuccess(int position, UploadFileBean uploadFileBean) {
                mVideoImageUrl = uploadFileBean.getUrl();
                tag_upload_videoimage = true;
                checkVideoTag();
            }

            @Override
            public void onFail(int position, String message) {
                ProgressUtils.dismissProgressDialog();
                ToastUtils.showShort(PublishActivity.this, "图片上传失败:" + message);
                Loger.e("123", "上传图片-----" + position + "------失败----" + message);
                mTextCommit.setClickable(true);
            }
        });

    }

    /**
     * Saves only when both the video and cover uploads have succeeded in this attempt.
     */
    private void checkVideoTag() {
        if (tag_upload_video && tag_upload_videoimage) {
            saveArticle();
        }
    }

    /**
     * Starts one upload per filled photo cell and per filled document cell. Each result is written
     * by position, so the order of completion does not matter. The save fires when the non-empty
     * URL counts match the filled cell counts. For example, with two photos and one document:
     * after photo 0 the counts are 1/2 and 0/1; after the document, 1/2 and 1/1; after photo 1,
     * 2/2 and 1/1, so the save fires.
     */
    private void startUploadImageFile() {
        ProgressUtils.showProgressDialog(PublishActivity.this, "正在上传,请稍等!!");
        // Looping to getDataSize while indexing mData relies on the filled cells coming before the
        // placeholder, which setListData and the delete callback keep by appending placeholders at
        // the end.
        for (int i = 0; i < getDataSize(); i++) {
            String imageurl = mData.get(i).getImageurl();
            // The empty slot is added before the upload starts, so set(position) in the callback
            // always finds its slot.
            mImageUrl.add("");
            if (!TextUtils.isEmpty(imageurl)) {
                mPresent.uploadFile(imageurl, i, 0, new UploadFileRequestCallback<UploadFileBean>() {
                    @Override
                    public void onSuccess(int position, UploadFileBean uploadFileBean) {
                        Loger.e("123", "上传图片-----" + position + "------成功----" + uploadFileBean.getUrl());
                        mImageUrl.set(position, uploadFileBean.getUrl());
                        if (getDataSize(mImageUrl) == getDataSize() && getDocUrlDataSize() == getDocDataSize()) {
                            if (!tag) {
                                saveArticle();
                                tag = !tag;
                            }
                        }
                    }

                    @Override
                    public void onFail(int position, String message) {
                        // The failed slot keeps its empty value, so the counts never match and
                        // this attempt never saves, even if the other uploads succeed.
                        mTextCommit.setClickable(true);
                        ProgressUtils.dismissProgressDialog();
                        Loger.e("123", "上传图片-----" + position + "------失败----" + message);

                    }
                });
            }
        }

        Loger.e("123", "--------getDocDataSize-------------" + getDocDataSize());
        for (int i = 0; i < getDocDataSize(); i++) {
            String path = mDocTxtData.get(i).getPath();
            // The empty DocTxtBean slot exists before the upload, so get(position) in the callback
            // finds it.
            mDodcFileUrlArry.add(new DocTxtBean());
            if (!TextUtils.isEmpty(path)) {
                // finalI lets the callback read the title of the same document whose URL it
                // stores.
                int finalI = i;
                mPresent.uploadFile(path, i, 2, new UploadFileRequestCallback<UploadFileBean>() {
                    @Override
                    public void onSuccess(int position, UploadFileBean uploadFileBean) {
                        Loger.e("123", "上传文件-----" + position + "------成功----" + uploadFileBean.getUrl());
                        mDodcFileUrlArry.get(position).setTitle(mDocTxtData.get(finalI).getTitle());
                        mDodcFileUrlArry.get(position).setUrl(uploadFileBean.getUrl());
                        if (getDataSize(mImageUrl) == getDataSize() && getDocUrlDataSize() == getDocDataSize()) {
                            if (!tag) {
                                saveArticle();
                                tag = !tag;
                            }
                        }

                    }

                    @Override
                    public void onFail(int position, String message) {
                        mTextCommit.setClickable(true);
                        ProgressUtils.dismissProgressDialog();
                        Loger.e("123", "上传文件-----" + position + "------失败----" + message);
                        ToastUtils.showShort("第" + (position + 1) + "个文件上传错误," + message);
                    }
                });
            }
        }
    }

    /**
     * In photo mode, builds one ImageBean per URL slot in grid order, with an empty description,
     * and copies the document results; the video list is passed as null. In video mode, it sends
     * one PublishVideoBean with the cover and video URLs, and the image and document lists are
     * null.
     */
    private void saveArticle() {

        ArrayList<ImageBean> imageBeans = new ArrayList<>();
        ArrayList<DocTxtBean> docTxtBeans = new ArrayList<>();
        ArrayList<PublishVideoBean> publishVideoBeans = new ArrayList<>();

        if (TAG_UPLOAD_IMAGE) {
            if (mImageUrl.size() > 0) {
                for (int i = 0; i < mImageUrl.size(); i++) {
                    String url = mImageUrl.get(i);
                    ImageBean bean = new ImageBean();
                    bean.setPicPath(url);
                    bean.setDescription("");
                    imageBeans.add(bean);
                }
            }

            if (mDodcFileUrlArry.size() > 0) {
                docTxtBeans.addAll(mDodcFileUrlArry);
            }

            saveArticleNet(imageBeans, docTxtBeans, null);

        } else {
            PublishVideoBean bean = new PublishVideoBean();
            bean.setDescription("");
            bean.setPicPath(mVideoImageUrl);
            bean.setVideoUrl(mVideoUrl);
            publishVideoBeans.add(bean);
            saveArticleNet(null, null, publishVideoBeans);
        }
    }

    /**
     * Sends the column ID, the trimmed title and body text, the user fields mUid and mUserdesign,
     * and the media lists. The callback shows and dismisses the progress dialog around the
     * request.
     */
    private void saveArticleNet(ArrayList<ImageBean> imageBeans, ArrayList<DocTxtBean> docTxtBeans, ArrayList<PublishVideoBean> publishVideoBeans) {
        mPresent.saveAppArticlePrent(mCurrentColumnId, mEditTitle.getText().toString().trim(), mUid,
                mUserdesign, "", mEditContent.getText().toString().trim(), "", 0, imageBeans,
                docTxtBeans, publishVideoBeans, new ShowStatusCallBack<SaveAppArticleBean>() {
                    @Override
                    public void showDialog(String message) {
                        ProgressUtils.showProgressDialog(PublishActivity.this, message);
                    }

                    @Override
                    public void disMissDialog() {
                        ProgressUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(SaveAppArticleBean saveAppArticleBean) {
                        Loger.e("123", "上传稿件成功-------------" + saveAppArticleBean.getArticleID());
                        // The points event is sent only for a logged-in user, with 1 and 8 passed
                        // as given. Its toast targets the current activity, because this one
                        // finishes right after.
                        if (getAccountInfo() != null) {
                            /**
                             * 用户登录，积分、消息提示
                             */
                            new IntegralEventPresent().setIntegralEvent(1, 8, mUid, mUserdesign, "" + saveAppArticleBean.getArticleID(), new RequestCallback<IntegralEvent>() {
                                @Override
                                public void onSuccess(IntegralEvent integralEvent) {
                                    IntegralToastUtils.get().showShort(MyActivityManager.get().getCurrentActivity(), 8);
                                }

                                @Override
                                public void onFail(String message) {

                                }
                            });
                        }

                        // The local cover file is deleted only once the video article is saved.
                        if (!TAG_UPLOAD_IMAGE && !TextUtils.isEmpty(mVideoImagePath)) {
                            File file = new File(mVideoImagePath);
                            if (file.exists() && file.canRead()) {
                                file.delete();
                            }
                        }

                        ToastUtils.showShort(PublishActivity.this, "上传稿件成功!!");
                        //通知JS刷新Webview
                        EventBus.getDefault().post(new MessageEvent.NotifyWebViewJsRefreshNotify());
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        Loger.e("123", "上传稿件失败-------------" + message);
                        ToastUtils.showShort(PublishActivity.this, "上传稿件失败!!");
                        mTextCommit.setClickable(true);
                    }
                });
    }

    /**
     * Counts document cells with a non-empty path, which leaves out the placeholder.
     */
    private int getDocDataSize() {

        int size = 0;
        for (int i = 0; i < mDocTxtData.size(); i++) {
            if (!TextUtils.isEmpty(mDocTxtData.get(i).getPath())) {
                size++;
            }
        }
        return size;
    }

    /**
     * Counts document slots that have received an uploaded URL in this attempt.
     */
    private int getDocUrlDataSize() {
        int size = 0;
        for (int i = 0; i < mDodcFileUrlArry.size(); i++) {
            if (!TextUtils.isEmpty(mDodcFileUrlArry.get(i).getUrl())) {
                size++;
            }
        }
        return size;
    }

    /**
     * Counts photo cells with a non-empty local path, which leaves out the placeholder.
     */
    private int getDataSize() {
        int size = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (!TextUtils.isEmpty(mData.get(i).getImageurl())) {
                size++;
            }
        }
        return size;
    }

    /**
     * Counts non-empty strings. It is used with mImageUrl to count photos that have been uploaded.
     */
    private int getDataSize(ArrayList<String> data) {
        int size = 0;
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i))) {
                size++;
            }
        }
        return size;
    }

    /**
     * True when any document cell has an empty path, that is, when a placeholder cell is present.
     */
    private boolean isDocHasAddIcon() {

        int size = 0;
        for (int i = 0; i < mDocTxtData.size(); i++) {
            if (TextUtils.isEmpty(mDocTxtData.get(i).getPath())) {
                size++;
            }
        }

        return size != 0;
    }

    /**
     * True when any photo cell has an empty path, that is, when a placeholder cell is present.
     */
    private boolean isHasAddIcon() {
        int size = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.isEmpty(mData.get(i).getImageurl())) {
                size++;
            }
        }
        return size != 0;
    }


    /**
     * Tells whether the text can scroll inside the EditText. For example, a layout height of 500
     * with a visible height of 300 gives a difference of 200, and scrollY 0 returns true because 0
     * < 199. With a layout height of 200 and a visible height of 300 the difference is -100, and
     * scrollY 0 returns false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //editText的高度
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //滚动上下范围
        int scrollDifference = scrollRange - scrollExtent;

        // A difference of 0 means the text exactly fits, so there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Shows the statement dialog at 80% of the screen width, for example 864 px on a 1080 px
     * screen. The <br/> tags in the text become line breaks through Html.fromHtml, and any click
     * registered with the helper dismisses the dialog.
     */
    private void showTipDialog() {
        (dialog = new DialogHelper().init(this, R.style.DialogTheme)
                .setLayout(R.layout.dialog_publish_tip, DisplayUtil.getScreenWidth(this) * 8 / 10, 0)
                .setView(view -> {
                    TextView textView = (TextView) view.findViewById(R.id.text_content);
                    String text = "1. 本平台为公益投诉平台，不收取任何费用。用户因第三方行为造成的任何心理、生理上的伤害和经济上的损失，" +
                            "本平台不承担责任。<br/>2.平台保证不对外公开或向第三方提供单个用户的资料及用户在使用网络服务时存储在平台的非公开内容，" +
                            "但下列情况除外：<br/>（1）用户本人授权平台向相关企业、行政机关等办理机构及被投诉方透露这些信息；" +
                            "<br/>（2）根据法律规定，对于违反有关法律法规、侵犯他人隐私和名誉权等内容，平台具有删除信息、保存有关记录" +
                            "并依法向有关部门提供的权利。<br/>本平台用户因个人原因或被投诉方原因造成资料保管不妥而导致个人隐私泄露的，" +
                            "本平台不承担责任。<br/>3.用户对其发表内容的合法性和真实性负全部责任，所发布的文字信息、图片、音频、视频等内容" +
                            "不得侵犯他人合法权益。<br/>4.用户在本平台的活动违反中华人民共和国法律法规的，" +
                            "责任自负，本平台不承担责任。";
                    textView.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                })
                .setGravity(Gravity.CENTER)
                .setViewClick((view, viewId) -> {
                    dialog.dismiss();
                })).show();
    }

    /**
     * Builds the popup and its adapter on the first call only. The data list is set once, so later
     * calls show the same list even if the column fields change. The width is twice the select
     * button's width as measured on that first call.
     */
    private void showColumnSelect(List<ColumnsBean> data) {
        if (mColumnSelectPop == null) {
            int width = mTextSelect.getWidth();
            PublishColumnSelectAdapter adapter = new PublishColumnSelectAdapter(R.layout.pop_column_select_item);
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                // Picks the tapped child column by position. When there are no child columns, the
                // parent column is used instead.
                if (mColumnsData != null && mColumnsData.size() > 0) {
                    mCurrentColumnId = mColumnsData.get(position).getColumnID();
                    mCurrentColumnName = mColumnsData.get(position).getColumnName();
                } else {
                    mCurrentColumnId = mParentColumn.getColumnID();
                    mCurrentColumnName = mParentColumn.getColumnName();
                }

                mTextSelect.setText(mCurrentColumnName);
                mColumnSelectPop.dismiss();
            });
            (mColumnSelectPop = new ColumnSelectPop(this, R.layout.pop_column_select) {
                @Override
                public void initView(View contentView) {
                    RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(PublishActivity.this, RecyclerView.VERTICAL, false);
                    layoutManager.isAutoMeasureEnabled();
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setFocusable(true);
                    recyclerView.setAdapter(adapter);
                }
            }).setWidth(width*2);
            adapter.setNewInstance(data);
            adapter.notifyDataSetChanged();

        }

        // Each call shows the popup for mTextSelect, reusing the instance built the first time.
        mColumnSelectPop.showPowWindow(mTextSelect);

    }

    /**
     * These overrides supply the layout resource, the screen title, and the flags for the back
     * icon and toolbar.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_publish;
    }

    @Override
    protected String initTitle() {
        return "发布";
    }

    @Override
    protected boolean showBackIcon() {
        return true;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
