/*
 * Fetches a file from a URL into a fixed folder on external storage, or opens it directly when it
 * is already there. openFile validates the URL, creates the folders, checks for the file through
 * FileUtil, and then either opens it with ACTION_VIEW or shows a progress dialog and starts
 * AsyncDownFile. The dialog's cancel button clears the volatile isAllowDown flag, which the
 * background copy loop polls after each chunk. The task reports 0, 1 or -1, and onPostExecute uses
 * that code to open the file or show an error.
 */
package com.dt.mobile.credit.tools;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.dt.mobile.credit.Configure;
import com.dt.mobile.credit.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadFile {
    private String url;
    private String fileName;
    private Context context;
    private Dialog downDialog;
    /**
     * Both are floats so the progress division yields a fraction: 2048 bytes of an 8192-byte file
     * gives 0.25, published as 25.
     */
    private float downProgress;
    private float fileSize;
    /**
     * openTheFile builds the absolute path from SDPATH, whereas the FileUtil calls receive only
     * the relative strUrl + fileName.
     */
    private String SDPATH = Environment.getExternalStorageDirectory() + "/";// 获得SD卡根目录
    private String strUrl = "cdxy/file/";// 外部存储器中的文件夹，默认为文件夹
    /**
     * Written by the cancel button on the UI thread and read by the copy loop on the task's worker
     * thread, hence volatile.
     */
    private volatile boolean isAllowDown = true;

    public DownloadFile(Context context, String urlString, String fileNameString, int style) {
        this.context = context;
        this.url = urlString;
        this.fileName = fileNameString;

        // Configure.imageDown selects the image folder and Configure.fileDown the file folder; any
        // other value keeps the default "cdxy/file/".
        if (style == Configure.imageDown) {
            // 文件夹为图片时
            this.strUrl = "cdxy/image/";
        } else if (style == Configure.fileDown) {
            // 文件夹为文件时
            this.strUrl = "cdxy/file/";
        }
    }

    public void openFile() {
        // 先检查URL是否合法
        if (this.url == null || this.url.length() < 5 || "file".equals(this.url.substring(0, 4))) {
            T.ShowToastForShort(context, "下载地址错误!");
            return;
        }
        // The folders must exist before the task tries to create the target file in one of them.
        createFile();
        if (isFileToSDcard()) {
            // 根据本地路径，打开文件
            openTheFile();
        } else {
            // 网络下载文件
            startDownload();
        }
    }

    public void createFile() {
        // The parent "cdxy" is created first so that its two subfolders can be made inside it.
        FileUtil.creatSDDir("cdxy");
        FileUtil.creatSDDir("cdxy/file");
        FileUtil.creatSDDir("cdxy/image");
    }

    protected void startDownload() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("文件下载中");
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.downdialog, null);
        ProgressBar downdialog_pb = (ProgressBar) v.findViewById(R.id.downdialog_pb);
        builder.setView(v);
        // Cancel only lowers the flag; the loop stops after the chunk it is writing, and the task
        // then deletes the partial file.
        builder.setNegativeButton("取消下载", new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                isAllowDown = false;
            }
        });
        // Background download just hides the dialog; the task keeps running and still opens the
        // file when it finishes.
        builder.setPositiveButton("后台下载", new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        downDialog = builder.create();
        downDialog.show();
        // The task gets the progress bar from the dialog just shown, so updates appear in that
        // dialog.
        downloadFileNet(downdialog_pb);
    }

    private void downloadFileNet(ProgressBar pb) {
        AsyncDownFile asyncDownApk = new AsyncDownFile(pb);
        asyncDownApk.execute(0);
    }

    private void openTheFile() {
        String FilePath = SDPATH + strUrl + fileName;
        Log.i("FilePath", FilePath);
        Uri path = Uri.parse("file://" + FilePath);
        Intent myintent = new Intent();

        myintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myintent.setAction(Intent.ACTION_VIEW);
        String type = ToolMime.getMIMEType(FilePath);
        myintent.setDataAndType(path, type);
        if (!type.equals("*/*")) {
            // 这时在从Uri Path 获取到文件,再打开
            try {
                context.startActivity(myintent);
            } catch (Exception e) {
                T.ShowToastForShort(context, "很抱歉，您手机找不到适用该文件的应用");
            }
        } else {
            T.ShowToastForShort(context, "没有找到文件");
        }
    }

    private boolean isFileToSDcard() {
        // Failed or cancelled copies delete their file, so a later call finds only finished
        // downloads here and opens them instead of downloading again.
        return FileUtil.isFileExist(strUrl + this.fileName);
    }

    private class AsyncDownFile extends AsyncTask<Integer, Integer, Integer> {
        private ProgressBar pb;

        public AsyncDownFile(ProgressBar pb) {
            this.pb = pb;

        }

        @Override
        protected Integer doInBackground(Integer... params) {
            try {
                URLConnection connection = new URL(url).openConnection();
                fileSize = connection.getContentLength();
                InputStream input = connection.getInputStream();
                File file = null;
                OutputStream fileOutput = null;
                boolean isComplete = false;

                try {
                    // 创建文件
                    file = FileUtil.creatSDFile(strUrl + fileName);
                    fileOutput = new FileOutputStream(file);
                    // 写入byte[]
                    byte[] buffer = new byte[4096];
                    int numread = 0;
                    // Each chunk is written before the flag is checked, so the chunk read when
                    // cancel is pressed still lands in the file before the loop breaks.
                    while ((numread = input.read(buffer)) != -1) {
                        fileOutput.write(buffer, 0, numread);
                        downProgress += numread;
                        int pr = (int) (downProgress / fileSize * 100);
                        this.publishProgress(pr);
                        if (!isAllowDown) {
                            break;
                        }
                    }
                    fileOutput.flush();
                    // True only when the loop reached end of stream with the flag still set; an
                    // exception skips this line and leaves it false.
                    isComplete = isAllowDown;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        fileOutput.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        input.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Returns -1 when the file was never created, the stream could not be opened or
                // copying failed, and 1 when cancelled; an incomplete file is deleted.
                if (file == null) {
                    return -1;
                } else if (!isComplete) {
                    file.delete();
                    // Distinguishes a copy that failed while the download was still allowed (-1)
                    // from a user cancel (1).
                    return isAllowDown ? -1 : 1;
                } else {
                    return 0;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return -1;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progresses) {
            pb.setProgress(progresses[0]);

            super.onProgressUpdate(progresses);
        }

        @Override
        protected void onPostExecute(Integer code) {
            // The dialog is dismissed again here to cover the case where it is still showing when
            // the task ends.
            downDialog.dismiss();
            if (code == 0) {
                openTheFile();
            } else if (code < 0) {
                T.ShowToastForShort(context, "下载出错!");
            }
        }
    }
}
