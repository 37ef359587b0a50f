/*
 * Makes a span of text open WebViewActivity, with the span's url passed as the "url" extra, when
 * tapped, and colours the span with color_ff7f00.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.shop.activity.WebViewActivity;

/**
 * 超链接点击处理
 */

public class UrlClickableSpan extends ClickableSpan {
    private String url;
    private String title;
    private Context context;

    public UrlClickableSpan(String title, Context context, String url) {
        this.title = title;
        this.url = url;
        this.context = context;
    }

    @Override
    @RequiresApi(api = 19)
    public void onClick(View widget) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The base class's draw state is not applied, so only the colour changes and the text is
        // not underlined.
        paint.setColor(context.getResources().getColor(R.color.color_ff7f00));
    }
}
