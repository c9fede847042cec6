/*
 * Hosts the app's web interface. A WebView loads a bundled HTML page, and a JsInterface bridge
 * named Credit lets that page call into native code for QR scanning, sharing, third-party login,
 * map navigation, version checks and exit. Results go back to the page by loading javascript: URLs
 * such as otherLogin, doSweep, doBack, doExit and linkReload. The activity also sits in
 * NetBroadcastReceiver's static listener list, so connectivity changes show or hide an offline
 * view and reload the page. webviewClient routes each link click to the WebView, a file download,
 * the dialer or an external viewer.
 */
package com.dt.mobile.credit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dt.mobile.credit.core.CaptureActivity;
import com.dt.mobile.credit.tools.DownloadFile;
import com.dt.mobile.credit.tools.FileUtil;
import com.dt.mobile.credit.tools.T;
import com.dt.mobile.credit.tools.Tools;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("ShowToast")
public class MainActivity extends FragmentActivity implements NetBroadcastReceiver.netEventHandler {
    /**
     * Set to this activity in onCreate after the listener is registered; onNetChange checks it for
     * null and ignores any network event that comes before then.
     */
    private Context context;
    /**
     * Offline overlay. It is shown when there is no active network and hidden when one returns;
     * tapping it also hides it and runs the update check again.
     */
    private View networdView;
    private WebView webView;
    /**
     * Bridge reachable from page JavaScript as Credit; its click listener is handed over only
     * after a page finishes loading.
     */
    private JsInterface Credit = new JsInterface();
    /**
     * True for 250 ms after a back press; a second press inside that window becomes an exit
     * request.
     */
    private boolean is2CallBack = false;
    /**
     * Records whether the pending third-party login is QQ, which decides where onComplete gets the
     * unionid.
     */
    private boolean isQQ = false;
    String gender = "";
    /**
     * Shared by the three map methods to hold the last navigation intent they built.
     */
    private Intent intent;
    /**
     * wvlogin starts a platform authorization only while this stays true.
     */
    private boolean flag = true;
    private boolean isLoginSuccess = false;

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Panning instead of resizing lets the soft keyboard cover the page without reflowing the
        // WebView.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_main);
        //检测apk是否更新
        new UpdateApp(this).detectionApp();
        //网络状况监听
        NetBroadcastReceiver.mListeners.add(this);

        // 初始化ShareDDK
        ShareSDK.initSDK(this);

        // 创建网络连接变化过滤器
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered for CONNECTIVITY_ACTION; this activity implements netEventHandler and is in
        // mListeners so that onNetChange can react.
        registerReceiver(new NetBroadcastReceiver(), mFilter);

        context = this;
        networdView = this.findViewById(R.id.netword);
        networdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UpdateApp(MainActivity.this).detectionApp();
                networdView.setVisibility(View.GONE);
            }
        });

        webView = (WebView) this.findViewById(R.id.webview);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccess(false);
        // The path is the files directory with cache appended directly; it is used for both
        // database and app cache storage.
        String cacheDirPath = getFilesDir().getAbsolutePath() + "cache";
        webView.getSettings().setDatabasePath(cacheDirPath);
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts call native methods as Credit.<method>; JavaScript has to be enabled for
        // the bridge to be reachable.
        webView.addJavascriptInterface(Credit, "Credit");
        webView.setWebViewClient(new webviewClient());
        //加载本地html文件
        webView.loadUrl("file:///android_asset/index.html");
        // A failure in cookie setup is only logged, so the page load already started goes on.
        try {
            // From Lollipop on, third-party cookies are off by default for each WebView, so they
            // are turned on for this instance; older versions only have the global accept flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            } else {
                CookieManager.getInstance().setAcceptCookie(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转义拼入js字符串的内容
     */
    private static String escapeJs(String value) {
        // String.valueOf turns null into the text null. Backslashes are doubled first so that the
        // ones added for quotes and line breaks are not doubled again. For example, it's becomes
        // it\'s and a newline becomes \n, which keeps the value inside one single-quoted JS
        // argument.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * 打开百度地图的导航
     */
    private void openBaiDuMap(String elatitude, String elongitude,
                              String ename) {
        try {
            if (Tools.isInstallByread(context, "com.baidu.BaiduMap")) {
                // Only the destination name is URI-encoded; the coordinates are inserted as given,
                // latitude first.
                intent = Intent.getIntent("intent://map/direction?"
                                + "destination=name:" // 终点
                                + Uri.encode(ename) + "|latlng:" + elatitude + "," + elongitude + "&" // 终点坐标
                                // 启动导航
                                + "mode=driving"
                                + "&src=thirdapp.navi.ExampleSoft.credit#Intent;" + "scheme=bdapp;"
                                + "package=com.baidu.BaiduMap;end"
                );
                startActivity(intent); // 启动调用
            } else {// 未安装
                Intent it = new Intent("android.intent.action.VIEW",
                        Uri.parse("http://p.gdown.baidu.com/3bef9a7024b263aea53863cf75a72d9b2c13ff49984bb3f944b3da888b0dd6e952269c50d31164b73bea0da25aea5b73ac64acbbca6313d9fd9fe8785929b5e2b2812631c07919ad0d871664aba1cf661f55aac5a00e72f972de757f17c307099fd625daa296eac3463e9050c7b424e28fb89e566dea7da6c58f29b5df2eeb115aff3e91dd5299976f7bf8c5881a9f8746333bb2cad9782bbaa2a93b66a8a9e4ed383e2854ef58a3316492f116e4f14fde23edf6a9f5b3d8b9068761b2359a841d0709d59691f12de0bfa8805a7cf2c2"));
                startActivity(it);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开高德地图的导航
     */
    private void openGaoDeMap(String elatitude, String elongitude,
                              String ename) {
        try {
            if (Tools.isInstallByread(context, "com.autonavi.minimap")) {
                // The destination latitude goes in dlat and the longitude in dlon; only the name
                // is encoded.
                intent = Intent.getIntent("androidamap://route?" + "sourceApplication="
                        + "credit" + "&dlat=" + elatitude + "&" + "dlon=" + elongitude
                        + "&" + "dname=" + Uri.encode(ename) + "&" + "dev=" + "0" + "&" + "m=" + "0"
                        + "&" + "t=2");
                startActivity(intent); // 启动调用
            } else {// 未安装
                Intent it = new Intent("android.intent.action.VIEW",
                        Uri.parse("http://mapdownload.autonavi.com/mobileapk/Amap_Android_V7.7.4.2126_GuanWang.apk"));
                startActivity(it);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开腾讯地图的导航
     */
    private void openTencentMap(String elatitude, String elongitude,
                                String ename) {
        try {
            if (Tools.isInstallByread(context, "com.tencent.map")) {
                // tocoord takes latitude then longitude, matching the parameter order.
                intent = Intent
                        .getIntent("qqmap://map/routeplan?type=drive"
                                + "&to="
                                + Uri.encode(ename)
                                + "&tocoord="
                                + elatitude
                                + ","
                                + elongitude
                                + "&policy=1" + "&referer=myapp");
                startActivity(intent); // 启动调用
            } else {// 未安装
                Intent it = new Intent("android.intent.action.VIEW",
                        Uri.parse("http://pr.map.qq.com/j/?appid=mobilemap&logid=dianpingapp&ch=appdonwnload"));
                startActivity(it);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    class webviewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A new webviewClick is handed to the bridge after every finished page load.
            Credit.setWvClientClickListener(new webviewClick());
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any load error only shows a short toast; the page is neither replaced nor retried.
            T.ShowToastForShort(context, "地址不正确");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean result = false;
            String extension = url.substring(url.lastIndexOf(".") + 1);
            // The first three characters are compared with tel to detect dial links such as
            // tel:12345.
            String tel = url.substring(0, 3);
            // PDF预览地址转换为网络地址
            if (url.contains("file:///file/PDFPreview.do")) {
                url = url.replace("file://", "http://m.cdcredit.gov.cn");
            }
            // Bundled pages load inside this WebView. Every other branch hands the URL elsewhere
            // and returns true, so the WebView itself does not navigate.
            if (url.startsWith("file:///android_asset/")) {
                //如果是登录成功返回首页,不刷新页面
                if (isLoginSuccess) {
                    // This is a one-shot. The flag is cleared and false is returned, so the
                    // WebView carries on with the navigation itself rather than through loadUrl.
                    isLoginSuccess = false;
                    return result;
                } else {
                    view.loadUrl(url);
                }
            } else if (Tools.isFileForDownload(extension)) {//如果是下载文件
                // The filename is the last path segment; for example, .../report.pdf gives
                // report.pdf.
                String filename = url.substring(url.lastIndexOf("/") + 1);
                DownloadFile df = new DownloadFile(context, url, filename, Configure.fileDown);
                df.openFile();
            } else if (tel.equals("tel")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                // Any other link is opened by whatever external app the system picks;
                // startActivity throws ActivityNotFoundException if no app can handle it.
                Intent it = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(it);
            }
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WebView timers apply to every WebView in the process; they are paused in onDestroy, so
        // they are resumed here.
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the static listener list first stops onNetChange from reaching webView after it
        // is set to null below.
        NetBroadcastReceiver.mListeners.remove(this);
        if (webView != null) {
            webView.pauseTimers();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    //网络状态监听
    @Override
    public void onNetChange() {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            // Any active network counts as back, whatever its connected state; the page's
            // linkReload is then called to refresh its content.
            if (mNetworkInfo != null) {
                networdView.setVisibility(View.GONE);
                webView.loadUrl("javascript:linkReload()");
            } else {
                networdView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press goes to the page. A single press calls doBack, and a second press
        // within 250 ms calls doExit. For example, presses at 0 and 200 ms call doBack then
        // doExit, while presses at 0 and 300 ms call doBack twice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String call = "javascript:doBack()";
            if (!is2CallBack) {
                is2CallBack = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        is2CallBack = false;
                    }
                }, 250);
            } else {
                call = "javascript:doExit()";
            }
            webView.loadUrl(call);
        }
        // Returns false for every key, back included, after any script call.
        return false;
    }


    /**
     * h5对外提供的接口
     */
    class webviewClick implements JsInterface.wvClientClickListener {
        /**
         * Opens the scanner with request code 0, which onActivityResult matches when it reads the
         * scanned text.
         */
        @Override
        public void wvHasClickEnvent() {
            //点击调用扫一扫
            Intent intent = new Intent(context, CaptureActivity.class);
            startActivityForResult(intent, 0);
        }

        /**
         * Deletes cdxy/cache through FileUtil and then finishes this activity.
         */
        @Override
        public void wvExitAppEnvent() {//退出调用
            //退出的时候清除缓存
            FileUtil.DeleteFileName("cdxy/cache");
            finish();
        }

        @Override
        public void wvLog(String log) {
            // Log messages from the page go to standard output.
            System.out.println(log);
        }

        @Override
        public String wvGetVersion() {
            // An empty string is returned when the package lookup fails, so the page always gets a
            // string.
            String version = "";
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
            return version;
        }

        @Override
        public String wvCheckVersion() {
            // Starts the update check with the extra argument 1 and returns a fixed status text
            // straight away; the check's outcome is not passed back to the page.
            new UpdateApp(MainActivity.this, 1).detectionApp();
            return "正在检查更新";
        }

        @SuppressWarnings("deprecation")
        @Override
        public void wvShare(String title, String content, String url, String logo, int position) {
            // ShareSDK is initialized with an app key again before each share.
            ShareSDK.initSDK(getApplicationContext(), "YOUR_SHARESDK_APP_KEY");
            //处理分享连接
            if (url.contains("file:///android_asset/")) {
                url = url.replace("file:///android_asset/", "http://m.credit.chengdu.gov.cn/portal/");
            }
            Platform.ShareParams sp = new Platform.ShareParams();
            // Position 0 carries the link through setUrl and sets share types; every other
            // position carries it through setTitleUrl.
            if (position == 0) {
                sp.setTitle(title);
                sp.setUrl(url);
                sp.setText(content);
                sp.setImageUrl(logo);
                sp.setShareType(2);
                sp.setShareType(1);
                sp.setShareType(4);
            } else {
                sp.setTitle(title);
                sp.setTitleUrl(url);
                sp.setText(content);
                sp.setImageUrl(logo);
            }
            // The position picks the platform: 0 Wechat, 1 WechatMoments, 2 QQ, 3 QZone, 4
            // SinaWeibo, 5 TencentWeibo. Any other value shares nothing and shows no message.
            switch (position) {
                case 0:
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    wechat.setPlatformActionListener(shareListener);
                    wechat.share(sp);
                    break;
                case 1:
                    Platform wechatFriend = ShareSDK.getPlatform(WechatMoments.NAME);
                    wechatFriend.setPlatformActionListener(shareListener);
                    wechatFriend.share(sp);
                    break;
                case 2:
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
                    qq.setPlatformActionListener(shareListener);
                    qq.share(sp);
                    break;
                case 3:
                    Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                    qzone.setPlatformActionListener(shareListener);
                    qzone.share(sp);
                    break;
                case 4:
                    Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                    sina.setPlatformActionListener(shareListener);
                    sina.share(sp);
                    break;
                case 5:
                    Platform tencenet = ShareSDK.getPlatform(TencentWeibo.NAME);
                    tencenet.setPlatformActionListener(shareListener);
                    tencenet.share(sp);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void wvguidance(final String longitude, final String latitude, final String name) {
            // Shows a chooser in which positions 1, 2 and 3 pick the three map apps; any other
            // position does nothing.
            AreaPickerDialogs pw = new AreaPickerDialogs(context);
            pw.SetOnChooseListener(new AreaPickerDialogs.OnChooseListener() {
                @Override
                public void OnChoose(AlertDialog dialog, int postion) {
                    switch (postion) {
                        case 1:
                            openGaoDeMap(latitude, longitude, name);   //打开高德地图导航
                            break;
                        case 2: // 百度地图
                            /**
                             * 其他图调用百度地图需要先转换为百度坐标在传给百度，否则会产生经纬度落/不精确
                             */
                            double[] bd09Temp = Tools.gcj02tobd09(
                                    Double.parseDouble(latitude),   //纬度
                                    Double.parseDouble(longitude)); //经度
                            // Double.parseDouble throws on non-numeric coordinates. The converted
                            // pair is passed with index 0 as latitude and index 1 as longitude,
                            // the same order as the arguments given to gcj02tobd09.
                            openBaiDuMap(String.valueOf(bd09Temp[0]), String.valueOf(bd09Temp[1]), name);
                            break;
                        case 3:
                            openTencentMap(latitude, longitude, name);
                            break;
                    }
                }
            });
            pw.myShow();
            Window dialogWindow = pw.getWindow();
            // Width is the display width minus 200 pixels, so a 1080-pixel display gives an
            // 880-pixel dialog; the height wraps the content.
            dialogWindow.setLayout(getWindowManager().getDefaultDisplay().getWidth() - 200,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void wvlogin(int which) {
            Platform other;
            // which 0 only records a successful page login; 1 authorizes with QQ, and any other
            // value authorizes with Wechat.
            if (which == 0) {
                isLoginSuccess = true;
            } else if (!flag) {
                flag = false;
            } else {

                if (which == 1) {// 获取QQ
                    other = ShareSDK.getPlatform(QQ.NAME);
                    isQQ = true;
                } else {
                    other = ShareSDK.getPlatform(Wechat.NAME);
                    isQQ = false;
                }
                // A still-valid earlier authorization is removed first, so the user goes through
                // authorization again.
                if (other.isAuthValid()) {
                    other.removeAccount(true);
                }

                other.authorize();
                other.isSSODisable();
                other.showUser(null);
                // The outcome is delivered to loginListener, which also reads the isQQ value set
                // above.
                other.setPlatformActionListener(loginListener);
            }
        }
    }

    // 分享回掉
    PlatformActionListener shareListener = new PlatformActionListener() {
        // Each share outcome only shows a toast; nothing is reported back to the page.
        public void onError(Platform arg0, int arg1, Throwable arg2) {
            T.ShowToastForShort(getApplicationContext(), "分享失败");
        }

        public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
            T.ShowToastForShort(getApplicationContext(), "分享成功");
        }

        public void onCancel(Platform arg0, int arg1) {
            T.ShowToastForShort(getApplicationContext(), "分享取消");
        }
    };

    // 第三方登陆回掉
    PlatformActionListener loginListener = new PlatformActionListener() {
        // A login failure or cancel only shows a toast; the page is not told.
        public void onError(Platform arg0, int arg1, Throwable arg2) {
            T.ShowToastForShort(getApplicationContext(), "登录失败");
        }

        @SuppressLint("SimpleDateFormat")
        public void onComplete(Platform platform, int arg1, HashMap<String, Object> arg2) {
            // Profile values are read from the platform's stored account data after authorization.
            String user_Id = platform.getDb().getUserId();
            String user_Name = platform.getDb().getUserName();
            String token = platform.getDb().getToken();
            String userIcon = platform.getDb().getUserIcon();
            // Gender code 0 maps to 男, 1 to 女 and anything else to an empty string. Because only
            // these fixed strings are possible, gender is inserted below without escaping.
            if (platform.getDb().get("gender").equals("0")) {
                gender = "男";
            } else if (platform.getDb().get("gender").equals("1")) {
                gender = "女";
            } else {
                gender = "";
            }

            // The QQ unionid is fetched from the graph endpoint using the token, while the Wechat
            // one is read from the stored account data. Both calls pass nine values and a platform
            // label to otherLogin, and every value except gender goes through escapeJs.
            if (isQQ) {
                String qqUrl = "https://graph.qq.com/oauth2.0/me?access_token=" + token + "&unionid=1";
                String unionid = Tools.getUnionid(qqUrl);
                Tools.loadJs(webView, "javascript:otherLogin(" + "'" + escapeJs(user_Id) + "'," + " '" + escapeJs(user_Name) + "', '" + escapeJs(userIcon) + "', '" + escapeJs(platform.getDb().get("country")) + "', '" + escapeJs(platform.getDb().get("province"))
                        + "', '" + escapeJs(platform.getDb().get("city")) + "', " + "'" + gender + "', '" + escapeJs(token) + "', '" + escapeJs(unionid) + "', 'qq')");
            } else {
                Tools.loadJs(webView, "javascript:otherLogin(" + "'" + escapeJs(user_Id) + "'," + " '" + escapeJs(user_Name) + "', '" + escapeJs(userIcon) + "', '" + escapeJs(platform.getDb().get("country")) + "', '" + escapeJs(platform.getDb().get("province"))
                        + "', '" + escapeJs(platform.getDb().get("city")) + "', " + "'" + gender + "', '" + escapeJs(token) + "', '" + escapeJs(platform.getDb().get("unionid")) + "', 'wechat')");
            }
        }

        public void onCancel(Platform arg0, int arg1) {
            T.ShowToastForShort(getApplicationContext(), "登录取消");
        }
    };

    /**
     * Request code 0 matches the scan started in wvHasClickEnvent; a cancelled scan that returns
     * no data does nothing.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 0) {
            //扫描结果处理
            String content = data.getStringExtra("DisplayContents").replaceAll("[\\t\\n\\r]", "");
            //获得注册号正则表达式
            Pattern pattern = Pattern.compile(".*注册号.*\\D(\\d+).*名称.*");
            // Tabs and line breaks were stripped first so the dot-star pattern can span the whole
            // text. On a match, the entire text is replaced by the digit run before 名称; for
            // example, 注册号:510100名称:X becomes 510100.
            Matcher matcher = pattern.matcher(content);
            content = matcher.replaceAll("$1");
            // A 注册号 that is still present means the labelled text did not match, so the user is
            // asked to scan again; text without that label goes to doSweep unchanged.
            if (!content.contains("注册号")) {
                webView.loadUrl("javascript:doSweep(" + "'" + escapeJs(content) + "'" + ")");
            } else {
                T.ShowToastForShort(context, "请重新扫描");
            }
        }
    }
}
