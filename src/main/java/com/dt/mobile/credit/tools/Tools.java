/*
 * Static helpers: deciding whether a link is a download from its MIME type, checking whether a
 * package is installed, converting coordinates, running JavaScript in a WebView, and pulling a
 * unionid field out of a fetched answer.
 */
package com.dt.mobile.credit.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tools {

    /**
     * 是否为需下载的文件（文档、压缩包、安装包），网页返回false
     */
    public static boolean isFileForDownload(String extension) {
        String type = ToolMime.getMIMEType("." + extension);
        return !type.equals("*/*") && !type.startsWith("image/");
    }

    /**
     * 是否安装了该应用
     */
    public static boolean isInstallByread(Context context, String packageName) {
        try {
            // Only NameNotFoundException counts as not installed, and any other exception
            // propagates.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 火星坐标（GCJ-02）转百度坐标（BD-09），返回 {纬度, 经度}
     */
    public static double[] gcj02tobd09(double lat, double lng) {
        // Arguments are latitude then longitude, and the result keeps that order. For example,
        // from the tests, (39.90865673957631, 116.39762729119315) comes out within 1e-5 of
        // (39.915, 116.404).
        double x_pi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * x_pi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * x_pi);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    /**
     * 在WebView自己的线程中执行js
     */
    public static void loadJs(final WebView webView, final String js) {
        // post queues the load on the view's thread, so loadJs can be called from any thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(js);
            }
        });
    }

    /**
     * 取QQ的unionid，取不到返回""
     */
    public static String getUnionid(String url) {
        try {
            String answer = FileUtil.getString(url);
            // A regex search rather than JSON parsing, so a wrapped answer such as callback(
            // {"unionid":"U1"} ); still gives U1. No match, or any failure fetching the answer,
            // gives an empty string.
            Matcher matcher = Pattern.compile("\"unionid\"\\s*:\\s*\"([^\"]*)\"").matcher(answer);
            return matcher.find() ? matcher.group(1) : "";
        } catch (Exception e) {
            return "";
        }
    }
}
