/*
 * Holds app-wide settings as statics: the server base address and URLs built on it, storage folder
 * names, and mutable shared state for connection status and a cookie.
 */
package com.dt.mobile.credit;

import android.os.Environment;

/**
 * IP takes the credit.server system property when set, and the URL constants are built from it at
 * class load.
 */
public class Configure
{
	/*
	 * IP地址（系统属性 credit.server 可改指本机的服务器）
	 */
	public static final String IP = System.getProperty("credit.server", "http://m.credit.example/");
	/*
	 * 获取版本号地址
	 */
	public static final String IPANDPORT = IP + "version/query.do";
	/*
	 * 首页地址
	 */
	public static final String POTAL = IP + "portal/";
	/*
	 * sd卡路径
	 */
	public static String SDPATH = Environment.getExternalStorageDirectory() + "/";
	/*
	 * 文件名
	 */
	public static final String sdFileName = "cdxy";
	/*
	 * 缓存文件夹
	 */
	public static final String cacheFileName = "cache";

	/*
	 * 文件夹
	 */
	public static final String fileFileName = "file";
	/*
	 * 图片文件夹
	 */
	public static final String imageFileName = "image";
	/*
	 * 服务器连接状态
	 */
	public static boolean isServerConnect = false;
	/*
	 * Cookie
	 */
	public static String myCookie = "";

	/*
	 * 文件下载状态
	 */
	public static final int fileDown = 2;
	/*
	 * 图片下载状态
	 */
	public static final int imageDown = 1;

}
