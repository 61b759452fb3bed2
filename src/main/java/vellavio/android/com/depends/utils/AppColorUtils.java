/*
 * Resolves theme, title bar and title text colors from a JSON config cached under "cache_config".
 * It falls back to color resources when there is no config or the color string is empty. It also
 * paints views whose background is a GradientDrawable. Each getter re-reads and re-parses the
 * cache through getConfigInfo, which updates the static color strings as a side effect before the
 * getter reads them.
 */
package vellavio.android.com.depends.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.gson.Gson;

import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.R;
import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.cache.ACache;

public class AppColorUtils {
    /**
     * Written only by getConfigInfo. A config without a config or home section leaves earlier
     * values in place, so a getter can still return a color from an older config.
     */
    private static String titleTextColor;
    private static String titleColor;
    private static String themeColor;

    public static int getThemeColor() {
        AppConfig info = getConfigInfo();
        if (info != null) {
            if (!TextUtils.isEmpty(themeColor)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one lacking the leading '#'.
                return Color.parseColor(themeColor);
            }
        }
        return DependsApplication.getInstance().getResources().getColor(R.color.colorAccent);
    }
    public static int getTitleBarBgColor() {
        AppConfig info = getConfigInfo();
        if (info != null) {
            if (!TextUtils.isEmpty(titleColor)) {
                return Color.parseColor(titleColor);
            }
        }
        return DependsApplication.getInstance().getResources().getColor(R.color.colorAccent);
    }
    public static int getTitleTextColor() {
        AppConfig info = getConfigInfo();
        if (info != null) {
            if (!TextUtils.isEmpty(titleTextColor)) {
                return Color.parseColor(titleTextColor);
            }
        }
        return DependsApplication.getInstance().getResources().getColor(R.color.white);
    }
    /**
     * Returns null when the cache entry is missing or empty. Otherwise it returns the parsed
     * config even when it has no config or home section.
     */
    private static AppConfig getConfigInfo() {
        String configCache = ACache.get(DependsApplication.getInstance()).getAsString("cache_config");
        if (!TextUtils.isEmpty(configCache)) {
            AppConfig config = new Gson().fromJson(configCache, AppConfig.class);
            if (config.getConfig() != null) {
                AppConfig.ConfigBean.HomeBean home = config.getConfig().getHome();
                if(home!=null){
                    titleColor = home.getNavBgColor();
                    titleTextColor = home.getNavFontColor();
                    themeColor = home.getThemeColor();
                }
            }
            return config;
        }
        return null;
    }

    /**
     * 主题色偏暗（亮度低于0.5）时返回true
     */
    public static boolean colorIsLight() {
        // Luminance runs from 0 for black to 1 for white. Pure black gives 0.0 and returns true;
        // white gives 1.0 and returns false.
        double g = ColorUtils.calculateLuminance(getThemeColor());

        return !(g >= 0.5);
    }
    public static void setShapeColor(View view, int color) {
        // The cast throws ClassCastException when the background is not a GradientDrawable, and a
        // null background fails at setColor.
        GradientDrawable wheat = (GradientDrawable) view.getBackground();
        wheat.setColor(color);
    }
    public static void setShapeThemeColor(View view) {
        GradientDrawable wheat = (GradientDrawable) view.getBackground();
        wheat.setColor(getThemeColor());
    }

    public static void setTextViewSelectorColor(TextView textView) {
    }
}
