/*
 * Adds to the follow-click callback a click on a media image, given that media's id.
 */
package com.android.zghjb.workenum.inter;

public interface ClickAddFollowChildListener extends ClickAddFollowListener{
    void clickImage(int mediaId);
}
