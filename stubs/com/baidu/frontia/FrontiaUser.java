/*
 * Stand-in for Baidu Frontia's com.baidu.frontia.FrontiaUser and its FrontiaUserDetail: only the
 * getters callers read; the stand-in authorization never signs anyone in, so none is handed out.
 */
package com.baidu.frontia;

public abstract class FrontiaUser {

	public abstract String getId();

	public abstract String getAccessToken();

	public abstract long getExpiresIn();

	public static abstract class FrontiaUserDetail {

		public abstract String getName();

		public abstract String getBirthday();

		public abstract String getCity();

		public abstract String getProvince();

		public abstract String getSex();

		public abstract String getHeadUrl();
	}
}
