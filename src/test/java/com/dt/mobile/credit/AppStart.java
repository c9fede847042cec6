package com.dt.mobile.credit;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.WebServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test; run by name: mvn test -Dtest=AppStart): launches the app under Robolectric
 * as a phone's launcher would, with the server stand-in running, and prints what the screen holds.
 */
public class AppStart extends CreditTestBase {

    @Test
    public void start() throws Exception {
        HttpServer server = WebServer.start(WebServer.WWW);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launch component's class is loaded by name and must be MainActivity or a
            // subclass, or asSubclass throws ClassCastException.
            activity = (MainActivity) Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class), launch).setup().get();
            webView = activity.findViewById(R.id.webview);
            pageFinished();
            // If the version check never raises a dialog, this fails after about five seconds.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("launched:       " + activity.getClass().getName());
            System.out.println("page:           " + lastUrl());
            System.out.println("Credit version: " + ((JsInterface) shadowOf(webView).getJavascriptInterface("Credit")).getVersion());
            System.out.println("no-net banner:  " + (activity.findViewById(R.id.netword).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
            System.out.println("update check:   " + shadowOf(update).getTitle() + " - " + shadowOf(update).getMessage());
        } finally {
            // Stopped in finally with no delay, so the server does not outlive a failed wait.
            server.stop(0);
        }
    }
}
