/*
 * Prints a web page by loading its URL into a WebView that is never shown and, once loading
 * finishes, passing the view's print adapter to the system PrintManager with the URL as the job
 * name.
 */
package com.miverio.pawpawcar.util;

import android.content.Context;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.support.annotation.RequiresApi;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebPrinter {

    private WebView webView;

    private void printWebPage(Context context, String url) {
        // 创建 WebView 加载 Url
        webView = new WebView(context);
        // Printing starts in onPageFinished so that the adapter covers the loaded page;
        // createPrintDocumentAdapter and PrintManager need API 19, which is why the annotation is
        // there.
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = 19)
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 获取一个 PrintDocumentAdapter
                PrintDocumentAdapter documentAdapter = webView.createPrintDocumentAdapter();
                // 获取 PrintManager
                PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                // 通过 PrintManager 开启一个打印任务
                printManager.print(url, documentAdapter, null);
            }
        });
        // 设置可加载 JavaScript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 加载 Url
        webView.loadUrl(url);
    }
}
