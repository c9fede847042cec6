/*
 * Fetches a JSON version record from Configure.IPANDPORT in an AsyncTask and records in
 * Configure.isServerConnect whether that worked. Back on the main thread, it compares the record's
 * versionCode with the installed one. A newer code opens a dialog, and its confirm button hands
 * the record's url to DownloadFile. Mode 1 also toasts when the server cannot be reached or
 * nothing is newer, while any other mode stays silent in those cases. detectionApp starts an
 * AsyncTask, so it must be called on the main thread.
 */
package com.dt.mobile.credit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.dt.mobile.credit.tools.DownloadFile;
import com.dt.mobile.credit.tools.FileUtil;
import com.dt.mobile.credit.tools.T;

import org.json.JSONObject;

/**
 * 检查服务器上的最新版本，有新版本时提示下载安装
 */
public class UpdateApp {
    private Context context;
    // 1 为页面主动检查：已是最新或连不上服务器时也提示
    private int mode;

    public UpdateApp(Context context) {
        // Mode 0 speaks up only when an update exists.
        this(context, 0);
    }

    public UpdateApp(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public void detectionApp() {
        new AsyncCheck().execute();
    }

    private void showUpdateDialog(String versionName, final String url) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("最新版本：" + versionName + "，是否更新？")
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String fileName = url.substring(url.lastIndexOf("/") + 1);
                        new DownloadFile(context, url, fileName, Configure.fileDown).openFile();
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private class AsyncCheck extends AsyncTask<Void, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(Void... params) {
            try {
                // A network failure and a parse failure both land in the catch and give null, so
                // onPostExecute handles them as one case.
                JSONObject version = new JSONObject(FileUtil.getString(Configure.IPANDPORT));
                Configure.isServerConnect = true;
                return version;
            } catch (Exception e) {
                Configure.isServerConnect = false;
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject version) {
            if (version == null) {
                if (mode == 1) {
                    T.ShowToastForShort(context, "无法连接服务器，请稍后再试");
                }
                return;
            }
            // If the installed version cannot be read, installed stays 0 and any positive server
            // versionCode counts as newer.
            int installed = 0;
            try {
                installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
            }
            // optInt gives 0 when versionCode is missing, and 0 never exceeds installed, so a
            // record without it never shows the dialog.
            if (version.optInt("versionCode") > installed) {
                showUpdateDialog(version.optString("versionName"), version.optString("url"));
            } else if (mode == 1) {
                T.ShowToastForShort(context, "当前已是最新版本");
            }
        }
    }
}
