/*
 * Bridges page script in a WebView to native code: every method marked JavascriptInterface can be
 * called from script once an instance is registered with the WebView, and each one only forwards
 * its arguments to a single wvClientClickListener. When no listener is set, nothing happens
 * natively.
 */
package com.dt.mobile.credit;

import android.webkit.JavascriptInterface;

public class JsInterface
{
	private wvClientClickListener wvEnventPro = null;

	@JavascriptInterface
	public void setWvClientClickListener(wvClientClickListener wvEnventPro) 
	{
		this.wvEnventPro = wvEnventPro;
	}

	@JavascriptInterface
	public void getSweep()
	{
		if (wvEnventPro != null)
		{
			wvEnventPro.wvHasClickEnvent();

		}
	}

	@JavascriptInterface
	public void exitApp()
	{
		if (wvEnventPro != null)
		{
			wvEnventPro.wvExitAppEnvent();
			
		}
	}
	
	@JavascriptInterface
	public void log(String msg)
	{
		if (wvEnventPro != null)
		{
			wvEnventPro.wvLog(msg);
			
		}
	}
	
	
	@JavascriptInterface
	public String getVersion()
	{
		if (wvEnventPro != null)
		{
			return wvEnventPro.wvGetVersion();
		}
		// With no listener, both version getters give script an empty string rather than null.
		return "";
	}
	

	@JavascriptInterface
	public String checkVersion()
	{
		if (wvEnventPro != null)
		{
			return wvEnventPro.wvCheckVersion();
		}
		return "";
	}
	
	
	@JavascriptInterface
	public void share(String msgTitle, String msgText, String url,String logo, int position)
	{
		if (wvEnventPro != null)
		{
			wvEnventPro.wvShare(msgTitle, msgText, url,logo,position);
		}
	}
	
	@JavascriptInterface
	public void guidance(String longitude, String latitude, String name)
	{
		if (wvEnventPro != null)
		{
			wvEnventPro.wvguidance(longitude, latitude, name);
		}
	}
	

	@JavascriptInterface
	public void login(int type)
	{
		if (wvEnventPro != null)
		{
			wvEnventPro.wvlogin(type);
		}
	}

	/**
	 * This is the native side of the bridge. The WebView calls these methods on its own background
	 * thread, not the UI thread.
	 */
	public interface wvClientClickListener
	{
		void wvHasClickEnvent();

		void wvExitAppEnvent();

		void wvLog(String msg);

		String wvGetVersion();

		String wvCheckVersion();

		void wvShare(String msgTitle, String msgText, String url,String logo, int position);
		
		void wvguidance(String longitude, String latitude, String name);

		void wvlogin(int type);
	}
}
