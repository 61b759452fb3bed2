package com.android.zghjb.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with a title each; the titles feed SlidingTabLayout through getPageTitle.
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private List<Long> mItemIds = new ArrayList<>();

    public HomeViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        mItemIds.add(((long) mFragments.size() << 32) | (String.valueOf(title).hashCode() & 0xffffffffL));
        mFragments.add(fragment);
        mTitles.add(title);
    }

    /**
     * Renames one tab; the tab layout shows it after its own notifyDataSetChanged.
     */
    public void setTitleText(int position, String title) {
        mTitles.set(position, title);
    }

    public List<Fragment> getFragments() {
        return mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * Position and title the page was added with: stable across recreation, so a restored page is
     * found again, while a page of another column at the same position is not.
     */
    @Override
    public long getItemId(int position) {
        return mItemIds.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A page restored under this id is shown in place of the one added here, and takes its
        // place in the list.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
