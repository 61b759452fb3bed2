package vellavio.android.com.live.bean;

/**
 * live/event reply: the live's likes after the event.
 */
public class ClickZanReturnBean {
    private int praiseCount;

    public int getPraiseCount() {
        return praiseCount;
    }
}
