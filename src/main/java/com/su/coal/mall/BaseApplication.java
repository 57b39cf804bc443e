/*
 * On start-up this application object records itself as the shared instance, sets up the storage
 * path, logging, WeChat OAuth and crash handling, and loads the stored token and user id into
 * memory for other screens. The float-ball methods forward to ViewManager. The myone flag makes
 * the first showFloatBall call show the ball and later calls only make it visible again.
 */
package com.su.coal.mall;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.su.coal.mall.utils.AppUtils;
import com.su.coal.mall.utils.CrashHandlers;
import com.su.coal.mall.utils.MShareUtils;
import com.su.coal.mall.utils.OutLogUtil;
import com.su.coal.mall.utils.WechatUtils;
import com.su.coal.mall.views.ViewManager;

public class BaseApplication extends MultiDexApplication {
    private static BaseApplication baseApplication;

    public static synchronized BaseApplication getInstance() {
        if (baseApplication == null) {
            return new BaseApplication();
        }
        return baseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the helpers below run, so from here on getInstance returns this running
        // application.
        baseApplication = this;
        MShareUtils.getMUtils().getPath(this);
        OutLogUtil.getInstance().init(this);
        // Token and user id come from shared storage under "accessToken" and "userId". TabUI's
        // poll re-reads the token from the same key.
        token = MShareUtils.getMUtils().getShared("accessToken");
        uid = MShareUtils.getMUtils().getShared("userId");
        WechatUtils.newInstance().initWechatOauth(this, "0", null);
        CrashHandlers.getInstance().init(this);
    }

    public String token;
    public String uid;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    /**
     * Stays false until the first showFloatBall call; after that, showFloatBall only restores
     * visibility.
     */
    public boolean myone = false;

    public void showFloatBall(Context mContext) {
        if (!myone) {
            ViewManager.getInstance(mContext).showFloatBall();
            myone = true;
            System.out.println("===================>" + "11111111111111");
        } else {
            ViewManager.getInstance(mContext).mVISIBLEFloatBall();
            System.out.println("----------->" + "3333333333333333");
        }
    }

    public void dismissFloatBall(Context mContext) {
        ViewManager.getInstance(mContext).dismissFloatBall();
        System.out.println("----------->" + "22222222222222222");
    }

    public void mGoneFloatBall(Context mContext) {
        ViewManager.getInstance(mContext).mGoneFloatBall();
        System.out.println("----------->" + "444444444444444444");
    }


    public void showDailog() {
        // Compares the running process name with the application id, so only the main process
        // shows the float ball.
        if (AppUtils.getProcessName(this).equals(BuildConfig.APPLICATION_ID)) {  //判断只有主进程才加载
            showFloatBall(this);
        }
    }
}
