/*
 * Feeds URLs to MainActivity's WebViewClient.shouldOverrideUrlLoading and checks where each one
 * goes. File links are downloaded under cdxy/file on external storage and opened with a view
 * intent. tel links go to the dialer, server pages go to the browser, and asset pages stay in the
 * WebView. Outcomes are read from the shadow application's queue of started activities, and each
 * getNextStartedActivity call removes one entry.
 */
package com.dt.mobile.credit;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.WebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LinkRoutingTest extends CreditTestBase {

    /**
     * peekNextStartedActivity leaves the intent queued, while getNextStartedActivity takes it off.
     */
    private ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    @Test
    public void fileLinkIsDownloadedThenOpenedFromTheLocalCopy() throws Exception {
        startWithBridge();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A name with two dots checks that the extension is taken after the last one.
        String link = Configure.IP + "file/guide.v2.pdf";
        File local = new File(Environment.getExternalStorageDirectory(), "cdxy/file/guide.v2.pdf");

        // The download only succeeds while this server is up. It is stopped before the second
        // click to show the local copy is reused.
        HttpServer server = WebServer.start(WebServer.WWW);
        try {
            // true means the WebView does not load the link itself.
            assertTrue(client.shouldOverrideUrlLoading(webView, link));
            // The download runs in the background, so the looper is turned until the open intent
            // is queued.
            waitFor(() -> app().peekNextStartedActivity() != null);
        } finally {
            server.stop(0);
        }
        Intent opened = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/pdf", opened.getType());
        assertEquals(local, new File(opened.getData().getPath()));
        // A length equal to the served file's shows the whole file was written.
        assertEquals(new File(WebServer.WWW, "file/guide.v2.pdf").length(), local.length());

        // the server is gone: the second time the local copy is opened
        client.shouldOverrideUrlLoading(webView, link);
        assertEquals(opened.getData(), app().getNextStartedActivity().getData());
    }

    @Test
    public void cancelledDownloadIsNeitherKeptNorOpened() throws Exception {
        List<Runnable> tasks = new ArrayList<>();
        // Async tasks are collected instead of run, so the dialog can be cancelled before the
        // download task starts.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        startWithBridge();
        HttpServer server = WebServer.start(WebServer.WWW);
        try {
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, Configure.IP + "file/credit.apk");
            // The apk link raises a dialog, and its negative button cancels.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The queued tasks run only now, after the cancel, while the server is still up.
            tasks.forEach(Runnable::run);
        } finally {
            server.stop(0);
        }
        // Idled again so anything those tasks posted is delivered before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(Environment.getExternalStorageDirectory(), "cdxy/file/credit.apk").exists());
        assertNull(app().getNextStartedActivity());
    }

    @Test
    public void badDownloadAddressIsToldByToast() {
        startWithBridge();
        // A file URL with a pdf extension that is not under android_asset gives the toast and
        // starts nothing.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///sdcard/guide.pdf");
        assertEquals("下载地址错误!", ShadowToast.getTextOfLatestToast());
        assertNull(app().getNextStartedActivity());
    }

    @Test
    public void telPagesAndAssetLinksGoWhereTheyBelong() {
        JsInterface credit = startWithBridge();
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // The dialer gets the tel URI unchanged.
        client.shouldOverrideUrlLoading(webView, "tel:02888888888");
        Intent dial = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02888888888", dial.getDataString());

        String page = Configure.IP + "portal/news.jsp";
        // A server page opens in the browser, outside the app.
        client.shouldOverrideUrlLoading(webView, page);
        Intent browser = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(page, browser.getDataString());

        // A file URL whose path starts with /file/ is rebased onto the http host and opened in the
        // browser.
        client.shouldOverrideUrlLoading(webView, "file:///file/PDFPreview.do?id=7");
        assertEquals("http://m.cdcredit.gov.cn/file/PDFPreview.do?id=7", app().getNextStartedActivity().getDataString());

        // Asset pages load in the WebView itself.
        client.shouldOverrideUrlLoading(webView, "file:///android_asset/about.html");
        assertEquals("file:///android_asset/about.html", lastUrl());

        // after a login success the way back to the home page does not reload it
        credit.login(0);
        client.shouldOverrideUrlLoading(webView, "file:///android_asset/index.html");
        assertEquals("file:///android_asset/about.html", lastUrl());
    }
}
