/*
 * Sends the push library's notification broadcasts to the app, with the package as category and
 * the link in the BIG_TEXT extra. Opening a notification must start a view intent for its link,
 * while merely receiving one starts nothing.
 */
package com.dt.mobile.credit;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends CreditTestBase {
    /**
     * Read at field initialisation, after Robolectric has set up the application for this test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void push(String action, String link) {
        app.sendBroadcast(new Intent(action).addCategory("com.dt.mobile.credit")
                .putExtra("cn.jpush.android.BIG_TEXT", link));
        // Delivers the broadcast to the registered receiver before any assertion runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openedNotificationOpensItsLink() {
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", Configure.POTAL + "notice.html");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Configure.POTAL + "notice.html", opened.getDataString());
    }

    @Test
    public void receivedNotificationOpensNothing() {
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", Configure.POTAL + "notice.html");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
