/*
 * Feeds a ViewPager from two lists shared by index: position i uses fragments[i] and titles[i].
 * The page count comes from fragments alone, so titles must be at least as long or getPageTitle
 * throws.
 */
package vellavio.android.com.live.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the live screen; titles and fragments are parallel lists.
 */
public class LiveDetailsAdapter extends FragmentPagerAdapter {
    private final ArrayList<String> titles;
    private final ArrayList<Fragment> fragments;

    public LiveDetailsAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        // Only the visible fragment reaches RESUMED; the others are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Both lists are kept by reference, so later edits to them change what the adapter
        // reports.
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
