/*
 * Opens the news details screen for a tapped row of a quick-adapter list and passes the row's
 * article id under "news_data". The row is read back from the adapter's own data at the clicked
 * position and cast to a news list item. Null rows and WeMediaRecommendBean rows open nothing.
 */
package com.android.zghjb.workenum.inter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.zghjb.workenum.view.WorkerNumNewsDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;
import vellavio.android.com.depends.workenum.bean.WeMediaRecommendBean;

public class WorkerNumNewsClickListener implements OnItemClickListener{
    private List<MediaNewsListBean.ListBean> mData;
    private Activity mContext;

    public WorkerNumNewsClickListener(Activity context){
        this.mContext=context;
    }

    public WorkerNumNewsClickListener(List<MediaNewsListBean.ListBean> data,
                                      Activity context) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Reads from the adapter and not from mData, so it works with either constructor; every
        // row must be a MediaNewsListBean.ListBean or the cast throws.
        MediaNewsListBean.ListBean bean= (MediaNewsListBean.ListBean) adapter.getData().get(position);

        if (bean != null && !(bean instanceof WeMediaRecommendBean)) {
            Intent intent = new Intent(mContext, WorkerNumNewsDetailsActivity.class);
            intent.putExtra("news_data", bean.getArticleID());
            mContext.startActivity(intent);
        }
    }
}
