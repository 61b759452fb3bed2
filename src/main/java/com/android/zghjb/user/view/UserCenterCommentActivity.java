/*
 * Hosts the user's comment list fragment and drives its edit mode from the title bar. The edit
 * label switches between 编辑 and 完成. changeViewStatus updates that label, tells the fragment to
 * show or hide selection markers, and shows or hides the delete button, which asks the fragment to
 * delete comments. The fragment calls back through DeleteCommentListener, so the activity is
 * registered as listener both for a new fragment and for one restored by the FragmentManager.
 */
package com.android.zghjb.user.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;

import vellavio.android.com.depends.utils.ToastUtils;

/**
 * 用户中心我的发布评论
 */
public class UserCenterCommentActivity extends BaseActivity implements
        UserCenterCommentFragment.DeleteCommentListener{
    @BindView(R.id.text_edit)
    TextView mTextEdit;
    @BindView(R.id.layout_text_button)
    LinearLayout mLayoutTextButton;
    @BindView(R.id.comment_delete)
    TextView mTextCommentDelete;
    /**
     * Set once in initView. Both click handlers read it later, so they assume initView has run.
     */
    private UserCenterCommentFragment fragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the restored fragment is reused instead of adding another one to the
        // container, and gets this listener again.
        fragment = (UserCenterCommentFragment) manager.findFragmentById(R.id.framelayout);
        if (fragment==null){
            fragment = UserCenterCommentFragment.newInstance(new Bundle(), this);
            manager.beginTransaction().add(R.id.framelayout, fragment)
                    .commit();
        } else {
            fragment.setDeleteCommentListener(this);
        }
        mTextEdit.setVisibility(View.VISIBLE);
        mTextEdit.setOnClickListener(view -> {
            // The empty check runs whatever the label says, so with no comments the button neither
            // enters nor leaves edit mode.
            if (fragment.getData().size() == 0) {
                ToastUtils.showShort(this, "没有评论，无法编辑..");
                return;
            }
            // The current label decides the direction: 编辑 means edit mode is off, so pressing
            // turns it on, and any other label turns it off.
            changeViewStatus(mTextEdit.getText().equals("编辑"));
        });
        // The delete button starts hidden. It appears only through changeViewStatus or
        // showBottomView.
        mTextCommentDelete.setVisibility(View.GONE);
        mTextCommentDelete.setOnClickListener(view -> fragment.deletComment());
    }

    @Override
    public void showTitleBarEditButton(boolean show) {
        // This hides or shows the whole button container, not just the edit label.
        mLayoutTextButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBottomView(boolean enable) {
        mTextCommentDelete.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void changeViewStatus(boolean enable) {
        // The label, the fragment's markers and the delete button all change together here, so
        // they stay in step with each other.
        mTextEdit.setText(enable ? "完成" : "编辑");
        fragment.showSelect(enable);
        mTextCommentDelete.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_usercenter_comment;
    }

    @Override
    protected String initTitle() {
        return "我的评论";
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
