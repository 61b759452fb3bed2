package vellavio.android.com.live.ui;

import android.view.View;
import android.widget.TextView;

import vellavio.android.com.live.R;
import vellavio.android.com.live.base.LivebaseFragment;

/**
 * The live's title and description, the first tab of the live screen.
 */
public class LiveSummaryFragment extends LivebaseFragment {
    private TextView mTitle;
    private TextView mDescription;
    private String title;
    private String description;

    public static LiveSummaryFragment newInstance() {
        return new LiveSummaryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_summary;
    }

    @Override
    protected void initView(View view) {
        mTitle = (TextView) fvbi(R.id.text_title);
        mDescription = (TextView) fvbi(R.id.text_content);
    }

    @Override
    protected void initData() {
        showContent();
    }

    /**
     * May come before the page is built: the text is kept and shown once the views exist.
     */
    public void setContent(String title, String description) {
        this.title = title;
        this.description = description;
        showContent();
    }

    private void showContent() {
        if (mTitle != null) {
            mTitle.setText(title);
            mDescription.setText(description);
        }
    }
}
