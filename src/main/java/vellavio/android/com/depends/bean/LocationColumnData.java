package vellavio.android.com.depends.bean;

/**
 * The city picked for the local column: its key and name in the site's city map, and the root
 * column they hang under.
 */
public class LocationColumnData {

	private String key;
	private String value;
	private int rootID;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getRootID() {
		return rootID;
	}

	public void setRootID(int rootID) {
		this.rootID = rootID;
	}
}
