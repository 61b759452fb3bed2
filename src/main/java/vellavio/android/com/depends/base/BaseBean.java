package vellavio.android.com.depends.base;

/**
 * The part every CMS reply shares: {"success":true,"msg":"..."}.
 */
public class BaseBean {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
