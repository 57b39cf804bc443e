/*
 * Shows one web page, and for statements also offers a PDF download. loadXml copies the intent
 * extras into fields, and the other hooks and the click handler read them from there.
 * setControlBasis decides from type whether the download icon shows. prepareData builds the
 * AgentWeb view only when a URL is present. back, the lifecycle forwards and the download path all
 * reach mAgentWeb or mDialog. A download shows the progress dialog, and whichever DownloadUtil
 * callback answers posts the dismissal and the message to the UI thread.
 */
package com.su.coal.mall.activity;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.su.coal.mall.R;
import com.su.coal.mall.base.BaseUI;
import com.su.coal.mall.http.DownloadUtil;
import com.su.coal.mall.model.HomeModel;
import com.su.coal.mall.utils.DoubleClickDefender;

import java.io.File;

/**
 * Web page screen: loads the "findUrl" extra into an AgentWeb view in mLinearLayout, with
 * "findName" as the title. "type" is "0" (plain page), "1" (price history, verification pages) or
 * "3" (a statement: iv_right downloads "downloadUrl" as "downloadName".pdf).
 */
public class WebViewUI extends BaseUI<HomeModel> implements View.OnClickListener {

    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * Stays null when findUrl is empty, which is why back and every lifecycle forward check it
     * first.
     */
    protected AgentWeb mAgentWeb;

    private String findUrl;
    private String findName;
    private String type;
    private String downloadUrl;
    private String downloadName;

    @Override
    protected void loadXml() {
        setContentView(R.layout.ui_web_view);
        findUrl = getIntent().getStringExtra("findUrl");
        findName = getIntent().getStringExtra("findName");
        type = getIntent().getStringExtra("type");
        downloadUrl = getIntent().getStringExtra("downloadUrl");
        downloadName = getIntent().getStringExtra("downloadName");
    }

    /**
     * Steps back through the web history first; closes the screen when there is no earlier page.
     */
    @Override
    protected void back() {
        // With no web view, or no earlier page for AgentWeb to return to, the screen closes.
        if (mAgentWeb == null || !mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void setControlBasis() {
        // The title comes straight from the "findName" extra.
        setTitle(findName);
        // Only a statement (type "3") can be downloaded.
        iv_right.setVisibility("3".equals(type) ? View.VISIBLE : View.GONE);
        backFinsh.setOnClickListener(this);
        iv_right.setOnClickListener(this);
    }

    @Override
    protected void prepareData() {
        // With no URL no web view is built and mAgentWeb stays null.
        if (!TextUtils.isEmpty(findUrl)) {
            // The layout params (-1, -1) make the web view match its parent in both width and
            // height.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go(findUrl);
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onClick(View v) {
        // Taps that DoubleClickDefender reports as too fast are dropped, so one burst of taps
        // cannot start two downloads or two back steps.
        if (DoubleClickDefender.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.back_finsh:
                back();
                break;
            case R.id.iv_right:
                download();
                break;
        }
    }

    /**
     * Saves the statement into the app's download folder. DownloadUtil answers on its own thread.
     */
    private void download() {
        // A missing address only shows the failure message; the progress dialog is never opened.
        if (TextUtils.isEmpty(downloadUrl)) {
            makeText("下载失败");
            return;
        }
        // Every path after this point dismisses the dialog, either in the success callback or in
        // the failure callback.
        mDialog.show();
        // The file goes into this app's own external files folder under Downloads.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The saved name is downloadName plus ".pdf". For example, "March" becomes "March.pdf",
        // and a null name gives "null.pdf".
        DownloadUtil.get().download(downloadUrl, dir.getAbsolutePath(), downloadName + ".pdf", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File file) {
                // The dialog and the toast are views, so this callback hands them to the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        makeText("已保存到 " + file.getAbsolutePath());
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(final Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        // The message is only logged; the user sees the fixed failure text.
                        Log.e("download", e.getMessage() + "======");
                        makeText("下载失败");
                    }
                });
            }
        });
    }

    @Override
    public void onError(int code, Throwable e) {
        // Only closes the dialog and logs the error; the page itself is left as it is.
        mDialog.dismiss();
        Log.e("onError", e.getMessage() + "======");
    }

    @Override
    public void onResponse(int code, Object[] result) {
        // Results are not read; answering only closes the dialog.
        mDialog.dismiss();
    }

    @Override
    protected void onPause() {
        // The web page is paused and resumed with the screen, and is destroyed with it.
        super.onPause();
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
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
