/*
 * Exposes the app's custom JPUSH_MESSAGE permission name as a string constant.
 */
package com.dt.mobile.credit;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.dt.mobile.credit.permission.JPUSH_MESSAGE";
	}
}
