/*
 * Shows a web page inside the activity. loadXml reads the URL and the title from the intent extras
 * "findUrl" and "findName". setControlBasis sets the title and wires the back button. prepareData
 * builds the AgentWeb view only when the URL is non-empty. Back presses and key events go to the
 * web history first, and pause, resume and destroy are passed to AgentWeb whenever it exists. The
 * request callbacks only close the loading dialog.
 */
package com.su.coal.mall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;

public class MyWebUI extends BaseUI<HomeModel> implements View.OnClickListener {


    /**
     * Parent that AgentWeb attaches its web view to, filling it with match_parent (-1, -1) layout
     * params.
     */
    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    /**
     * Every use outside initAgentWebView checks this for null, because prepareData may skip
     * creating it.
     */
    protected AgentWeb mAgentWeb;
    @BindView(R.id.back_finsh)
    ImageView backFinsh;

    private String findUrl;
    private String findName;

    /**
     * Keeps the base URL-loading decision and only logs when a page starts.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");

        }
    };

    /**
     * Passes the title through unchanged, so the screen title stays findName rather than the page
     * title.
     */
    private com.just.agentweb.WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_webview);
        // Either extra may be absent; a null or empty URL leaves the screen without a web view.
        findUrl = getIntent().getStringExtra("findUrl");
        findName = getIntent().getStringExtra("findName");
    }

    @Override
    protected void back() {
        // mAgentWeb stays null when no URL was passed in
        if (mAgentWeb == null || !mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void setControlBasis() {
        setTitle(findName);
        initOnClick();
        initListItemOnClick();
    }

    @Override
    protected void prepareData() {
        // Relies on loadXml having already filled findUrl.
        if (!TextUtils.isEmpty(findUrl)) {
            initAgentWebView();
        }
    }


    private void initAgentWebView() {

        // Start time for the log line after the build, covering both setup and the start of
        // loading findUrl.
        long time = System.currentTimeMillis();
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(findUrl);
        Log.i("Info", "init used time:" + (System.currentTimeMillis() - time));

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }



    @Override
    public void onClick(View v) {
        // Drops taps that come too quickly after the last one, so back() does not run twice.
        if (DoubleClickDefender.isFastDoubleClick()) return;

        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
        }
    }


    private void initListItemOnClick() {
    }

    private void initOnClick() {
        backFinsh.setOnClickListener(this);
    }


    /**
     * 请求出错时的处理（关闭加载框并记录日志）
     */
    @Override
    public void onError(int errorCode, Throwable e) {
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    /**
     * 请求成功后的统一数据处理
     */
    @Override
    public void onResponse(int modelCode, Object[] mResults) {
        mDialog.dismiss();




    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first; returning true marks it consumed so the default handling is
        // skipped.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarding pause/resume keeps the web view's own lifecycle in step with the activity's.
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the codes; handling is left to the superclass.
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets AgentWeb release the web view after the activity's own teardown.
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onDestroy();


    }
}
