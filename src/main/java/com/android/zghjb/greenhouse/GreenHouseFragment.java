/*
 * Shows the child columns of one column id as pages of article lists. initNet requests the columns
 * and onSuccess adds one GreenHouseArticleListFragment per child to the ViewPager. Each response
 * is cached as JSON under the column id; onFail shows the error and replays that cached copy
 * through onSuccess. Two labels select pages 0 and 1 and are restyled on both click and swipe. A
 * pop-up on the select area tells the page in mCurrentFragment to reorder its articles.
 */
package com.android.zghjb.greenhouse;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.greenhouse.view.GreenHouseArticleListFragment;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.home.adapter.HomeViewPagerAdapter;
import com.android.zghjb.home.present.GetColumnsPresentImp;
import vellavio.android.com.depends.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.ColumnsBean;
import vellavio.android.com.depends.bean.FirstLevelColumn;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.widget.flipshare.FlipShareView;
import vellavio.android.com.depends.widget.flipshare.ShareItem;

public class GreenHouseFragment extends BaseFragment implements View.OnClickListener,
    RequestCallback<FirstLevelColumn> {
  @BindView(R.id.text_worker)
  TextView mTextWorker;
  @BindView(R.id.text_life)
  TextView mTextLife;
  @BindView(R.id.text_total)
  TextView mTextTotal;
  @BindView(R.id.text_hot)
  TextView mTextHot;
  @BindView(R.id.text_new)
  TextView mTextNew;
  @BindView(R.id.text_select)
  TextView mTextSelect;
  @BindView(R.id.layout_select)
  View mLayoutSelect;
  ViewPager mViewPager;
  /**
   * The column id read from the "intent_cid" argument; it picks both the request and the cache
   * key.
   */
  private int mCid;
  private HomeViewPagerAdapter mAdapter;
  /**
   * Null until the columns load. It is then set to page 0 and to each newly selected page, and the
   * reorder menu reads it.
   */
  private Fragment mCurrentFragment;



  public GreenHouseFragment() {
  }

  /**
   * The bundle should carry an int under "intent_cid". Bundle.getInt yields 0 when that key is
   * missing.
   */
  public static GreenHouseFragment newInstance(Bundle bundle) {
    GreenHouseFragment fragment = new GreenHouseFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void getBundle(Bundle bundle) {
    super.getBundle(bundle);
    mCid = bundle.getInt("intent_cid");
  }

  @Override
  protected void initView(View view) {
    super.initView(view);
    mViewPager = view.findViewById(R.id.viewpager);
    mAdapter = new HomeViewPagerAdapter(getChildFragmentManager());
    mTextWorker.setOnClickListener(this);
    mTextLife.setOnClickListener(this);
    mTextTotal.setOnClickListener(this);
    mTextHot.setOnClickListener(this);
    mTextNew.setOnClickListener(this);
    mLayoutSelect.setOnClickListener(this);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        // The selected page's label gets the bold style and the other label the normal one: page 0
        // bolds mTextWorker, page 1 bolds mTextLife. Other indices leave the styles alone but
        // still update mCurrentFragment.
        if (i == 0) {
          setTextStyle(mTextWorker, false);
          setTextStyle(mTextLife, true);
        } else if (i == 1) {
          setTextStyle(mTextLife, false);
          setTextStyle(mTextWorker, true);
        }
        mCurrentFragment = mAdapter.getItem(i);
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

  }

  @Override
  protected void initNet() {
    super.initNet();
    GetColumnsPresentImp presentImp = new GetColumnsPresentImp();
    presentImp.getColumns(mCid, this);

  }

  @Override
  public int getLayoutID() {
    return R.layout.fragment_greenhouse;
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.text_worker:
        setTextStyle(mTextWorker, false);
        setTextStyle(mTextLife, true);
        mViewPager.setCurrentItem(0);
        break;
      case R.id.text_life:
        setTextStyle(mTextWorker, true);
        setTextStyle(mTextLife, false);
        mViewPager.setCurrentItem(1);
        break;
      // These three labels only swap which of them is bold; they change neither the pager nor the
      // list order.
      case R.id.text_total:
        setTextStyle(mTextTotal, false);
        setTextStyle(mTextHot, true);
        setTextStyle(mTextNew, true);
        break;
      case R.id.text_hot:
        setTextStyle(mTextTotal, true);
        setTextStyle(mTextHot, false);
        setTextStyle(mTextNew, true);
        break;
      case R.id.text_new:
        setTextStyle(mTextTotal, true);
        setTextStyle(mTextHot, true);
        setTextStyle(mTextNew, false);
        break;
      case R.id.layout_select:
        ArrayList<ShareItem> items = new ArrayList<>();
        items.add(new ShareItem("最新",-1, Color.BLACK));
        items.add(new ShareItem("最热",-1, Color.BLACK));
        // The menu is anchored at mLayoutSelect and lists two sort options in order. Their
        // positions, 0 and 1, are passed unchanged to orderByArtilceList.
        FlipShareView flipShareView = new FlipShareView.Builder(mActivity,mLayoutSelect)
            .addItems(items)
            .setAnimType(-1)
            .create();
        flipShareView.setOnFlipClickListener(new FlipShareView.OnFlipClickListener() {
          @Override
          public void onItemClick(int position) {
            // Before the columns load there is no current page, so a menu choice is ignored.
            if (mCurrentFragment == null) {
              return;
            }
            switch (position){
              case 0:
                ToastUtils.showShort(mActivity,"最新");
                GreenHouseArticleListFragment articleListFragment =
                        (GreenHouseArticleListFragment) mCurrentFragment;
                articleListFragment.orderByArtilceList(position);
                break;
              case 1:
                GreenHouseArticleListFragment articleListFragment2 =
                        (GreenHouseArticleListFragment) mCurrentFragment;
                articleListFragment2.orderByArtilceList(position);
                ToastUtils.showShort(mActivity,"最热");
                break;
            }
          }

          @Override
          public void dismiss() {
          }
        });
        break;
      default:
        break;
    }
  }

  /**
   * Passing false applies text_bold and true applies text_normal, so callers pass false for the
   * active label.
   */
  private void setTextStyle(TextView textview, boolean normal) {
    if (normal) {
      textview.setTextAppearance(mActivity, R.style.text_normal);
    } else {
      textview.setTextAppearance(mActivity, R.style.text_bold);
    }
  }

  @Override
  public void onSuccess(FirstLevelColumn firstLevelColumn) {
    // The response is cached before the pages are built. For mCid 12 the key is
    // "file_name_column_cache_12", the same key loadCache reads.
    ACache.get(mActivity).put("file_name_column_cache_" + mCid,
        new Gson().toJson(firstLevelColumn));
    List<ColumnsBean> columns = firstLevelColumn.getColumns();
    for (int i = 0; i < columns.size(); i++) {
      Bundle bundle = new Bundle();
      bundle.putInt("intent_cid", columns.get(i).getColumnID());
      bundle.putString("intent_column_name", columns.get(i).getColumnName());
      mAdapter.addFragment(GreenHouseArticleListFragment.newInstance(bundle),
          columns.get(i).getColumnName());
    }
    mViewPager.setAdapter(mAdapter);
    // A limit equal to the column count keeps every created page within the offscreen range, so
    // list fragments are not destroyed when swiped away.
    mViewPager.setOffscreenPageLimit(columns.size());
    mCurrentFragment = mAdapter.getItem(0);
  }

  @Override
  public void onFail(String errorMsg) {
    ToastUtils.showShort(mActivity, errorMsg);
    loadCache();
  }

  /**
   * An empty or missing entry leaves the pager unset. Otherwise the stored JSON is parsed and
   * handled like a fresh response, which writes it to the cache again.
   */
  private void loadCache() {
    String json = ACache.get(mActivity).getAsString("file_name_column_cache_" + mCid);
    if (TextUtils.isEmpty(json)) {
      return;
    }
    onSuccess(new Gson().fromJson(json, FirstLevelColumn.class));
  }
}
