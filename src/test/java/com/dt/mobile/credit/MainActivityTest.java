/*
 * Checks how MainActivity starts and how the Credit bridge behaves. It covers the first page
 * loaded, the WebView's file-access settings, getVersion answering only after page finish, the
 * two-press back key, exitApp removing cdxy/cache, and log printing to standard output.
 */
package com.dt.mobile.credit;

import android.os.Environment;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends CreditTestBase {

    @Test
    public void startShowsHomePageAndBridgeAnswersOncePageFinished() {
        // Built directly instead of through startWithBridge, so the bridge can be read before the
        // page-finished hook.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(R.id.webview);
        assertEquals("file:///android_asset/index.html", lastUrl());
        // the file-based page reaches neither other files nor other origins
        assertFalse(webView.getSettings().getAllowFileAccess());
        assertFalse(webView.getSettings().getAllowUniversalAccessFromFileURLs());
        JsInterface credit = (JsInterface) shadowOf(webView).getJavascriptInterface("Credit");
        // Empty until onPageFinished has run.
        assertEquals("", credit.getVersion());

        pageFinished();
        assertEquals("1.0", credit.getVersion());
    }

    @Test
    public void backKeyOnceGoesBackTwiceWithin250msExits() {
        startWithBridge();
        // Two presses in immediate succession: the first hands back to the page's doBack, the
        // second to doExit.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:doBack()", lastUrl());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:doExit()", lastUrl());
    }

    @Test
    public void exitAppDeletesCacheAndFinishes() throws Exception {
        JsInterface credit = startWithBridge();
        File cache = new File(Environment.getExternalStorageDirectory(), "cdxy/cache");
        // Both steps must succeed so exitApp faces a non-empty folder whose contents have to go
        // first.
        assertTrue(cache.mkdirs() && new File(cache, "page.tmp").createNewFile());

        credit.exitApp();
        assertFalse(cache.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logPrintsTheMessage() {
        JsInterface credit = startWithBridge();
        // System.out is swapped for a buffer and restored in finally, so a failure cannot leave
        // later output going into it.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            credit.log("hello page");
        } finally {
            System.setOut(out);
        }
        // trim drops any trailing line break.
        assertEquals("hello page", printed.toString().trim());
    }
}
