package vellavio.android.com.depends.workenum.bean;

/**
 * Argument of the page's refreshNotify(): the page only needs the call, so it is sent as {}.
 */
public class JsUserInfo {
}
