package vellavio.android.com.live.bean;

/**
 * Body of api/event for a shared live, sent as JSON.
 */
public class ShareEventBean {
    private String sid;
    private String id;
    private int type;
    private int eventType;

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
