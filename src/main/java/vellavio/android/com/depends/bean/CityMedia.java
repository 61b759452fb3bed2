package vellavio.android.com.depends.bean;

import java.util.List;

import vellavio.android.com.depends.base.BaseBean;

/**
 * media/cityMedia: the media accounts of a city.
 */
public class CityMedia extends BaseBean {

	private List<ListBean> list;

	public List<ListBean> getList() {
		return list;
	}

	/**
	 * The home list only counts the entries, so none of their fields is read.
	 */
	public static class ListBean {
	}
}
