/*
 * Shows toasts through one shared static Toast: the first call creates it with the caller's
 * context, and later calls replace its text and duration and show it again, so a new message takes
 * over the visible toast instead of queuing.
 */
package com.dt.mobile.credit.tools;

import android.content.Context;
import android.widget.Toast;

public class T {
    private static Toast t;

    public static void ShowToastForShort(Context c, String s) {
        if (t == null) {
            t = Toast.makeText(c, s, Toast.LENGTH_SHORT);
        } else {
            t.setText(s);
            t.setDuration(Toast.LENGTH_SHORT);
        }
        t.show();
    }

    public static void ShowToastForLong(Context c, String s) {
        if (t == null) {
            t = Toast.makeText(c, s, Toast.LENGTH_LONG);
        } else {
            t.setText(s);
            t.setDuration(Toast.LENGTH_LONG);
        }
        t.show();
    }

    /**
     * time goes straight to the Toast as its duration, so it takes the same values as
     * Toast.LENGTH_SHORT and Toast.LENGTH_LONG.
     */
    public static void ShowToast(Context c, String s, int time) {
        if (t == null) {
            t = Toast.makeText(c, s, time);
        } else {
            t.setText(s);
            t.setDuration(time);
        }
        t.show();
    }
}
