/*
 * Tests scanning from both ends. First, CaptureActivity is fed a synthetic preview frame holding a
 * QR code. Second, the bridge's getSweep starts the scan for a result and either passes the number
 * to the page or asks for a rescan.
 */
package com.dt.mobile.credit;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.dt.mobile.credit.core.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScanTest extends CreditTestBase {

    @Test
    public void captureReturnsTheCodeFoundInAPreviewFrame() throws Exception {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // The private camera field is read by reflection; onResume set it during setup.
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode("CREDIT-510100000123456", BarcodeFormat.QR_CODE, 200, 200);
        // Buffer sized for NV21: width*height luminance bytes plus half as many chroma bytes. All
        // bytes are 255 to give a white background.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Dark modules are written into the luminance plane from the top-left with a
                    // row stride of width. The 200x200 code must fit inside the preview size.
                    frame[y * size.width + x] = 0;
                }
            }
        }

        // Calls onPreviewFrame directly, as if a camera frame had arrived.
        shadowOf(camera).invokePreviewCallback(frame);
        ShadowActivity shadow = shadowOf(capture);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("CREDIT-510100000123456", shadow.getResultIntent().getStringExtra("DisplayContents"));
        assertTrue(capture.isFinishing());
    }

    @Test
    public void scanResultGivesThePageTheRegistrationNumberOrAsksAgain() {
        JsInterface credit = startWithBridge();
        credit.getSweep();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scan is started with request code 0.
        assertEquals(0, scan.requestCode);

        // From text like 注册号:510100000123456 followed by a line break, only the digits after the
        // label reach doSweep.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("DisplayContents", "注册号:510100000123456\n名称:某公司"));
        assertEquals("javascript:doSweep('510100000123456')", lastUrl());

        // A label followed by no digits gives the rescan toast instead.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("DisplayContents", "注册号:未登记"));
        assertEquals("请重新扫描", ShadowToast.getTextOfLatestToast());
    }
}
