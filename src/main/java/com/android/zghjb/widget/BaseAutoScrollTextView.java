/*
 * Vertical news ticker built on a ListView. Each row shows the titles of two articles from one
 * inner list. When there is more than one row of data, the adapter reports an effectively endless
 * count and maps positions back with a modulo. A main-thread Handler runs a runnable that scrolls
 * one row per tick and reposts itself. Subclasses give the row height in dp. Callers call setData
 * and then start(), and setData stops any running ticks.
 */
package com.android.zghjb.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.zghjb.R;
import com.android.zghjb.home.listener.CustomOnClickListener;

import java.util.ArrayList;

import vellavio.android.com.depends.bean.Article;

/**
 * 上下自动滚动，实际上是选择ListView，接着通过不停地移动ListView産生文本滚动的效果
 *
 * @param <T>
 */
public abstract class BaseAutoScrollTextView<T> extends ListView implements AutoScrollData<T> {
    /**
     * Number of rows of data, used as the modulo divisor for adapter positions.
     */
    private int mMax;
    private Context mContext;
    /**
     * Each inner list must hold at least two articles, because rows read indices 0 and 1.
     */
    private ArrayList<ArrayList<Article>> mDataList = new ArrayList<>();
    private float mSize = 12;
    /**
     * Starts at -1, so the first tick scrolls by 0 and every later tick scrolls one full row.
     */
    private int position = -1;
    private AutoScrollAdapter mAutoScrollAdapter = new AutoScrollAdapter();
    /**
     * Delay in milliseconds between ticks after the first one. start() always waits a fixed 4000
     * ms before the first tick.
     */
    private long mTimer = 4*1000;
    private Handler handler = new Handler();

    /**
     * mScrollY is the row height in pixels, fixed in the constructor. The subclass height method
     * runs during construction, so it must not depend on the subclass's own fields.
     */
    private int mScrollY, scroll_Y;

    public BaseAutoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mScrollY = dip2px(getAdertisementHeight());
        init();
    }

    public BaseAutoScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAutoScrollTextView(Context context) {
        this(context, null);
    }

    private void init() {

        setDivider(null);
        setFastScrollEnabled(false);
        setDividerHeight(0);
        setEnabled(false);

    }

    /**
     * Rounds half up. For example, 30 dp at density 3 gives 90 + 0.5, which truncates to 90 px.
     */
    private int dip2px(float dipValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * ListView不停地移动（位置控制）
     */
    private void switchItem() {
        // Ticks go like this. position -1 scrolls 0, selects -1 and becomes 0. The next tick
        // scrolls mScrollY over 1000 ms, selects row 0 and becomes 1, and so on.
        if (position == -1) {

            scroll_Y = 0;

        } else {

            scroll_Y = mScrollY;
        }
        //平滑滚动
        smoothScrollBy(scroll_Y, 1000);
        setSelection(position);
        position++;
    }

    private void initItemData(final int position, View convertView, ViewHolder viewHolder, ArrayList<Article> data) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, dip2px(getAdertisementHeight()));
        viewHolder.mParentView.setLayoutParams(params);

        Article item1 = data.get(0);
        Article item2 = data.get(1);

        viewHolder.mContent1.setText(item1.getTitle());
        viewHolder.mContent2.setText(item2.getTitle());

        // Each title opens its own article, which works because onInterceptTouchEvent leaves
        // touches to the children.
        viewHolder.mContent1.setOnClickListener(new CustomOnClickListener(item1));
        viewHolder.mContent2.setOnClickListener(new CustomOnClickListener(item2));
    }

    /**
     * The caller's rows are copied into the internal list, so later changes to the caller's list
     * are not seen. The ticker stays stopped until start() is called again.
     */
    public void setData(ArrayList<ArrayList<Article>> _datas) {
        stop();
        mDataList.clear();
        mDataList.addAll(_datas);
        // An empty list gives 0 here, and getCount then reports no rows.
        mMax = mDataList == null ? 0 : mDataList.size();
        this.setAdapter(mAutoScrollAdapter);
        mAutoScrollAdapter.notifyDataSetChanged();
    }

    public void setTextSize(float _size) {
        mSize = _size;
    }

    /**
     * Takes effect from the next repost, since the runnable reads mTimer each time it reschedules.
     */
    public void setTimer(long _time) {
        mTimer = _time;
    }

    protected abstract int getAdertisementHeight();

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so taps reach the title views in each row.
        return false;
    }

    public void start() {
        // Each call queues its own chain of ticks. stop() removes every pending post of this
        // runnable.
        handler.postDelayed(runnable, 4000L);
    }

    public void stop() {
        handler.removeCallbacks(runnable);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            switchItem();

            // Reposting after each switch keeps the ticker running until stop().
            handler.postDelayed(this, mTimer);
        }
    };

    private class AutoScrollAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            int _size = mDataList == null ? 0 : mDataList.size();
            // More than one row gives Integer.MAX_VALUE, so scrolling never reaches an end. With 3
            // rows, position 7 shows row 7 % 3 = 1. A single row gives a count of 1, with no wrap.
            _size = _size > 1 ? Integer.MAX_VALUE : _size;
            return _size;
        }

        @Override
        public Object getItem(int position) {
            return mDataList.get(position % mMax);
        }

        @Override
        public long getItemId(int position) {
            return position % mMax;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycled rows reuse their holder from the tag, so inflation and view lookups happen
            // only for new rows.
            if (null == convertView) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_lamp_layout, null);
                viewHolder.mParentView = (LinearLayout) convertView.findViewById(R.id.linear_layout);
                viewHolder.mContent1 = (TextView) convertView.findViewById(R.id.text_content_1);
                viewHolder.mContent2 = (TextView) convertView.findViewById(R.id.text_content_2);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            ArrayList<Article> data = mDataList.get(position % mMax);
            initItemData(position, convertView, viewHolder, data);
            return convertView;
        }
    }

    static class ViewHolder {
        LinearLayout mParentView;
        TextView mContent1;
        TextView mContent2;

    }
}
