/*
 * Base fragment for article lists that handles comment, share and praise actions. Comment opens
 * the article and posts a sticky scroll-to-comment event. Share builds a share payload from the
 * article's fields. Praise sends an update request and records the liked file ID in a local cache
 * string, so a second like of the same article is refused. checkShare and checkPraise store the
 * article in mArticle, which setShareData and postComment read for its file ID, so one of them
 * must run before those helpers. Subclasses supply the page context and redraw the counts after
 * each action.
 */
package com.android.zghjb.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.zghjb.R;
import com.android.zghjb.comment.present.CommentPresent;
import com.android.zghjb.helper.AccountHelper;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.home.adapter.NewsAdapter;
import com.android.zghjb.home.listener.ArticleRouteListener;
import com.android.zghjb.home.present.CollectPresent;
import vellavio.android.com.depends.share.ShareHelper;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.NewsDetailsScrollComment;
import com.android.zghjb.utils.SoftInputManager;
import com.android.zghjb.viewutils.ProgressUtils;
import com.android.zghjb.widget.MyBottomSheetDialog;

import org.greenrobot.eventbus.EventBus;

import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.EventBean;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.comment.bean.SubmitCommentBean;
import vellavio.android.com.depends.share.ShareInfoBean;
import vellavio.android.com.depends.utils.ToastUtils;

public abstract class CommentSharePraiseAbsFragment extends BaseFragment {

    /**
     * Article of the last share or praise action; stays null until checkShare or checkPraise runs,
     * and the comment path reads its file ID.
     */
    private Article mArticle;
    /**
     * Created on the first showCommentDialog call and reused afterwards, together with
     * mCommentEdit and mSoftmanager.
     */
    private MyBottomSheetDialog.Builder mBuidler;
    private EditText mCommentEdit;
    private SoftInputManager mSoftmanager;

    public abstract Context getPageContext();

    /**
     * Called from the praise success callback with the server's new count; mAdapter may be null.
     */
    public abstract void setPraiseViewCount(int countPraise, int position, NewsAdapter mAdapter);

    public abstract void setCommentViewCount(int counts);

    public abstract void setShareViewCount(int counts);

    /**
     * The context is cast to Activity, so any other kind of context throws ClassCastException; the
     * event is posted sticky so it is still delivered to a subscriber that registers after this
     * call.
     */
    protected void checkComment(final Context context, Article article, int position) {
        new ArticleRouteListener(article).onClick((Activity) context);
        EventBus.getDefault().postSticky(new NewsDetailsScrollComment());
    }

    protected void checkShare(Article article, int position) {
        this.mArticle = article;
        setShareData(article.getTitle(), article.getPic1(), article.getAbstractX());
    }

    /**
     * The link is the account web base URL plus /news.html?id= and the stored file ID, e.g. base B
     * and ID 42 give B/news.html?id=42; an empty title or description falls back to the app name
     * string, while the image URL is passed as it is.
     */
    private void setShareData(String articleTitle, String imageUrl, String articleDesc) {
        String shareUrl = AccountHelper.get().getWebUrl() + "/news.html?id=" + mArticle.getFileID();
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        if (TextUtils.isEmpty(articleTitle)) {
            shareInfoBean.articleTitle =  getPageContext().getString(R.string.app_name);
        } else {
            shareInfoBean.articleTitle = articleTitle;
        }
        shareInfoBean.imageUrl = imageUrl;
        if (TextUtils.isEmpty(articleDesc)) {
            shareInfoBean.articleDesc = getPageContext().getString(R.string.app_name);
        } else {
            shareInfoBean.articleDesc = articleDesc;
        }
        shareInfoBean.url = shareUrl;
        shareInfoBean.articleID = String.valueOf(mArticle.getFileID());
        ShareHelper.getInstance().init(mActivity, shareInfoBean, null).share();
    }

    /**
     * Liked IDs are kept in one cache string, each wrapped in '#', e.g. "#12#7#"; searching for
     * "#7#" avoids matching 7 inside 17 or 70.
     */
    protected void checkPraise(final Article article, final int position, final NewsAdapter mAdapter) {
        this.mArticle = article;
        ACache mCache = ACache.get(getPageContext());
        final String cacheStr = mCache.getAsString("file_name_article_cache");
        if (!TextUtils.isEmpty(cacheStr)) {
            if (cacheStr.contains("#" + article.getFileID() + "#")) {
                ToastUtils.showShort(getPageContext(), "您已经点过赞了");
                return;
            }
        }
        CollectPresent collectPresent = new CollectPresent();
        // The cache is written only on success, so a failed request leaves the article likeable
        // again.
        collectPresent.updateEvent(mArticle.getFileID(), 0, 2, new RequestCallback<EventBean>() {
            @Override
            public void onSuccess(EventBean value) {
                setPraiseViewCount(value.getCountPraise(), position, mAdapter);
                ACache mCache = ACache.get(getPageContext());
                // The cache is read again instead of reusing the earlier cacheStr, so a like
                // recorded while this request was in flight is not overwritten.
                String cacheStr = mCache.getAsString("file_name_article_cache");
                // 本地记录
                if (TextUtils.isEmpty(cacheStr)) {
                    // The first entry gets both delimiters; later entries append the ID plus '#'
                    // because the string already ends in '#', e.g. "#12#" becomes "#12#7#".
                    cacheStr = "#" + article.getFileID() + "#";
                } else {
                    cacheStr += (article.getFileID() + "#");
                }
                mCache.put("file_name_article_cache", cacheStr);
                // Calls reGetCache before redrawing only the row at position.
                if (mAdapter != null) {
                    mAdapter.reGetCache();
                    mAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShort(getPageContext(), error);
            }
        });
    }

    /**
     * 弹编辑框
     *
     * @param show     是否显示
     * @param parentId 回复的评论 ID
     * @param name     被回复的用户名
     */
    private void showCommentDialog(boolean show, int parentId, String name) {
        // parentId as text; commitComment later parses it back to an int.
        String fomrweType = String.valueOf(parentId);
        if (mBuidler == null) {
            View dialogView =
                    LayoutInflater.from(getPageContext()).inflate(R.layout.layout_bottom_sheet_dialog, null);
            LinearLayout ll = dialogView.findViewById(R.id.bottom_sheet_dialog_layout);
            mCommentEdit = dialogView.findViewById(R.id.edit_comment);
            // The left button closes the editor through this same method with show false, which
            // also hides the keyboard and clears the text.
            dialogView.findViewById(R.id.comment_btn_left).setOnClickListener(v -> showCommentDialog(false, parentId, ""));
            dialogView.findViewById(R.id.comment_btn_right).setOnClickListener(v -> {
                String commentMsg = mCommentEdit.getText().toString().trim();
                // The text is trimmed first, so whitespace-only input counts as empty and is
                // refused.
                if (TextUtils.isEmpty(commentMsg)) {
                    ToastUtils.showShort(getPageContext(), getPageContext().getString(R.string.comment_not_null));
                    return;
                }
                commitComment(commentMsg, fomrweType);
            });
            mCommentEdit = dialogView.findViewById(R.id.edit_comment);
            mSoftmanager = SoftInputManager.from(mCommentEdit);
            mBuidler = new MyBottomSheetDialog.Builder(getPageContext(), dialogView, ll);
        }
        if (show) {
            // The reply hint appears only for a positive parent ID with a non-empty name;
            // otherwise the hint is cleared, so an earlier reply target does not stay visible.
            if (parentId > 0 && !TextUtils.isEmpty(name)) {
                mCommentEdit.setHint("回复 " + name);
            } else {
                mCommentEdit.setHint("");
            }
            mBuidler.show();
        } else {
            mBuidler.dismiss();
            mSoftmanager.hide();
            mCommentEdit.setText("");
        }
    }

    /**
     * 评论事件
     */
    private void commitComment(String commentMsg, String parentID) {
        // The limit counts UTF-16 chars of the trimmed text: 140 passes and 141 is refused.
        if (commentMsg.length() > 140) {
            ToastUtils.showShort(getPageContext(), getPageContext().getString(R.string.comment_not_total140));
            return;
        }
        // Without a logged-in account, the comment is posted with user ID -1 and a default user
        // name from resources.
        Account mAccount = AccountHelper.get().getAccountInfo();
        String mUserName = getPageContext().getString(R.string.base_mobile_user);
        int userId = -1;
        if (mAccount != null) {
            userId = mAccount.getUid();
            mUserName = mAccount.getNickName();
        }
        // The site ID is read from a string resource and parsed as an integer; a non-numeric value
        // there or in parentID throws NumberFormatException.
        postComment(Integer.parseInt(getPageContext().getString(R.string.post_sid)), Integer.parseInt(parentID), userId, mUserName, commentMsg);
    }

    /**
     * 提交评论
     *
     * @param sid
     * @param parentId
     * @param userId
     * @param userName
     * @param commentMsg
     */
    private void postComment(int sid, int parentId, int userId, String userName, String commentMsg) {
        // Posts against mArticle's file ID; the presenter shows and dismisses the progress dialog
        // through showDialog and disMissDialog.
        CommentPresent commentPresent = new CommentPresent();
        commentPresent.postComment(sid, mArticle.getFileID(), 0, parentId, userId, userName, commentMsg, new ShowStatusCallBack<SubmitCommentBean>() {
            @Override
            public void showDialog(String msg) {
                ProgressUtils.showProgressDialog(mActivity, msg);
            }

            @Override
            public void disMissDialog() {
                ProgressUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(SubmitCommentBean value) {
                Loger.e("123", "评论成功-----------------------");
                ToastUtils.showLong(getPageContext(), getPageContext().getString(R.string.commit_success));
                // On success the editor is dismissed and cleared, and subclasses receive 0 as the
                // count to show.
                mBuidler.dismiss();
                mCommentEdit.setText("");
                setCommentViewCount(0);
            }

            // On failure the editor stays open with its text, so the user can send again.
            @Override
            public void onFail(String failMsg) {
                Loger.e("123", "评论失败-----------------------");
                ToastUtils.showShort(getPageContext(), failMsg);
            }
        });
    }
}
