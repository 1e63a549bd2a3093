/*
 * Opens the page from the url extra in an in-app WebView with JavaScript turned on.
 */
package com.wd.tlppbuying.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * 拼团赚钱说明: 在 WebView 中打开 "url" 传入的页面
 */
public class MakeMoneyActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_money;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("拼团赚钱");
        WebView webView = findViewById(R.id.make_money_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
