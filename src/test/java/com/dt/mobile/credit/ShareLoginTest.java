/*
 * Covers the bridge's share and third-party login calls through ShareSDK, and Tools.getUnionid
 * against a local server. Share outcomes are read from toasts. A login's outcome is read from the
 * otherLogin JavaScript call the page receives.
 */
package com.dt.mobile.credit;

import android.os.Looper;

import com.dt.mobile.credit.tools.Tools;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import server.WebServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShareLoginTest extends CreditTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void shareWithTitleAndLinkSucceedsAndWithoutTitleFails() {
        JsInterface credit = startWithBridge();
        // With a non-empty first argument the share reports success. The next call differs by an
        // empty first argument and index 0, and reports failure.
        credit.share("企业信用", "查看详情", "file:///android_asset/index.html", "", 2);
        // Idled so the toast posted by the share callback is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        credit.share("", "查看详情", "file:///android_asset/index.html", "", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatLoginHandsThePageTheAccount() {
        // The account fields the login reads. The apostrophe in the name checks escaping inside
        // single-quoted JavaScript arguments.
        HashMap<String, String> account = new HashMap<String, String>();
        account.put("userId", "wx01");
        account.put("userName", "O'Neil");
        account.put("token", "tk9");
        account.put("userIcon", "http://img/1.png");
        account.put("gender", "1");
        account.put("country", "中国");
        account.put("province", "四川");
        account.put("city", "成都");
        account.put("unionid", "un7");
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The account is set so login(2) finds it, and it is cleared in finally so other tests
        // start with none.
        wechat.setAccount(account);
        try {
            startWithBridge().login(2);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            wechat.setAccount(null);
        }
        // The name's quote comes out as \' and gender 1 comes out as the text in the seventh
        // argument. The last argument names the platform.
        assertEquals("javascript:otherLogin('wx01', 'O\\'Neil', 'http://img/1.png', '中国', '四川', '成都', '女', 'tk9', 'un7', 'wechat')", lastUrl());
    }

    @Test
    public void loginWithoutAccountIsCancelled() {
        // With no account set, login ends in the cancel toast.
        startWithBridge().login(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unionidIsReadFromTheAnswerOrEmptyWhenUnreachable() throws Exception {
        // The answer is wrapped in callback( ... ); to check that the field is found inside text
        // that is not plain JSON.
        File answer = new File(folder.getRoot(), "oauth2.0/me");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), "callback( {\"client_id\":\"1\",\"openid\":\"A1\",\"unionid\":\"U1\"} );".getBytes(StandardCharsets.UTF_8));
        String url = Configure.IP + "oauth2.0/me?access_token=tk&unionid=1";
        // Rooted at the temporary folder, so only this answer is served.
        HttpServer server = WebServer.start(folder.getRoot());
        try {
            assertEquals("U1", Tools.getUnionid(url));
        } finally {
            server.stop(0);
        }
        // After stop the fetch fails, and getUnionid returns an empty string instead of throwing.
        assertEquals("", Tools.getUnionid(url));
    }
}
