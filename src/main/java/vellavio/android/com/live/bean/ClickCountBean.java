package vellavio.android.com.live.bean;

/**
 * Body of live/event, sent as JSON: eventType 0 counts a viewer, 1 a like.
 */
public class ClickCountBean {
    private int id;
    private int eventType;
    private int count;

    public void setId(int id) {
        this.id = id;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
