/*
 * BaseBean subclass holding a root column ID and a loosely typed cities value, which the two
 * helper methods reparse with Gson into a map to list its keys or its values.
 */
package vellavio.android.com.depends.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

import vellavio.android.com.depends.base.BaseBean;

public class SiteConfig extends BaseBean{

	private int rootColumnID;
	private Object citys;

	public int getRootColumnID() {
		return rootColumnID;
	}

	public void setRootColumnID(int rootColumnID) {
		this.rootColumnID = rootColumnID;
	}

	public Object getCitys() {
		return citys;
	}

	/**
	 * Returns null when citys is unset; otherwise it parses citys.toString() as JSON again on
	 * every call.
	 */
	public ArrayList<String> getCitysKey() {
		if (getCitys()!=null){
			Map<String,String> map = new Gson().fromJson(getCitys().toString(), Map.class);
			ArrayList<String> keyArr = new ArrayList<>();
			keyArr.addAll(map.keySet());
			return keyArr;
		}
		return null;
	}
	public ArrayList<String> getCitysValue() {
		if (getCitys()!=null) {
			Map<String, String> map = new Gson().fromJson(getCitys().toString(), Map.class);
			ArrayList<String> keyArr = new ArrayList<>();

			// Both helpers parse the same string the same way, so each value sits at the same
			// index as its key in getCitysKey.
			for (String key : map.keySet()) {
				keyArr.add(map.get(key));
			}
			return keyArr;
		}
		return null;
	}

	public void setCitys(Object citys) {
		this.citys = citys;
	}

}
