/*
 * Shows a swipeable guide with one page per string in splash_guide_pages, each page over the same
 * splash image. An inner PagerAdapter builds the pages and inflates each one straight into the
 * pager. It puts the enter button on the last page only. That button starts HomeActivity and then
 * finishes this screen, so Back leaves the app instead of returning to the guide.
 */
package com.android.zghjb.welcome.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.databinding.DialogSplashImageBinding;

/**
 * 首次启动引导页: the splash opens it while sp_key_isfirst is set; the last page's button enters
 * HomeActivity, which clears that flag.
 */
public class SplashImageActivity extends BaseActivity {
    private String[] mPages;

    @Override
    protected View getContentView() {
        // mPages must be filled before the adapter is attached, because the pager asks getCount
        // for its length at once and a null array would throw.
        mPages = getResources().getStringArray(R.array.splash_guide_pages);
        ViewPager pager = new ViewPager(this);
        // A view id lets the pager save and restore its current page.
        pager.setId(R.id.viewpager);
        pager.setAdapter(new GuideAdapter());
        return pager;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    private class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Attaching to the container here is the adapter's job in instantiateItem; the
            // returned root is the key that isViewFromObject compares.
            DialogSplashImageBinding page = DialogSplashImageBinding.inflate(getLayoutInflater(), container, true);
            page.imageContent.setImageResource(R.drawable.splash_1920);
            View root = page.getRoot();
            ((TextView) root.findViewById(R.id.text_guide)).setText(mPages[position]);
            // Only the last index shows the button, e.g. index 2 when there are three strings.
            if (position == mPages.length - 1) {
                View enter = root.findViewById(R.id.text_enter);
                enter.setVisibility(View.VISIBLE);
                enter.setOnClickListener(v -> {
                    startActivity(new Intent(SplashImageActivity.this, HomeActivity.class));
                    finish();
                });
            }
            return root;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page root that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
