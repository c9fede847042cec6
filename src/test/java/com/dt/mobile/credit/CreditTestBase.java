/*
 * Shared Robolectric base that holds the activity and WebView under test. It offers helpers to
 * start MainActivity, fire the page-finished hook, read the last loaded URL, and run the main
 * looper until a condition holds.
 */
package com.dt.mobile.credit;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity as the launcher would and reaches the page's bridge once the page has loaded. */
@RunWith(RobolectricTestRunner.class)
public abstract class CreditTestBase {
    protected MainActivity activity;
    protected WebView webView;

    protected JsInterface startWithBridge() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(R.id.webview);
        pageFinished();
        // The bridge is looked up among the shadow WebView's registered JavaScript interfaces
        // under the name Credit. pageFinished runs first because the tests show getVersion
        // answering empty before it.
        return (JsInterface) shadowOf(webView).getJavascriptInterface("Credit");
    }

    /** The WebView's call once the page has loaded. */
    protected void pageFinished() {
        // Calls the activity's own WebViewClient by hand, since Robolectric's WebView renders
        // nothing and so never reaches this callback.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, lastUrl());
    }

    protected String lastUrl() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** Runs the main thread until done holds, while background work (network, AsyncTask) goes on. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 250 polls with 20 ms sleeps, about 5 s in all. Each pass idles the paused main
        // looper so posted results such as onPostExecute get to run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }
}
