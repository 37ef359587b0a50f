/*
 * Shows the address passed in the "url" intent extra inside a ProgressWebView with JavaScript on,
 * under a title bar whose back icon closes the current activity. The two start overloads build the
 * same intent from either base activity type. initView reads the extra, builds the title bar, then
 * loads the page. printPage can hand a WebView's content to the system print service.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.view.ProgressWebView;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

/**
 * createPrintDocumentAdapter and PrintManager, used by printPage, exist from API level 19.
 */
@RequiresApi(api = 19)
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    ProgressWebView mWebview;
    private String url;

    /**
     * Callers that extend BaseActivity and callers that extend NoSlideBaseActivity each get a
     * matching overload, because both types offer startActivitySlideRight.
     */
    public static void start(BaseActivity context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivitySlideRight(intent);
    }

    public static void start(NoSlideBaseActivity context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        new TitleBar(this).setTitle("示例应用").setLeftIcon(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });
        loadPage();
    }


    private void loadPage() {
        // JavaScript is switched on before loadUrl so the first page's scripts run.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.loadUrl(url);
    }

    /**
     * Hides the loading indicator, then gives the print manager an adapter built from the
     * WebView's current content. name becomes the print job's name, and null attributes leave the
     * print settings to the system.
     */
    private void printPage(WebView webView, String name) {
        hideLoading();
        PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter();
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        printManager.print(name, adapter, null);

    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
