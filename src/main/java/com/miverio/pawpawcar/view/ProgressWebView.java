/*
 * A web view that draws a thin progress bar along its top edge. The bar is driven by the page-load
 * progress that this view's own chrome client receives.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * 顶部带加载进度条的WebView
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // ClipDrawable reveals the solid colour from the left in proportion to its level, and the
        // progress bar sets that level from its progress.
        progressBar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#FF7F00")), Gravity.LEFT, ClipDrawable.HORIZONTAL));
        // WebView layout params take x and y, so the bar is pinned at 0,0 with full width and a
        // height of 3 dp.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density), 0, 0));
        addView(progressBar);
        // A plain client keeps followed links loading inside this view rather than handing them to
        // another app.
        setWebViewClient(new WebViewClient());
        // Setting another chrome client later replaces this one, and the bar then stops updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides, and any lower value shows it again, so a new load brings
                // the bar back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
