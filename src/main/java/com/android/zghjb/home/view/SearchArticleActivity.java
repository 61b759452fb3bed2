package com.android.zghjb.home.view;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.base.SearchBaseFragment;
import com.android.zghjb.home.adapter.HomeViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Search: one keyword for two tabs, articles (SearchArticleFragment) and media accounts
 * (SearchMediaFragment). The search button or the keyboard's search key sends it to both.
 */
public class SearchArticleActivity extends BaseActivity {
    EditText mEdittext;
    ImageView mImageSearch;
    ImageView mImageError;
    private HomeViewPagerAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected String initTitle() {
        return "搜索";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        SlidingTabLayout tabLayout = findViewById(R.id.tablayout);
        ViewPager viewPager = findViewById(R.id.viewpager);
        mAdapter = new HomeViewPagerAdapter(getSupportFragmentManager());
        mAdapter.addFragment(SearchArticleFragment.Companion.get(new Bundle()), getString(R.string.search_tab_article));
        mAdapter.addFragment(SearchMediaFragment.Companion.get(new Bundle()), getString(R.string.search_tab_media));
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);

        mImageSearch.setOnClickListener(v -> search());
        mImageError.setOnClickListener(v -> mEdittext.setText(""));
        mEdittext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    /**
     * Each tab searches from its first page. An empty keyword is refused by the first tab with a
     * toast, and the others are not asked.
     */
    private void search() {
        String key = mEdittext.getText().toString().trim();
        for (Object fragment : mAdapter.getFragments()) {
            ((SearchBaseFragment<?, ?>) fragment).search(true, key);
            if (key.isEmpty()) {
                break;
            }
        }
    }
}
