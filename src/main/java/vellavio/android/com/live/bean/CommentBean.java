/*
 * Holds one comment to post. The live and user IDs can only be set, while the name, picture and
 * text can also be read back before the object is sent.
 */
package vellavio.android.com.live.bean;

/**
 * Body of live/comment, sent as JSON.
 */
public class CommentBean {
    /**
     * This stays 0 until setLiveID is called, and the same holds for userID.
     */
    private int liveID;
    private int userID;
    private String userName;
    private String userImg;
    private String content;

    public void setLiveID(int liveID) {
        this.liveID = liveID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
