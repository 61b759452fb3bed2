/*
 * Gathers stateless static helpers: dp-to-px conversion, format checks for phones, emails,
 * whitespace-free text and file extensions, phone masking, and a permission check. The exception
 * is isShowHelp, which reads and writes the helpMsg preferences file to decide whether the help
 * page shows.
 */
package com.android.zghjb.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.utils.Loger;
import vellavio.android.com.depends.utils.StringUtils;

public class VertifyUtils {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     *
     * @param context  上下文
     * @param dpValue  dp值
     * @return px 值
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values: 10.3dp at density 2.0 gives 20.6 +
        // 0.5 = 21.1, so 21.
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * 判断是否为合法的手机号码
     */
    public static boolean IsMobileFormat(String mobiles) {
        boolean flag = false;
        if (!StringUtils.isBlank(mobiles)) {
            // Accepts exactly 11 digits: a leading 1, then 3, 4, 5, 7 or 8; blank input returns
            // false.
            Pattern p = Pattern.compile("^[1][34578]\\d{9}$");
            Matcher m = p.matcher(mobiles);
            flag = m.matches();
        }
        return flag;
    }
    /**
     * 判断是否为非法输入如换行符
     */
    public static boolean isAddressFormat(String mobiles) {
        boolean flag = false;
        // True only for non-empty input with no whitespace anywhere, so a newline or space returns
        // false.
        String s = "^[^\\s]+$";
        if (!TextUtils.isEmpty(s)) {
            Pattern p = Pattern.compile(s);
            Matcher m = p.matcher(mobiles);
            flag = m.matches();
        }
        return flag;
    }
    public static String conversionMobile(String mobiles) {
        if (IsMobileFormat(mobiles)) {
            // Reached only for a valid 11-digit number, so the cuts stay in range: 13812345678
            // becomes 138****5678.
            return mobiles.substring(0, 3) + "****" + mobiles.substring(7);
        } else {
            return mobiles;
        }
    }
    public static boolean isShowHelp(Context context, boolean isUpdatePkgShow) {
        SharedPreferences sp = context.getSharedPreferences("helpMsg", Context.MODE_PRIVATE);
        boolean isShow = sp.getBoolean("isShowHelp", true);
        SharedPreferences.Editor edit = sp.edit();

        boolean isNewInstall = false;
        // The APK file's modification time is compared with the last stored time; the stored
        // default 0 makes a first run count as new, and each newer time is saved, so it counts
        // once.
        if (isUpdatePkgShow) {
            try {
                ApplicationInfo aInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                String aApkFile = aInfo.sourceDir;
                File aFile = new File(aApkFile);
                // 文件的最后修改时间
                long last_install_time = aFile.lastModified();
                // 程序上次的小版本安装时间
                long last_installed_time_temp = sp.getLong("last_installed_time", 0);
                Loger.i("AAA", "AAA----last_installed_time_temp:" + last_installed_time_temp);
                if (last_install_time > last_installed_time_temp) {
                    isNewInstall = true;
                    edit.putLong("last_installed_time", last_install_time);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        edit.putBoolean("isShowHelp", false);//帮助页只在首次显示
        edit.apply();
        // Since isShowHelp is cleared on every call, the plain mode returns true only on the first
        // call.
        return isUpdatePkgShow ? isNewInstall : isShow;
    }

    //正则验证邮箱格式
    public static boolean EmailFormat(String str) {
        Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 获取文件拓展名字
     *
     * @param filename 文件名字
     * @return 当前文件的拓展名字
     */
    public static String getURLExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            // Needs a dot that is not the last character: a.b.mp4 gives mp4, while name, name.,
            // null and empty input come back unchanged.
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /**
     * 是否下载文件
     *
     * @param filename 文件后缀
     * @return 是否是文件格式
     */
    public static boolean isDownloadFile(String filename) {
        // Matching is exact and case-sensitive: mp4 and MP4 pass, Mp4 and .mp4 fail, which fits
        // the dot-free result of getURLExtensionName.
        String check = "apk|APK|zip|ZIP|rar|RAR|txt|TXT|doc|DOC|docs|DOCS|docx|DOCX|xlsx|XLSX|ppt|PPT|pptx|PPTX|mp4|MP4|mp3|MP3|png|PNG|jpg|JPG|gif|GIF";
        String[] checkArrs = check.split("\\|");
        if (checkArrs.length > 0) {
            for (String string : checkArrs) {
                if (string.equals(filename)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean checkPermission(String permission) {
        // Checks against the DependsApplication instance's package name, so it reports grants for
        // this app only.
        return DependsApplication.getInstance().getPackageManager().checkPermission(permission, DependsApplication.getInstance().getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }
}
