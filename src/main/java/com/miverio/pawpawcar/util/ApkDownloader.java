/*
 * Downloads an APK from a URL into the app's cache directory on a background thread while a dialog
 * shows progress, then hands the file to the system package installer. start() shows the progress
 * dialog, which then starts the worker thread. The worker writes the file and posts messages to
 * the handler, which either refreshes the progress bar or calls installApk on the handler's
 * thread. The progress field is shared: the worker writes it and the handler reads it.
 */
package com.miverio.pawpawcar.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.miverio.pawpawcar.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ApkDownloader {
    /**
     * The name is fixed, so each download overwrites the file left by the previous one.
     */
    private static final String APK_FILE_NAME = "sr.apk";
    // 应用自己的缓存目录下的sr.apk文件，其他应用无法替换
    private static final int MSG_PROGRESS = 0x01;
    /**
     * Message codes for the handler; neither message carries data.
     */
    private static final int MSG_INSTALL = 0x02;
    private Context context;
    private Dialog dialog;
    private String downloadName = "";
    private String downloadUrl = ""; // 下载地址
    private Thread downloadThread;
    private ProgressBar progressBar;
    private Dialog progressDialog;
    /**
     * A percentage from 0 to 100, read by the handler when MSG_PROGRESS arrives, so the bar shows
     * the latest value rather than the one at send time.
     */
    private int progress;
    private boolean cancelled = false;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    progressBar.setProgress(progress);
                    break;
                case MSG_INSTALL:
                    installApk();
                    break;
            }
        }
    };
    private Runnable downloadTask = new Runnable() {
        @Override
        public void run() {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(
                        downloadUrl).openConnection();
                conn.connect();
                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();
                File file = context.getCacheDir();
                if (!file.exists()) {
                    file.mkdir();
                }
                File apk = new File(file, APK_FILE_NAME);
                FileOutputStream fos = new FileOutputStream(apk);
                int count = 0;
                byte buf[] = new byte[1024];
                do {
                    int readCount = is.read(buf);
                    count += readCount;
                    // The float cast avoids integer division, which would stay at 0 until the end:
                    // 512000 of 1024000 bytes gives 0.5 * 100 = 50.
                    progress = (int) (((float) count / length) * 100);
                    // 更新进度
                    handler.sendEmptyMessage(MSG_PROGRESS);
                    // A read of -1 or 0 ends the loop before anything is written, and only this
                    // path asks for installation.
                    if (readCount <= 0) {
                        // 下载完成通知安装
                        handler.sendEmptyMessage(MSG_INSTALL);
                        break;
                    }
                    fos.write(buf, 0, readCount);
                } while (!cancelled);
                // Reached both after completion and after the loop stops on cancelled being true.
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Only stores its arguments; nothing runs until start().
     */
    public ApkDownloader(Context context, String url) {
        this.context = context;
        this.downloadUrl = url;
    }

    public void start() {
        showProgressDialog();
    }

    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("下载中...");
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_progress, null);
        // progressBar must be set before the worker starts, because the handler uses it on the
        // first progress message.
        progressBar = (ProgressBar) v.findViewById(R.id.progress);
        builder.setView(v);
        progressDialog = builder.create();
        progressDialog.show();
        startDownloadThread();
    }

    private void startDownloadThread() {
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    private void installApk() {
        // Rebuilds the path the worker wrote to, and does nothing if the file is missing.
        File apkfile = new File(context.getCacheDir(), APK_FILE_NAME);
        if (!apkfile.exists()) {
            return;
        }
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT < 24) {
            // The installer reads the file itself here, so it is made readable, not writable, for it.
            apkfile.setReadable(true, false);
            i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        } else {
            // The authority must match a FileProvider declared under this name, or getUriForFile
            // throws.
            Uri fileUri = FileProvider.getUriForFile(context, "com.miverio.pawpawcar.fileprovider", apkfile);
            i.setDataAndType(fileUri, "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        context.startActivity(i);
    }
}
