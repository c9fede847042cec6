/*
 * Handles broadcasts from the push SDK by reading the notification extras on every intent and
 * ignoring received notifications. When the user opens a notification whose big-text field holds a
 * non-empty string, that string is treated as a URL and handed to whichever app can view it.
 */
package com.dt.mobile.credit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * 自定义接受器 Receiver
 *
 */
public class JpushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        // message runs before the action is checked, so its reads happen for every delivered
        // action, not only for notification events.
        message(intent);
        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // 接收到推送下来的通知，不做处理
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // 用户点击打开了通知
            String url = bundle.getString("cn.jpush.android.BIG_TEXT");
            // The big-text field doubles as the link target; Uri.parse does no validation, so any
            // non-empty text is passed on as the URI.
            if (!(url == null) && url.length() > 0) {
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // A receiver's Context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
            }

        }

    }

    private void message(Intent intent) {

        Bundle bundle = intent.getExtras();
        String registration_ID = bundle.getString("cn.jpush.android.REGISTRATION_ID");
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String msg_ALERT = bundle.getString("cn.jpush.android.ALERT");// 通知内容
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // Bundle.getInt returns 0 when the key is absent.
        int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");// 获取 Notification 的 ID
        String msg_HTML_PATH = bundle.getString("cn.jpush.android.HTML_PATH");// 富文本地址
        String msg_HTML_RES = bundle.getString("cn.jpush.android.HTML_RES");// 富文本资源
        if (!(msg_HTML_RES == null))
            msg_HTML_RES.split(",");// 富文本资源是一个字符串，以就可以用split转换一下
        String extra_MSG_ID = bundle.getString("cn.jpush.android.MSG_ID");// SDK内部消息ID
        String extra_BIG_TEXT = bundle.getString("cn.jpush.android.BIG_TEXT");// 大文本通知栏样式的文本
        String extra_BIG_PIC_PATH = bundle.getString("cn.jpush.android.BIG_PIC_PATH");// 通知栏里显示的大图片路径
        String extra_INBOX = bundle.getString("cn.jpush.android.INBOX");// 清单样式通知栏的内容
        String extra_NOTI_PRIORITY = bundle.getString("cn.jpush.android.NOTI_PRIORITY");// 通知栏优先级

    }
}
