/*
 * Static helpers for input checks and formatting. They convert dp to pixels and check mobile
 * numbers, addresses and email addresses against patterns. They also mask a phone number, split
 * off a file extension, test it against a fixed list of downloadable types, and check a permission
 * for the app's own package. A SharedPreferences file named "helpMsg" holds a flag that decides
 * whether a guide is shown. The methods are independent except that conversionMobile relies on
 * IsMobileFormat.
 */
package vellavio.android.com.depends.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vellavio.android.com.depends.DependsApplication;

/**
 * 验证类
 */
public class VertifyUtils {
    /**
     *dp转换px
     *
     */
    public  static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     *手机号
     *
     */
    public static boolean IsMobileFormat(String mobiles){
        // Blank input is rejected before the regex runs.
        if(StringUtils.isBlank(mobiles))
            return false;
        String telRegex = "^[1][34578]\\d{9}$";// "[1]"代表第1位为数字1，"[34578]"代表第二位为3、4、5、7、8中的一个，"\\d{9}"代表后面是9位0～9的数字。
        return mobiles.matches(telRegex);
    }
    /**
     *地址
     *
     */
    public static boolean isAddressFormat(String address) {
        // A match requires at least one character and no whitespace anywhere in the string.
        return !(TextUtils.isEmpty(address)) && address.matches("^[^\\s]+$");
    }
    /**
     * 手机格式化， 180****1111
     */
    public static String conversionMobile(String mobile) {
        if (IsMobileFormat(mobile)) {
            // The format check guarantees 11 digits, so both substrings are in range:
            // "13812345678" becomes "138****5678". Any other input is returned unchanged.
            return mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        return mobile;
    }

    /**
     * 如果安装了新版应用，只显示一次新手引导
     * @param context
     * @param newpkg
     * @return
     */
    public static boolean isShowHelp(Context context,boolean newpkg) {
        // The stored flag is always set to false on the way out. Without newpkg, this returns true
        // only on the first call ever. With newpkg, the result depends instead on whether the
        // installed APK file is newer than the time stored at the last showing.
        SharedPreferences fs = context.getSharedPreferences("helpMsg", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = null;
        boolean result = fs.getBoolean("isShowHelp", true);
        ed = fs.edit();
        if(newpkg){//更新
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(context.getPackageName(), 0);
                String sourceDir = ai.sourceDir;
                File f = new File(sourceDir);
                long file_last_installed_time = f.lastModified();
                long last_installed_time_temp = fs.getLong("last_installed_time", 0);
                Loger.i("AAA","AAA----last_installed_time_temp:"+last_installed_time_temp);
                // On first run the stored time defaults to 0, so any real file time wins and the
                // guide shows. The new time is then saved, so a later call for the same install
                // returns false.
                if(file_last_installed_time>last_installed_time_temp){
                    result = true;
                    ed.putLong("last_installed_time",file_last_installed_time);
                }else{
                    result = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // If the app's own package cannot be looked up, no guide is shown.
                result = false;
            }
        }
        ed.putBoolean("isShowHelp", false);
        ed.apply();
        return result;
    }
    /**
     * 验证邮箱地址是否正确
     *
     */
    public static boolean EmailFormat(String email) {
        boolean tag = true;
        final String pattern1 = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        final Pattern pattern = Pattern.compile(pattern1);
        final Matcher mat = pattern.matcher(email);
        if (!mat.matches()) {
            tag = false;
        }
        return tag;
    }
    /**
     * 获取文件后缀名
     * @param fileName
     * @return
     */
    public static String getURLExtensionName(String fileName) {

        // The text after the last dot is returned: "photo.jpg" gives "jpg". A name with no dot,
        // one ending in a dot, an empty name or null is returned as given, so "archive." stays
        // "archive.".
        if ((fileName != null) && (fileName.length() > 0)) {
            int i = fileName.lastIndexOf('.');

            if ((i > -1) && (i < (fileName.length() - 1))) {
                return fileName.substring(i + 1);
            }
        }
        return fileName;

    }

    /**
     * 判断文件类型是否可以下载
     * @param fileName
     * @return
     */
    public static boolean isDownloadFile(String fileName) {
        // The argument is compared whole, so it must already be a bare extension such as the one
        // returned by getURLExtensionName. Only all-lower or all-upper spellings are listed, so
        // "Jpg" returns false.
        String formatStr ="apk|APK|zip|ZIP|rar|RAR|txt|TXT|doc|DOC|docs|DOCS|docx|DOCX|xlsx|XLSX|ppt|PPT|pptx|PPTX|mp4|MP4|mp3|MP3|png|PNG|jpg|JPG|gif|GIF";
        String[] formatStrList = formatStr.split("\\|");
        if(formatStrList.length>0){
            for(String item:formatStrList){
                if(item.equals(fileName)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     *检查权限是否获取
     *
     */
    public static boolean checkPermission(String access) {
        // The permission is checked against this app's package through the DependsApplication
        // singleton, so no Context is needed.
        return DependsApplication.getInstance().getPackageManager().checkPermission(access, DependsApplication.getInstance().getPackageName())
                == PackageManager.PERMISSION_GRANTED;
    }
}
