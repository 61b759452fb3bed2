package com.android.zghjb.workenum.inter;

/**
 * Follow button of a media row: isSubscribed 0 asks to follow the media, 1 to unfollow it; position
 * is the row's adapter position.
 */
public interface ClickAddFollowListener {
    void onClickAddFollow(int mediaId, int isSubscribed, int position);
}
