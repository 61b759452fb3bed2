/*
 * Fragment that shows a media name and description in views found in initView; initData and
 * initNet do nothing here. newInstance attaches the bundle as arguments only when one is given.
 */
package com.android.zghjb.workenum.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;

public class WorkerNumSummaryFragment extends BaseFragment {
    private TextView mMediaName, mDescription, mAddFollow;

    public static WorkerNumSummaryFragment newInstance(Bundle bundle) {
        WorkerNumSummaryFragment frgemnt = new WorkerNumSummaryFragment();
        if (bundle != null) {
            frgemnt.setArguments(bundle);
        }
        return frgemnt;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_workernum_summary;
    }

    @Override
    protected void initView(View view) {
        mMediaName = view.findViewById(R.id.text_name);
        mDescription = view.findViewById(R.id.text_description);
        mAddFollow = view.findViewById(R.id.follow);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initNet() {

    }

    /**
     * The null checks let this be called before initView has run. Such early calls are dropped,
     * not replayed later.
     */
    public void setViewContent(String name, String description) {
        if (mMediaName != null) {
            mMediaName.setText(name);
        }
        if (mDescription != null) {
            mDescription.setText(description);
        }
    }
}
