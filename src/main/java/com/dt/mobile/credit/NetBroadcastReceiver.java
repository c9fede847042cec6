/*
 * Passes every connectivity-change broadcast to each handler in a shared static list and ignores
 * any other action. Handlers are called in list order on the thread that delivers the broadcast.
 */
package com.dt.mobile.credit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.ArrayList;

/**
 * 网络状态变化广播，通知每个监听者
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    /**
     * Static and shared by every receiver instance. Callers add and remove their own handlers. The
     * loop iterates this list directly, so adding or removing a handler from inside onNetChange
     * throws ConcurrentModificationException.
     */
    public static ArrayList<netEventHandler> mListeners = new ArrayList<netEventHandler>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            for (netEventHandler handler : mListeners) {
                handler.onNetChange();
            }
        }
    }

    public interface netEventHandler {
        void onNetChange();
    }
}
