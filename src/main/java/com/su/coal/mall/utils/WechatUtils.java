package com.su.coal.mall.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * WeChat sharing without the WeChat SDK: the page is handed to the WeChat app as a plain text
 * share.
 */
public class WechatUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static WechatUtils wechatUtils;
    private Context context;
    private String appId;
    private String appSecret;

    private WechatUtils() {
    }

    public static WechatUtils newInstance() {
        if (wechatUtils == null) {
            synchronized (WechatUtils.class) {
                if (wechatUtils == null) {
                    wechatUtils = new WechatUtils();
                }
            }
        }
        return wechatUtils;
    }

    /**
     * Keeps the app context and the WeChat app id / secret for later calls.
     */
    public void initWechatOauth(Context context, String appId, String appSecret) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appSecret = appSecret;
    }

    /**
     * True when the WeChat app is installed.
     */
    public boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares a web page to WeChat: scene 0 is a chat, 1 the moments timeline (WeChat asks the user
     * where to send it either way, without the SDK). Without WeChat installed it only shows the
     * app's install message.
     */
    public void shareWebPage(Context context, String title, String webUrl, String description, int scene) {
        if (!isWeixinAvilible(context)) {
            ToastUtils.showShort("请安装微信客户端");
            return;
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title).append('\n');
        }
        if (!TextUtils.isEmpty(description)) {
            text.append(description).append('\n');
        }
        text.append(webUrl);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(WECHAT_PACKAGE);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        context.startActivity(intent);
    }
}
