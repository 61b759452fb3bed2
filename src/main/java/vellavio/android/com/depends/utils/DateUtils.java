/*
 * Turns date-time strings, Date objects and epoch milliseconds into display text: Chinese relative
 * labels (seconds, minutes, hours or days ago or ahead, "today", "tomorrow") and trimmed "MM-dd
 * HH:mm" style strings. Most methods build a fresh SimpleDateFormat for each call and parse with a
 * fixed pattern, either "yyyy-MM-dd HH:mm:ss" or the 'T'-separated form. Many of them return null
 * or an empty string when parsing fails, instead of throwing. Relative labels come from a
 * millisecond difference divided down through seconds, minutes, hours and days, truncating at each
 * step. The only shared mutable state is a per-thread "yyyy-MM-dd" parser used by IsTime and two
 * static string fields written by setDate_MD_HM.
 */
package vellavio.android.com.depends.utils;

import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Holds one lazily created "yyyy-MM-dd" parser per thread, because a SimpleDateFormat instance
     * keeps mutable state while parsing; it is read only through getDateFormat.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal();

    /**
     * Millisecond spans used by format and format_1; a week is 7 × 86400000 = 604800000, and
     * format uses 48 weeks as its cutoff between months and years.
     */
    private final static long ONE_MINUTE = 60000L;
    private final static long ONE_HOUR = 3600000L;
    private final static long ONE_DAY = 86400000L;
    private final static long ONE_WEEK = 604800000L;

    private final static String ONE_MINUTE_AGO = "分钟前";
    private final static String ONE_HOUR_AGO = "小时前";
    private final static String ONE_DAY_AGO = "天前";
    private final static String ONE_MONTH_AGO = "月前";
    private final static String ONE_YEAR_AGO = "年前";
    /**
     * Pattern that str2Date and strToStrByFormat fall back on when the caller passes a null or
     * empty format.
     */
    private final static String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    /**
     * Scratch fields that every setDate_MD_HM call overwrites with the date part and the time part
     * of its input.
     */
    private static String ymd;
    private static String hmm;

    //获取当前系统日期
    public static final String getCurrentTime() {
        // Formats the current instant in the device's default time zone to whole seconds, e.g.
        // "yyyy-MM-dd 09:05:07".
        Date curDate = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(curDate);
    }

    public static String getFormatTime(String pubtime) {
        // Expects the 'T'-separated form. Every "Z" is removed before parsing, so the time is read
        // in the default zone: "…-05-09T14:03:00Z" becomes "05-09 14:03". A parse failure is
        // printed and yields null.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;

        try {
            date = sf.parse(pubtime.replace("Z", ""));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String b;
        if (date != null) {
            b = new SimpleDateFormat("MM-dd HH:mm").format(date);
        } else {
            b = null;
        }

        return b;
    }

    public static String getFormatTime2(String pubtime) {
        // Same steps as getFormatTime(String), but for the space-separated form: "…-05-09
        // 14:03:00" gives "05-09 14:03". Input that does not parse yields null.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            date = sf.parse(pubtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String b;
        if (date != null) {
            b = new SimpleDateFormat("MM-dd HH:mm").format(date);
        } else {
            b = null;
        }

        return b;
    }


    public static String getFormatTime(String pubtime, String format) {
        // Parses the 'T' form like getFormatTime(String) but renders with the caller's pattern;
        // transRelativeTime uses it for "MM-dd HH:mm" and "yyyy-MM-dd" output.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = sf.parse(pubtime.replace("Z", ""));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String b;
        if (date != null) {
            b = new SimpleDateFormat(format).format(date);
        } else {
            b = null;
        }
        return b;
    }

    public static String getFormatTime3(String pubtime, String format) {
        // Space-separated counterpart of getFormatTime(String, String); transRelativeTime uses it
        // when the input lacks the 'T'…'Z' shape.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            date = sf.parse(pubtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String b;
        if (date != null) {
            b = new SimpleDateFormat(format).format(date);
        } else {
            b = null;
        }

        return b;
    }

    public static Timestamp str2Timestamp(String str, String fromat) {
        // Wraps the Date parsed by str2Date in a Timestamp with the same millisecond value; an
        // empty pattern falls back to DEFAULT_FORMAT inside str2Date.
        Date date = str2Date(str, fromat);
        return new Timestamp(date.getTime());
    }

    public static long subTimeStamp2Hour(Timestamp one, Timestamp two) {
        // Built from whole minutes, so leftover minutes are dropped: 150 minutes gives 2 hours.
        long x = subTimeStamp2Minute(one, two);

        return x / 60L;
    }

    public static long subTimeStamp2Minute(Timestamp one, Timestamp two) {
        long firstSec = one.getTime();

        long secondSec = two.getTime();

        // Positive when two is later than one. Integer division truncates toward zero, so 150000
        // ms gives 2 and -150000 ms gives -2.
        long x = secondSec - firstSec;

        return x / 60000L;
    }

    public static long subTimeStamp2Second(Timestamp one, Timestamp two) {
        // Built from whole minutes, so the result is always a multiple of 60: a 150-second gap
        // gives 2 × 60 = 120.
        long x = subTimeStamp2Minute(one, two);

        return x * 60L;
    }

    public static Timestamp string2Timestamp(String pubtime) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            // Accepts only the space-separated form, with any "Z" stripped. The parsed Date is
            // formatted back and passed to Timestamp.valueOf, giving a Timestamp at whole-second
            // precision, or null when parsing fails.
            date = sf.parse(pubtime.replace("Z", ""));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Timestamp b;
        if (date != null) {
            b = Timestamp.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(date));
        } else {
            b = null;
        }

        return b;
    }

    public static Timestamp string2Timestamp(Date pubtime) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Timestamp b;
        if (pubtime != null) {
            // The round trip through format and valueOf drops the milliseconds of pubtime; a null
            // Date gives null.
            b = Timestamp.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(pubtime));
        } else {
            b = null;
        }

        return b;
    }

    public static String getTime(String pubtime) {
        // Fallback text: the 'T' form rendered as "MM-dd HH:mm", or null when pubtime is not in
        // that form.
        String time = getFormatTime(pubtime);

        Timestamp now = new Timestamp(System.currentTimeMillis());
        // Relative labels are attempted only when pubtime parses as the space-separated form;
        // otherwise the fallback above is returned.
        Timestamp publishTime = string2Timestamp(pubtime);
        if (publishTime != null) {
            //计算时间差
            long secondSub = subTimeStamp2Second(publishTime, now);
            if (secondSub < 60L && secondSub > 0) {
                return (secondSub + "秒前");
            }

            // A gap of 1–59 whole minutes gives e.g. "12分钟前". A zero or negative gap (a future
            // time) skips every branch and returns the fallback.
            long x = subTimeStamp2Minute(publishTime, now);
            if (x < 60L && x > 0) {
                return (x + "分钟前");
            }

            // Covers gaps of 1–23 whole hours; from 24 hours on, the fallback date text is
            // returned.
            long hourSub = subTimeStamp2Hour(publishTime, now);
            if (hourSub < 24L && hourSub > 0) {
                return (hourSub + "小时前");
            }

        }

        return time;
    }

    public static Date str2Date(String str, String format) {
        // Blank input, as StringUtils.isBlank judges it, returns null without parsing.
        if (StringUtils.isBlank(str)) {
            return null;
        }

        if (format == null || "".equals(format)) {
            format = DEFAULT_FORMAT;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            // SimpleDateFormat.parse(String) needs only a leading part of str to match the
            // pattern; a failure is printed and null is returned.
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static String strToStrByFormat(String str, String format) {
        String result = "";
        if (format == null || "".equals(format)) {
            format = DEFAULT_FORMAT;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Parses and re-formats with the same pattern, normalising str. When parsing fails,
            // str2Date returns null, format throws, the exception is caught, and "" is returned.
            result = sdf.format(str2Date(str, format));
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    public static String compressData(long now, long old) {
        String date = "";
        // If either timestamp is 0, the result stays "".
        if ((now != 0L) && (old != 0L)) {
            long second = (now - old) / 1000L;

            // Any gap under a minute, including a negative gap where old is after now, gives "刚刚"
            // (just now).
            if ((second < 60L)) {
                long temp = second;
                byte sign = 1;
                if (second < 0L) {
                    sign = -1;
                } else if (second == 0L) {
                    sign = 0;
                }
                date = "刚刚";
            } else {
                // Each unit is truncated from the one before: a 7,500,000 ms gap is 7500 s, then
                // 125 min, then 2 h, which gives "2 小时前". These labels have a space before the
                // suffix; getTime's labels do not.
                long min = second / 60L;
                if (min < 60L) {
                    if (min == 0L) {
                        min = 1L;
                    }
                    date = min + " 分钟前";
                } else {
                    long hour = min / 60L;
                    if (hour < 24L) {
                        if (hour == 0L) {
                            hour = 1L;
                        }
                        date = hour + " 小时前";
                    } else {
                        long day = hour / 24L;
                        if (day == 0L) {
                            day = 1L;
                        }
                        date = day + " 天前";
                    }
                }
            }
        }
        if (date.startsWith("-")) {
            date = "刚刚";
        }

        return date;
    }

    //判断发布时间：今天、明天、后天或日期
    public static String compressDataTime(String strAdd, Date nowDate, Date oldDate) {
        String strDate = "";
        // getDate() is the day of the month (1–31), so the comparison below uses calendar day
        // numbers, not full dates.
        int cnDate = nowDate.getDate();
        int cmDate = oldDate.getDate();
        if ((cnDate != 0) || (cmDate != 0)) {
            // cmDate becomes oldDate's day of the month minus nowDate's, e.g. 9 minus 7 gives 2.
            cmDate -= cnDate;
            // Whole days between the two instants, truncated toward zero; an oldDate before
            // nowDate gives zero or a negative number and takes the branch below.
            long days = (oldDate.getTime() - nowDate.getTime()) / (24L * 60L * 60L * 1000L);
            Loger.i("compressDataTime", "compressDataTime-days-1:" + days + ",cmDate：" + cmDate);

            // In this branch only day differences of 0, 1 and 2 produce "今天", "明天" or "后天",
            // followed directly by zero-padded HH:mm, e.g. "明天09:05"; any other difference leaves
            // "".
            if (days <= 1) {
                if (cmDate == 0) {
                    strDate = "今天";
                    if (oldDate.getHours() < 10)
                        strDate += "0";
                    strDate += oldDate.getHours() + ":";
                    if (oldDate.getMinutes() < 10)
                        strDate += "0";
                    strDate += oldDate.getMinutes();
                } else if (cmDate == 1) {
                    strDate = "明天";
                    if (oldDate.getHours() < 10)
                        strDate += "0";
                    strDate += oldDate.getHours() + ":";
                    if (oldDate.getMinutes() < 10)
                        strDate += "0";
                    strDate += oldDate.getMinutes();
                } else if (cmDate == 2) {
                    strDate = "后天";
                    if (oldDate.getHours() < 10)
                        strDate += "0";
                    strDate += oldDate.getHours() + ":";
                    if (oldDate.getMinutes() < 10)
                        strDate += "0";
                    strDate += oldDate.getMinutes();
                }
            } else {
                String strDay = "";
                if (oldDate.getDate() < 10) {
                    strDay = "0" + oldDate.getDate();
                } else {
                    strDay = "" + oldDate.getDate();
                }

                String strMonth = "";
                if (oldDate.getMonth() + 1 < 10) {
                    strMonth = "0" + (oldDate.getMonth() + 1);
                } else {
                    strMonth += (oldDate.getMonth() + 1);
                }
                Loger.i("compressData", "-compressData-strMonth- : " + strMonth);
                // Builds "yyyy-MM-dd" from the Date getters (year offset by 1900, month counted
                // from zero); substring(2) then keeps "yy-MM-dd".
                strDate = oldDate.getYear() + 1900 + "-" + strMonth + "-" + strDay;
                strDate = strDate.substring(2, strDate.length());
            }
        }
        Loger.i("compressData", "-compressData-strDate- : " + strDate + "," + "," + "," + "," + "," + "strMonth:");
        return strDate;
    }


    //距离目标时间还有多久，超过3天显示月.日
    public static String compressDataTimeForAskBar(Date nowDate, Date oldDate) {
        String strDate = "";
        int cnDate = nowDate.getDate();
        int cmDate = oldDate.getDate();
        if ((cnDate != 0) || (cmDate != 0)) {
            // Positive when oldDate lies ahead. Under 60 seconds, including any past oldDate,
            // gives "".
            long second = (oldDate.getTime() - nowDate.getTime()) / 1000L;
            if ((second < 60L)) {
                strDate = "";
            } else {
                // Same truncating cascade as compressData but with "after" suffixes: 5 days ahead
                // gives "5 天后".
                long min = second / 60L;
                if (min < 60L) {
                    if (min == 0L) {
                        min = 1L;
                    }
                    strDate = min + " 分钟后";
                } else {
                    long hour = min / 60L;
                    if (hour < 24L) {
                        if (hour == 0L) {
                            hour = 1L;
                        }
                        strDate = hour + " 小时后";
                    } else {
                        long day = hour / 24L;
                        if (day == 0L) {
                            day = 1L;
                        }
                        strDate = day + " 天后";
                    }
                }
            }
            if (strDate.contains("天后")) {
                // Reads the day count back out of the label text before "天". Beyond 3 days the
                // label is replaced by the zero-padded month and day, e.g. "03.09".
                int maxdays = Integer.parseInt(String.valueOf(strDate.substring(0, strDate.indexOf("天"))).trim());
                if (maxdays > 3) {

                    String strDay = "";
                    if (oldDate.getDate() < 10) {
                        strDay = "0" + oldDate.getDate();
                    } else {
                        strDay = "" + oldDate.getDate();
                    }

                    String strMonth = "";

                    if (oldDate.getMonth() + 1 < 10) {
                        strMonth = "0" + (oldDate.getMonth() + 1) + "." + strDay;
                    } else {
                        strMonth = (oldDate.getMonth() + 1) + "." + strDay;
                    }

                    strDate = strMonth;

                }
            }

        }
        Loger.i("compressData", "-compressData-strDate- : " + strDate);
        return strDate;
    }


    /**
     * 关于话题的发布时间显示，超过3天返回空串
     */
    public static String compressDataTimeForTopic(Date nowDate, Date oldDate) {
        String strDate = "";
        int cnDate = nowDate.getDate();
        int cmDate = oldDate.getDate();
        if ((cnDate != 0) || (cmDate != 0)) {
            // Same cascade and "after" suffixes as compressDataTimeForAskBar.
            long second = (oldDate.getTime() - nowDate.getTime()) / 1000L;
            if ((second < 60L)) {
                strDate = "";
            } else {
                long min = second / 60L;
                if (min < 60L) {
                    if (min == 0L) {
                        min = 1L;
                    }
                    strDate = min + " 分钟后";
                } else {
                    long hour = min / 60L;
                    if (hour < 24L) {
                        if (hour == 0L) {
                            hour = 1L;
                        }
                        strDate = hour + " 小时后";
                    } else {
                        long day = hour / 24L;
                        if (day == 0L) {
                            day = 1L;
                        }
                        strDate = day + " 天后";
                    }
                }
            }
            if (strDate.contains("天后")) {
                int maxdays = Integer.parseInt(String.valueOf(strDate.substring(0, strDate.indexOf("天"))).trim());
                // Gaps of four or more whole days blank the label instead of showing a date.
                if (maxdays > 3) {
                    strDate = "";

                }
            }

        }
        Loger.i("compressData", "-compressData-strDate- : " + strDate);
        return strDate;
    }

    public static String format(Date date) {
        String prefix;
        // Positive for past dates. The thresholds are: under 1 minute gives seconds, under 45
        // minutes minutes, under 24 hours hours, under 48 hours "昨天", under 30 days days, under
        // 336 days 30-day months, and anything longer 360-day years.
        long delta = new Date().getTime() - date.getTime();
        if (delta < 1L * ONE_MINUTE) {
            long seconds = toSeconds(delta);
            // A future date has a negative delta and lands in this branch; seconds is then ≤ 0, so
            // the clamp prints "1秒前".
            prefix = (seconds <= 0 ? 1 : seconds) + "秒前";
        } else if (delta < 45L * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            prefix = (minutes <= 0 ? 1 : minutes) + "分钟前";
        } else if (delta < 24L * ONE_HOUR) {
            long hours = toHours(delta);
            prefix = (hours <= 0 ? 1 : hours) + "小时前";
        } else if (delta < 48L * ONE_HOUR) {
            prefix = "昨天";
        } else if (delta < 30L * ONE_DAY) {
            long days = toDays(delta);
            prefix = (days <= 0 ? 1 : days) + "天前";
        } else if (delta < 12L * 4L * ONE_WEEK) {
            // A 40-day delta gives 40 / 30 = 1, so "1月前"; a 200-day delta gives 6.
            long months = toMonths(delta);
            prefix = (months <= 0 ? 1 : months) + "月前";
        } else {
            // toYears divides by 360 days, so a 340-day delta gives 0 and the clamp shows "1年前".
            long years = toYears(delta);
            prefix = (years <= 0 ? 1 : years) + "年前";
        }
        if (prefix.startsWith("-")) {
            return "刚刚";
        } else {
            return prefix;
        }
    }

    /**
     * Each helper in this chain divides the previous unit with truncation, so toMonths counts
     * 30-day months and toYears counts 12 of those.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 12L;
    }

    public static String transRelativeTime(String publishtimeStr) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String dateTime = "";
        try {

            // Input containing "T" and ending in "Z" uses the 'T' pattern, and parsing ignores the
            // trailing "Z", so the time is read in the default zone. Any other input must be in
            // the space-separated form.
            if (publishtimeStr.contains("T") && publishtimeStr.endsWith("Z")) {
                date = sf.parse(publishtimeStr);

            } else {
                date = formatter.parse(publishtimeStr);
            }
            long now = new Date().getTime();
            long old = date.getTime();
            // compressData yields "刚刚", minutes, hours or "N 天前"; only the day label is rewritten
            // below.
            dateTime = compressData(now, old);


            if (dateTime != null) {
                if (dateTime.contains("天前")) {
                    int maxdays = Integer.parseInt(String.valueOf(dateTime.substring(0, dateTime.indexOf("天"))).trim());
                    // Day counts of 2–30 become "MM-dd HH:mm" and counts above 30 become
                    // "yyyy-MM-dd"; exactly 1 stays "1 天前". Both re-parse publishtimeStr, choosing
                    // the pattern the same way as above.
                    if (maxdays >= 2 && maxdays <= 30) {
                        if (publishtimeStr.contains("T") && publishtimeStr.endsWith("Z")) {
                            dateTime = getFormatTime(publishtimeStr, "MM-dd HH:mm");
                        } else {
                            dateTime = getFormatTime3(publishtimeStr, "MM-dd HH:mm");
                        }
                    } else if (maxdays > 30) {
                        if (publishtimeStr.contains("T") && publishtimeStr.endsWith("Z")) {
                            dateTime = getFormatTime(publishtimeStr, "yyyy-MM-dd");
                        } else {
                            dateTime = getFormatTime3(publishtimeStr, "yyyy-MM-dd");
                        }
                    }
                }
            }

        } catch (ParseException e) {
            // A parse failure leaves dateTime as "".
            e.printStackTrace();
        }
        return dateTime;

    }

    public static String transLongToString(long time, String formate) {
        SimpleDateFormat sdf = new SimpleDateFormat(formate);
        return sdf.format(new Date(time));
    }

    public static String transLongToString2(long time, String formate) {
        SimpleDateFormat sdf = new SimpleDateFormat(formate);
        // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so this
        // gives the same text as transLongToString.
        return sdf.format(time);
    }

    public static String setData(String data) {
        String result = "";
        String year = "";
        String month = "";
        String day = "";
        // Expects "date time"; input without a space gives " ". For example "…-03-07 09:05:30"
        // gives "3-7 09:05": month and day each lose one leading zero, and the time loses its last
        // ":" segment.
        if (data.contains(" ")) {
            String[] s = data.split(" ");
            String ymd = s[0];
            String hms = s[1];
            if (ymd.contains("-")) {
                String[] s2 = ymd.split("-");
                // A date part that does not split into three pieces still produces "-", with empty
                // month and day.
                if (s2.length == 3) {
                    year = s2[0];
                    month = s2[1];
                    day = s2[2];
                    if (month.startsWith("0")) {
                        month = month.substring(1);
                    }
                    if (day.startsWith("0")) {
                        day = day.substring(1);
                    }
                }
                result = month + "-" + day;
            }

            if (hms.contains(":")) {
                hms = hms.substring(0, hms.lastIndexOf(":"));
                result = result + " " + hms;
            } else {
                result = result + " ";
            }

        } else {
            result = " ";
        }

        return result;

    }

    //去除秒数据
    public static String deletM(String day) {
        if (day.contains(":")) {
            // Cuts at the last colon, so "09:05:30" gives "09:05", but "09:05" gives "09".
            String s = day.substring(0, day.lastIndexOf(":"));
            return s;
        } else {
            return day;
        }
    }

    public static String IsTime(String day) {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar selectDay = Calendar.getInstance();

        Date date = null;
        try {
            // getDateFormat parses only the leading "yyyy-MM-dd" of day and ignores the time; text
            // that does not parse returns deletM(day).
            date = DateUtils.getDateFormat().parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
            return deletM(day);
        }
        selectDay.setTime(date);
        if (selectDay.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {//同一年
            // Compares day of the year within the same year only, so a date in any other year
            // returns deletM(day).
            int dayOper = selectDay.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
            if (dayOper == 1) {
                // A date one day ahead, such as "…-03-08 09:05:30", gives "明天 09:05".
                String s = "明天 " + setHMS(day);
                return s;
            } else if (dayOper == 0) {
                String s = "今天 " + setHMS(day);
                return s;
            } else if (dayOper == 2) {
                String s = "后天 " + setHMS(day);
                return s;
            } else {
                return deletM(day);
            }
        }


        return deletM(day);
    }

    public static SimpleDateFormat getDateFormat() {
        // Creates the current thread's parser on first use; later calls on the same thread get the
        // same instance.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    //设置时时分
    public static String setHMS(String day) {
        // Keeps the second space-separated piece and drops its seconds: "…-03-07 09:05:30" gives
        // "09:05". Text without a space comes back unchanged.
        if (day.contains(" ")) {
            String[] s = day.split(" ");
            day = s[1];
            if (day.contains(":")) {
                day = day.substring(0, day.lastIndexOf(":"));
            }
        }
        return day;
    }

    //去掉年份和秒，返回 月-日 时:分
    public static String setDate_MD_HM(String day) {
        if (TextUtils.isEmpty(day)) {
            return "";
        }
        // For example "YYYY-03-07 09:05:30" gives "03-07 09:05": everything up to the first "-"
        // and from the last ":" is removed.
        if (day.contains(" ")) {
            String[] s = day.split(" ");
            ymd = s[0];
            hmm = s[1];

            if (ymd.contains("-")) {
                int indexOf = ymd.indexOf("-");
                ymd = ymd.substring(indexOf + 1, ymd.length());
            }
            if (hmm.contains(":")) {
                int i = hmm.lastIndexOf(":");
                hmm = hmm.substring(0, i);
            }


            day = ymd + " " + hmm;

        }


        return day;

    }

    public static Date getDate(String time) {
        // Returns null on a parse failure; format_normal relies on that null to choose deletM.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(time);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    //1天——2天 显示多少天前 大于两天显示日期
    public static String format_1(Date date) {
        String prefix;
        // Same thresholds as format up to 48 hours, except that a delta under a minute gives "刚刚".
        long delta = new Date().getTime() - date.getTime();
        if (delta < 1L * ONE_MINUTE) {
            prefix = "刚刚";
            return prefix;
        } else if (delta < 45L * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            prefix = (minutes <= 0 ? 1 : minutes) + "分钟前";
        } else if (delta < 24L * ONE_HOUR) {
            long hours = toHours(delta);
            prefix = (hours <= 0 ? 1 : hours) + "小时前";
        } else if (delta < 48L * ONE_HOUR) {
            prefix = "昨天";
        } else if (delta < (72L * ONE_HOUR) && delta > (48L * ONE_HOUR)) {
            prefix = "2天前";
        } else {
            long time = date.getTime();
            String nowYear = transLongToString2(System.currentTimeMillis(), "yyyy");
            String showName = transLongToString2(time, "yyyy-MM-dd");
            // When the "yyyy-MM-dd" text contains the current year, the year is dropped and only
            // "MM-dd" is shown.
            if (showName.contains(nowYear)) {
                showName = transLongToString2(time, "MM-dd");
            }
            prefix = showName;
        }
        return prefix;
    }

    /**
     * List time: "yyyy-MM-dd HH:mm:ss" shown the way format_1 shows it. Null or empty gives "";
     * text that does not parse is returned without its seconds.
     */
    public static String format_normal(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = getDate(time);
        if (date == null) {
            return deletM(time);
        }
        return format_1(date);
    }
}
