package vellavio.android.com.depends.bean;

import java.util.List;

import vellavio.android.com.depends.base.BaseBean;

/**
 * getConfig: the app's web address, newest version, splash adverts, bottom tabs and colours.
 */
public class AppConfig extends BaseBean {

	private String webUrl;
	private String androidVer;
	/**
	 * 1 when the newest version must be installed.
	 */
	private int forceUpdate;
	private List<AdvBean> adv;
	private List<VideoAdvBean> videoAdv;
	private ConfigBean config;

	public String getWebUrl() {
		return webUrl;
	}

	public String getAndroidVer() {
		return androidVer;
	}

	public int getForceUpdate() {
		return forceUpdate;
	}

	public List<AdvBean> getAdv() {
		return adv;
	}

	public List<VideoAdvBean> getVideoAdv() {
		return videoAdv;
	}

	public ConfigBean getConfig() {
		return config;
	}

	public static class VideoAdvBean {
		private String videoUrl;

		public String getVideoUrl() {
			return videoUrl;
		}
	}

	public static class ConfigBean {
		private List<BottomChannelsBean> bottomChannels;
		private HomeBean home;

		public List<BottomChannelsBean> getBottomChannels() {
			return bottomChannels;
		}

		public HomeBean getHome() {
			return home;
		}

		/**
		 * One bottom tab. type is home, news, live, greenbar, web or user; key is a link or a
		 * column id.
		 */
		public static class BottomChannelsBean {
			private String icon1;
			private String icon2;
			private String key;
			private String name;
			private String type;

			public String getIcon1() {
				return icon1;
			}

			public String getIcon2() {
				return icon2;
			}

			public String getKey() {
				return key;
			}

			public String getName() {
				return name;
			}

			public String getType() {
				return type;
			}
		}

		/**
		 * Colours as #RRGGBB; forceGrayAndroid 1 greys the dialogs.
		 */
		public static class HomeBean {
			private String navBgColor;
			private String navFontColor;
			private String themeColor;
			private int forceGrayAndroid;

			public String getNavBgColor() {
				return navBgColor;
			}

			public String getNavFontColor() {
				return navFontColor;
			}

			public String getThemeColor() {
				return themeColor;
			}

			public int getForceGrayAndroid() {
				return forceGrayAndroid;
			}
		}
	}
}
