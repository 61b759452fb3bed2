package com.android.zghjb.home.listener;

/**
 * Told by HomeFragment when its column pager comes to rest on the first tab.
 */
public interface ScrollFirstTabListener {
    void onScrollLeft();
}
