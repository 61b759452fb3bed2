package vellavio.android.com.depends.bean;

/**
 * Cities the home column can be switched to.
 */
public class Address {

	/**
	 * One city and its column, as the city picker stores it.
	 */
	public static class CitysBean {
		private int cid;
		private String name;

		public int getCid() {
			return cid;
		}

		public String getName() {
			return name;
		}
	}
}
