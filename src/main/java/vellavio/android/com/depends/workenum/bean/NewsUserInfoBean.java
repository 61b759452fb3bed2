/*
 * Holds a user's numeric ID, a userIDSign string and an integer type, exposed only through plain
 * getters and setters with no checks.
 */
package vellavio.android.com.depends.workenum.bean;

public class NewsUserInfoBean{
    private int userID;
    private String userIDSign;
    private int type;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserIDSign() {
        return userIDSign;
    }

    public void setUserIDSign(String userIDSign) {
        this.userIDSign = userIDSign;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
