/*
 * Sends connectivity broadcasts to MainActivity and checks its network banner. The banner shows
 * while there is no active network. When the network returns, it hides and the page receives
 * javascript:linkReload(). A tap on the banner also hides it. A second test checks that destroying
 * another activity leaves delivery working.
 */
package com.dt.mobile.credit;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NetworkWatchTest extends CreditTestBase {

    @Test
    public void offlineShowsBannerOnlineHidesItAndReloadsTapHidesIt() {
        startWithBridge();
        View banner = activity.findViewById(R.id.netword);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the online state can be put back afterwards.
        NetworkInfo online = manager.getActiveNetworkInfo();

        shadowOf(manager).setActiveNetworkInfo(null);
        connectivityChanged();
        assertEquals(View.VISIBLE, banner.getVisibility());

        shadowOf(manager).setActiveNetworkInfo(online);
        connectivityChanged();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("javascript:linkReload()", lastUrl());

        shadowOf(manager).setActiveNetworkInfo(null);
        connectivityChanged();
        banner.performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void closedScreenIsNoLongerToldOfNetworkChanges() {
        startWithBridge();
        // A second activity is built and destroyed. The broadcast must then still go through and
        // reach the live first activity, which reloads its page.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        connectivityChanged();
        assertEquals("javascript:linkReload()", lastUrl());
    }

    private void connectivityChanged() {
        // sendBroadcast only queues delivery, so idling the main looper runs onReceive and the
        // handlers.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
