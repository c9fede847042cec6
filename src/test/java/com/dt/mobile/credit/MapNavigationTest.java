/*
 * Checks the map picker that the guidance bridge call opens, and the coordinate conversion. A map
 * app that is not installed gets one icon, and its entry opens a download link. Once its package
 * is registered with the shadow PackageManager, the icon changes and the entry starts navigation
 * through the app's URI scheme.
 */
package com.dt.mobile.credit;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ImageView;

import com.dt.mobile.credit.tools.Tools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MapNavigationTest extends CreditTestBase {

    @Test
    public void pickerSendsAMapThatIsNotInstalledToItsDownloadPageAndOpensAnInstalledOne() {
        JsInterface credit = startWithBridge();
        credit.guidance("104.065735", "30.659462", "天府广场");
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof AreaPickerDialogs && picker.isShowing());
        ImageView gaode = picker.findViewById(R.id.gdimage);
        // getCreatedFromResId tells which drawable the icon came from: gdmap2 before the install,
        // gdmap after.
        assertEquals(R.drawable.gdmap2, shadowOf(gaode.getDrawable()).getCreatedFromResId());

        picker.findViewById(R.id.gdmap).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://mapdownload.autonavi.com/mobileapk/Amap_Android_V7.7.4.2126_GuanWang.apk", download.getDataString());

        PackageInfo gaodeApp = new PackageInfo();
        gaodeApp.packageName = "com.autonavi.minimap";
        // Registering a PackageInfo for the package makes later getPackageInfo lookups find it.
        shadowOf(activity.getPackageManager()).installPackage(gaodeApp);
        // A fresh picker is opened because the old one was built before the install.
        credit.guidance("104.065735", "30.659462", "天府广场");
        picker = ShadowDialog.getLatestDialog();
        gaode = picker.findViewById(R.id.gdimage);
        assertEquals(R.drawable.gdmap, shadowOf(gaode.getDrawable()).getCreatedFromResId());
        picker.findViewById(R.id.gdmap).performClick();
        Intent navigation = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("androidamap", navigation.getScheme());
    }

    @Test
    public void gcj02PointConvertsToBd09() {
        // Tiananmen: GCJ-02 (39.90865673957631, 116.39762729119315) is BD-09 (39.915, 116.404)
        double[] bd09 = Tools.gcj02tobd09(39.90865673957631, 116.39762729119315);
        // The tolerance is 1e-5 degrees for each coordinate.
        assertEquals(39.915, bd09[0], 1e-5);
        assertEquals(116.404, bd09[1], 1e-5);
    }
}
