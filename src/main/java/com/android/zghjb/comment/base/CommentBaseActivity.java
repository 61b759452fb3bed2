/*
 * Provides the shared bottom bar for article screens: praise, collect, open the comment list,
 * share, and a bottom-sheet comment editor. Subclasses supply getArticleID and may override
 * getArticle and getType. Type 0 sends praise and statistics through CollectPresent; type 2
 * praises through WorkerNumPresent, and any non-zero type reads statistics there. initNet creates
 * mPresent, so it must have run before checkGreat or checkCollect. Praised article IDs are
 * remembered locally in one '#'-delimited ACache string. The activity is also the status callback
 * for comment submission.
 */
package com.android.zghjb.comment.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.comment.present.CommentPresent;
import com.android.zghjb.comment.view.CommentActivity;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.home.present.CollectPresent;
import com.android.zghjb.home.present.ReadArticlePresent;
import com.android.zghjb.home.view.ImageActivity_2;
import com.android.zghjb.home.view.NewsDetailsActivity;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.utils.SoftInputManager;
import com.android.zghjb.viewutils.ProgressUtils;
import com.android.zghjb.widget.MyBottomSheetDialog;
import com.android.zghjb.workenum.present.WorkerNumPresent;
import com.android.zghjb.workenum.view.WorkerNumNewsDetailsActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import vellavio.android.com.depends.base.BaseBean;
import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.EventBean;
import vellavio.android.com.depends.bean.IsCollectBean;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.comment.bean.SubmitCommentBean;
import vellavio.android.com.depends.user.bean.IntegralEvent;
import vellavio.android.com.depends.user.present.IntegralEventPresent;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.depends.utils.ToastUtils;
import vellavio.android.com.depends.widget.IntegralToastUtils;
import vellavio.android.com.depends.workenum.bean.NewsStatisticsBean;

/**
 * 评论的Activity，继承BaseAcitivity，实现评论的UI
 */
public abstract class CommentBaseActivity extends BaseActivity
        implements ShowStatusCallBack<SubmitCommentBean>, CommentBaseFragment.CommentItemClickCallback {

    @BindView(R.id.content_bottom) LinearLayout mCommentLayout;
    @BindView(R.id.linear_great) RelativeLayout mLayoutGreat;
    @BindView(R.id.layout_back) LinearLayout mLayoutBack;
    @BindView(R.id.linear_comment) RelativeLayout mLayoutComment;
    @BindView(R.id.linear_share) LinearLayout mLayoutShare;
    @BindView(R.id.frame_collect) FrameLayout mLayoutCollect;
    @BindView(R.id.linear_edit) LinearLayout mLayoutEdit;
    @BindView(R.id.img_collect) ImageView mImageCollect;
    @BindView(R.id.img_collect_cancel) ImageView mImageCollectCancle;
    @BindView(R.id.img_praise) ImageView mImagePraise;
    @BindView(R.id.img_praise_cancle) ImageView mImagePraiseCancle;
    @BindView(R.id.tv_detail_praise_num)
    TextView mTvPraiseNum;
    /** 评论的数量 */
    @BindView(R.id.tv_comment_num)
    TextView mTextCommentNum;
    /**
     * Assigned only when the dialog is first built, so it is null until showCommentDialog has run
     * once.
     */
    protected EditText mCommentEdit;
    /**
     * Built on the first showCommentDialog call and reused afterwards, so the editor view and its
     * listeners are created once.
     */
    private MyBottomSheetDialog.Builder mBuidler;
    private SoftInputManager mSoftmanager;
    /**
     * Parent comment ID kept as a string from the moment the dialog opens until the comment is
     * submitted; "0" means a top-level comment.
     */
    private String mParentID = "0";
    private String mParentUsername = "";
    /**
     * Created in initNet; checkGreat and checkCollect dereference it, so they rely on initNet
     * having run.
     */
    private CollectPresent mPresent;

    /** 是否已被收藏*/
    private boolean IsCollect = false;

    private int TYPE = 0;

    @Override protected void initView(Bundle savedInstanceState) {
        // The comment list screen hides every bar action except the editor.
        if(this instanceof CommentActivity) {
            mLayoutBack.setVisibility(View.GONE);
            mLayoutComment.setVisibility(View.GONE);
            mLayoutShare.setVisibility(View.GONE);
            mLayoutCollect.setVisibility(View.GONE);
            mLayoutGreat.setVisibility(View.GONE);
        }

        // The detail screens keep their bar actions and hide only the back button.
        if(this instanceof NewsDetailsActivity) {
            mLayoutBack.setVisibility(View.GONE);
        }

        if(this instanceof WorkerNumNewsDetailsActivity) {
            mLayoutBack.setVisibility(View.GONE);
        }

        if(this instanceof ImageActivity_2) {
            mLayoutBack.setVisibility(View.GONE);
        }

        int countDiscuss = 0;

        // getArticle returns null by default, and then the comment count label keeps the text from
        // its layout.
        if(getArticle() != null) {
            countDiscuss = getArticle().getCountDiscuss();
            mTextCommentNum.setText(String.valueOf(countDiscuss));
        }

        // Praised IDs are stored as one string such as "#12#34#". Matching "#34#" with both
        // delimiters stops ID 3 from matching inside 34.
        String string = ACache.get(this).getAsString("file_name_article_cache");
        if(!TextUtils.isEmpty(string) && string.contains("#" + getArticleID() + "#")) {
            mImagePraise.setVisibility(View.GONE);
            mImagePraiseCancle.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.frame_collect, R.id.linear_comment, R.id.linear_great,
            R.id.linear_edit, R.id.linear_share, R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_comment:
                checkComment();
                break;
            case R.id.linear_great:
                checkGreat();
                break;
            case R.id.linear_edit:
                check();
                break;
            case R.id.linear_share:
                checkShare();
                break;
            case R.id.frame_collect:
                checkCollect();
                break;
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * 进入评论列表
     */
    public void checkComment()  {
        // getArticle returns null unless a subclass overrides it, so this throws
        // NullPointerException rather than routing with no article.
        Objects.requireNonNull(getArticle());
        ActivityUtils.routeCommentActivity(this, getArticle());
    }

    /**
     * 点赞函数
     */
    protected void checkGreat(){
        // A praise already in the cache blocks a second request locally, and no request reaches
        // the server.
        String string = ACache.get(this).getAsString("file_name_article_cache");
        if(!TextUtils.isEmpty(string) && string.contains("#" + getArticleID() + "#")) {
            ToastUtils.showShort(this, "您已经点过赞了");
            return;
        }

        // Type 0 praises through mPresent and type 2 through WorkerNumPresent; for any other type
        // the tap does nothing.
        if(getType() == 0) {
            mPresent.updateEvent(getArticleID(), getType(), 2, new RequestCallback<EventBean>() {
                @Override
                public void onSuccess(EventBean bean) {
                    // Each bound view is null-checked because the response arrives asynchronously.
                    if (mTvPraiseNum != null) {
                        mTvPraiseNum.setText(bean.getCountPraise() + "");
                    }
                    if (mImagePraise != null) {
                        mImagePraise.setVisibility(View.GONE);
                    }
                    if (mImagePraiseCancle != null) {
                        mImagePraiseCancle.setVisibility(View.VISIBLE);
                    }

                    // Called before the ID is appended below, because awardPraiseIntegral returns
                    // early for any article already in the cache.
                    awardPraiseIntegral();
                    String string = ACache.get(CommentBaseActivity.this).getAsString("file_name_article_cache");
                    // Appending keeps the delimiter form: "#12#" followed by ID 34 becomes
                    // "#12#34#".
                    if(TextUtils.isEmpty(string)) {
                        string = "#" + getArticleID() + "#";
                    } else {
                        string += (getArticleID() + "#");
                    }
                    ACache.get(CommentBaseActivity.this).put("file_name_article_cache", string);
                }

                @Override
                public void onFail(String message) {
                    ToastUtils.showShort(CommentBaseActivity.this, message);
                }
            });
        } else if (getType() == 2) {
            WorkerNumPresent.newInstance().updateEvent(getArticleID(), 2, new RequestCallback<EventBean>() {
                @Override
                public void onSuccess(EventBean bean) {
                    // Views and the cache are updated inside runOnUiThread, so this work runs on
                    // the UI thread whatever thread delivers the callback.
                    runOnUiThread(() -> {
                        if (mTvPraiseNum != null) {
                            mTvPraiseNum.setText(bean.getPraiseCount() + "");
                        }
                        if (mImagePraise != null) {
                            mImagePraise.setVisibility(View.GONE);
                        }
                        if (mImagePraiseCancle != null) {
                            mImagePraiseCancle.setVisibility(View.VISIBLE);
                        }

                        awardPraiseIntegral();
                        String string = ACache.get(CommentBaseActivity.this).getAsString("file_name_article_cache");
                        if(TextUtils.isEmpty(string)) {
                            string = "#" + getArticleID() + "#";
                        } else {
                            string += (getArticleID() + "#");
                        }
                        ACache.get(CommentBaseActivity.this).put("file_name_article_cache", string);
                    });
                }

                @Override
                public void onFail(String message) {
                    runOnUiThread(() -> ToastUtils.showShort(CommentBaseActivity.this, message));
                }
            });
        }
    }

    /**
     * Grants the praise reward only for an article not yet in the praise cache and only for a
     * logged-in account. The request carries an MD5 of the user ID followed by a constant string.
     */
    private void awardPraiseIntegral() {
        String cache = ACache.get(this).getAsString("file_name_article_cache");
        if (!TextUtils.isEmpty(cache) && cache.contains("#" + getArticleID() + "#")) {
            return;
        }
        Account account = getAccountInfo();
        if (account != null) {
            int uid = account.getUid();
            String md5 = MD5Util.md5(uid + "MD5_SALT_PLACEHOLDER");
            IntegralEventPresent present = new IntegralEventPresent();
            // The 10 passed here is the same amount shown in the success toast.
            present.setIntegralEvent(1, 10, uid, md5, getArticleID() + "", new RequestCallback<IntegralEvent>() {
                @Override
                public void onSuccess(IntegralEvent bean) {
                    Loger.e("123", "----------------点赞积分成功");
                    IntegralToastUtils.get().showShort(CommentBaseActivity.this, 10);
                }

                @Override
                public void onFail(String message) {
                    Loger.e("123", "----------------点赞积分失败-----" + message);
                }
            });
        }
    }

    /**
     * 获取文章的ID
     */
    public abstract int getArticleID();

    @Override
    protected void initNet() {
        // mPresent is created before the login check, so praise and collect taps have a presenter
        // even for guests; checkCollect sends guests to login.
        mPresent = new CollectPresent();
        Account account = getAccountInfo();
        if(account != null) {
            /** 加载判断是否已被收藏 */
            mPresent.getIsCollection(getArticleID(), account.getUid(), getType(), new RequestCallback<IsCollectBean>() {
                @Override
                public void onSuccess(IsCollectBean bean) {
                    if(bean.isIsFavorite()) {
                        if (mImageCollect != null) {
                            mImageCollect.setVisibility(View.GONE);
                        }
                        if (mImageCollectCancle != null) {
                            mImageCollectCancle.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mImageCollect != null) {
                            mImageCollect.setVisibility(View.VISIBLE);
                        }
                        if (mImageCollectCancle != null) {
                            mImageCollectCancle.setVisibility(View.GONE);
                        }
                    }
                    // IsCollect mirrors the server's answer and decides whether the next collect
                    // tap adds or removes.
                    IsCollect = bean.isIsFavorite();
                }

                @Override
                public void onFail(String message) {
                    // A failed query treats the article as not collected, so the next tap sends an
                    // add request.
                    IsCollect = false;
                }
            });
        }

        // Type 0 reads the praise count from the article statistics, and any other type reads it
        // from WorkerNumPresent. Failures leave the count unchanged.
        if(getType() == 0) {
            mPresent.getArticleStat(getArticleID(), new RequestCallback<EventBean>() {
                @Override
                public void onSuccess(EventBean bean) {
                    if (mTvPraiseNum != null) {
                        if (getType() == 0) {
                            mTvPraiseNum.setText("" + bean.getCountPraise());
                        } else {
                            mTvPraiseNum.setText("" + bean.getPraiseCount());
                        }
                    }
                }

                @Override
                public void onFail(String message) {

                }
            });
        } else {
            WorkerNumPresent.newInstance().getCommentNum(getArticleID(), new WorkerNumPresent.LoadListener<NewsStatisticsBean>() {
                @Override
                public void loadData(NewsStatisticsBean data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mTvPraiseNum != null) {
                                mTvPraiseNum.setText("" + data.getPraiseCount());
                            }
                        }
                    });

                }

                @Override
                public void loadError(String cause) {

                }
            });
        }
    }

    /**
     * 收藏稿件
     */
    protected void checkCollect() {
        // Collecting needs a login, so guests are sent to the login screen.
        if (getAccountInfo() == null) {
            ActivityUtils.routeLoginActivity(this);
        } else {
            // The action flag is 0 to remove an article already collected and 1 to add one.
            // IsCollect and the icons flip only after the server accepts.
            mPresent.collectArticle(getArticleID(), getAccountInfo().getUid(), (IsCollect ? 0 : 1), getType(), new RequestCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    if (IsCollect) {
                        if (mImageCollect != null) {
                            mImageCollect.setVisibility(View.VISIBLE);
                        }
                        if (mImageCollectCancle != null) {
                            mImageCollectCancle.setVisibility(View.GONE);
                        }
                        IsCollect = false;
                        ToastUtils.showShort(CommentBaseActivity.this, "取消收藏!!");
                    } else {
                        if (mImageCollect != null) {
                            mImageCollect.setVisibility(View.GONE);
                        }
                        if (mImageCollectCancle != null) {
                            mImageCollectCancle.setVisibility(View.VISIBLE);
                        }
                        IsCollect = true;
                        ToastUtils.showShort(CommentBaseActivity.this, "收藏成功!!");
                    }
                }

                @Override
                public void onFail(String message) {
                    ToastUtils.showShort(CommentBaseActivity.this, message);
                }
            });
        }
    }

    /**
     * 分享
     */
    protected void checkShare(){

    }

    private void check() {
        // The is_guest_comment resource decides whether guests may open the editor; when it is
        // false, a login is required first.
        if(getResources().getBoolean(R.bool.is_guest_comment)) {
            // Opening from the bar always starts a top-level comment, with parent 0 and no name.
            showCommentDialog(true, 0, "");
        } else {
            if(getAccountInfo() == null) {
                ActivityUtils.routeLoginActivity(this);
            } else {
                showCommentDialog(true, 0, "");
            }
        }
    }

    public void showCommentDialog(boolean isShow, int parentID, String name) {
        // The target parent is saved before the dialog is built or shown, so the send button,
        // which reads mParentID, posts against the most recent target.
        mParentID = String.valueOf(parentID);
        mParentUsername = name;

        // The view, listeners and builder are built once. This also runs on a hide call, so the
        // dismiss branch never sees a null builder or input manager.
        if(mBuidler == null) {
            View mView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_dialog_1, null);
            LinearLayout layout = mView.findViewById(R.id.bottom_sheet_dialog_layout);
            mCommentEdit = mView.findViewById(R.id.edit_comment);
            mView.findViewById(R.id.comment_btn_right).setOnClickListener(v -> {
                // Trimmed text must be non-empty, so whitespace-only input enables the button but
                // is rejected here.
                String content = mCommentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(CommentBaseActivity.this, getString(R.string.comment_not_null));
                    return;
                }
                commitComment(content, mParentID);
            });
            EditText text = mView.findViewById(R.id.edit_comment);
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The button's enabled state follows the untrimmed text, so it is disabled
                    // only when the field is completely empty.
                    mView.findViewById(R.id.comment_btn_right).setEnabled(!TextUtils.isEmpty(s.toString()));
                }
            });
            mSoftmanager = SoftInputManager.from(text);
            mBuidler = new MyBottomSheetDialog.Builder(this, mView, layout);
        }

        if (isShow) {
            // Only a positive parent ID with a name gets a reply hint. The name arrives
            // URL-encoded, and if decoding fails the raw name is used.
            if(parentID > 0 && !TextUtils.isEmpty(name)) {
                try {
                    name = URLDecoder.decode(name, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                mCommentEdit.setHint("回复 " + name);
            } else {
                mCommentEdit.setHint("");
            }
            mBuidler.show();
        } else {
            // Hiding also closes the keyboard and clears the draft.
            mBuidler.dismiss();
            mSoftmanager.hide();
            mCommentEdit.setText("");
        }
    }

    /**
     * 提交评论
     */
    private void commitComment(String comment,String parentID){
        // Content longer than 140 characters is rejected; exactly 140 characters passes.
        if(comment.length() > 140) {
            ToastUtils.showShort(CommentBaseActivity.this, getString(R.string.comment_not_total140));
            return;
        }
        // Guests post with user ID -1 and the default name from resources; a logged-in account
        // supplies its own ID and nickname.
        int uid = -1;
        String uName = getString(R.string.base_mobile_user);
        Account account = getAccountInfo();
        if(account != null) {
            uid = account.getUid();
            uName = account.getNickName();
        }
        // parentID came from String.valueOf of an int, so it parses back. The post_sid resource
        // must be numeric, or parseInt throws NumberFormatException.
        postComment(Integer.parseInt(getString(R.string.post_sid)), Integer.parseInt(parentID), uid, uName, comment);
    }

    /**
     * Protected so a subclass can change how a comment is sent. This activity is passed as the
     * status callback, which is how showDialog, disMissDialog, onSuccess and onFail are called.
     */
    protected void postComment(int sid, int parentId, int userId, String uName, String comment) {
        CommentPresent present = new CommentPresent();
        present.postComment(sid, getArticleID(), getType(), parentId, userId, uName, comment, this);
    }

    @Override public void showDialog(String msg) {
        ProgressUtils.showProgressDialog(this, msg);
    }

    @Override public void disMissDialog() {
        ProgressUtils.dismissProgressDialog();
    }

    /**
     * Closes and clears the editor, then asks the default EventBus listeners and the
     * notifyJsUpdateCommentList hook to refresh their comment lists.
     */
    @Override public void onSuccess(SubmitCommentBean bean) {
        Loger.e("123", "评论成功-----------------------");
        ToastUtils.showLong(this, getString(R.string.commit_success));
        mBuidler.dismiss();
        mCommentEdit.setText("");
        EventBus.getDefault().post(new MessageEvent.UpdateNewsCommentList());
        notifyJsUpdateCommentList();

        // A logged-in commenter is rewarded 4 points using the inherited mUid and mUserdesign; a
        // failed reward is ignored.
        if (getAccountInfo() != null) {
            IntegralEventPresent present = new IntegralEventPresent();
            present.setIntegralEvent(1, 4, mUid, mUserdesign, getArticleID() + "", new RequestCallback<IntegralEvent>() {
                @Override
                public void onSuccess(IntegralEvent bean) {
                    IntegralToastUtils.get().showShort(CommentBaseActivity.this, 4);
                }

                @Override
                public void onFail(String message) {
                }
            });
        }
    }

    /**
     * Does nothing here; overriding it lets a subclass refresh comments it shows elsewhere after a
     * successful post.
     */
    public void notifyJsUpdateCommentList(){}

    @Override public void onFail(String message) {
        Loger.e("123", "评论失败-----------------------");
        ToastUtils.showShort(this, message);
    }

    /**
     * Default has no article: initView then skips the comment count, and checkComment throws.
     */
    public Article getArticle() {
        return null;
    }

    /**
     * Replying to a list item reuses the same dialog, with that comment as the parent.
     */
    @Override
    public void clickComment(int parentId, String name) {
        showCommentDialog(true, parentId, name);
    }

    /**
     * Content type sent with the requests. 0 selects the mPresent paths, 2 the WorkerNumPresent
     * praise path, and any non-zero value the WorkerNumPresent statistics path.
     */
    public int getType() {
        return 0;
    }

    /**
     * 阅读量统计
     */
    public void readArticle () {
        // Reads are reported only for logged-in users, and the result is only logged.
        if(getAccountInfo() != null) {
            ReadArticlePresent present = new ReadArticlePresent();
            present.readArticle(getArticleID(), mUid, mUserdesign, getType(), new RequestCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    Loger.e("123", "------稿件阅读统计成功");
                }

                @Override
                public void onFail(String message) {
                    Loger.e("123", "------稿件阅读统计失败");
                }
            });
        }
    }
}
