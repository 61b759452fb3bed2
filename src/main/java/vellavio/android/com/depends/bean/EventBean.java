package vellavio.android.com.depends.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * The counts after an event or a stat query: the CMS API says countPraise, the media API
 * praiseCount.
 */
public class EventBean extends BaseBean {

	private int countPraise;
	private int praiseCount;

	public int getCountPraise() {
		return countPraise;
	}

	public int getPraiseCount() {
		return praiseCount;
	}
}
