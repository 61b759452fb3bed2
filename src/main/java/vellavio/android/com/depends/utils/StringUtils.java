package vellavio.android.com.depends.utils;

public class StringUtils {
    /** null or "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** null, "" or only whitespace. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** Holds real text: not blank and not the word "null" that JSON and caches leave behind. */
    public static boolean isNotNull(String str) {
        return !isBlank(str) && !"null".equalsIgnoreCase(str.trim());
    }
}
