/*
 * Full-screen web page: loads the intent's url extra into fullWebView. The plain WebViewClient
 * keeps followed links inside this view instead of handing them to another app.
 */
package com.velletor.hxadf.ui.start;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velletor.hxadf.R;
import com.velletor.hxadf.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @Override
    protected int layoutInit() {
        return R.layout.activity_webview;
    }

    @Override
    protected void bindEvent() {
        WebView webView = findViewById(R.id.fullWebView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
