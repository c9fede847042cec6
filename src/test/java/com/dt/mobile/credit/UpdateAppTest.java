/*
 * Drives the app's update check against a local HTTP server on the credit.server port. With the
 * bundled files the server offers version 1.1, and accepting that offer must save the APK under
 * external storage and start a package-archive view intent on it. A server that answers with the
 * same version gives the up-to-date toast, and no server gives the cannot-connect toast. Each test
 * starts at most one server in the shared field, and stopServer closes it afterwards.
 */
package com.dt.mobile.credit;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.WebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateAppTest extends CreditTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    /**
     * Every start binds the same fixed port, so a server left running would make the next test's
     * start fail to bind.
     */
    @After
    public void stopServer() {
        // Stays null in the test that runs without a server.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void newerVersionIsOfferedAndItsApkDownloadedAndOpened() throws Exception {
        server = WebServer.start(WebServer.WWW);
        startWithBridge();
        // The offer appears asynchronously after the check, so the test polls for it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(offer).getMessage().toString().contains("1.1"));

        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "cdxy/file/credit.apk"), apk);
        // Equal length shows that the whole served file was written, not only that the file
        // exists.
        assertEquals(new File(WebServer.WWW, "file/credit.apk").length(), apk.length());
    }

    @Test
    public void askedCheckSaysUpToDateWhenServerHasTheSameVersion() throws Exception {
        File version = new File(folder.getRoot(), "version/query.do");
        version.getParentFile().mkdirs();
        Files.write(version.toPath(), "{\"versionCode\": 1, \"versionName\": \"1.0\", \"url\": \"\"}".getBytes(StandardCharsets.UTF_8));
        server = WebServer.start(folder.getRoot());
        JsInterface credit = startWithBridge();

        assertEquals("正在检查更新", credit.checkVersion());
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Configure.isServerConnect);
    }

    @Test
    public void askedCheckSaysWhenServerCannotBeReached() throws Exception {
        JsInterface credit = startWithBridge();
        credit.checkVersion();
        waitFor(() -> "无法连接服务器，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
