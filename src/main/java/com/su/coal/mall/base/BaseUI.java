package com.su.coal.mall.base;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.su.coal.mall.BaseApplication;
import com.su.coal.mall.BuildConfig;
import com.su.coal.mall.R;
import com.su.coal.mall.activity.login.LoginUI;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.http.CommonPresenter;
import com.su.coal.mall.interfaces.ICommonModel;
import com.su.coal.mall.interfaces.ICommonView;
import com.su.coal.mall.utils.CallDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens. onCreate runs loadXml (setContentView, intent extras), binds the
 * ButterKnife views, then setControlBasis (views, adapters, listeners) and prepareData (first
 * requests). The presenter, the loading dialog and the EventBus registration exist before
 * loadXml. Hardware back goes to back().
 */
public abstract class BaseUI<M extends ICommonModel> extends AppCompatActivity implements ICommonView {

    protected CommonPresenter mPresenter;
    protected M mModel;
    protected Dialog mDialog;
    protected BaseApplication application;
    private String phoneNumber;

    protected abstract void loadXml();

    protected abstract void setControlBasis();

    protected abstract void prepareData();

    protected abstract void back();

    public abstract M getModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = BaseApplication.getInstance();
        mDialog = createLoadingDialog(this);
        mPresenter = new CommonPresenter();
        mModel = getModel();
        mPresenter.attach(this, mModel);
        EventBus.getDefault().register(this);
        loadXml();
        ButterKnife.bind(this);
        // Status bar transparent with dark text; the content starts below it.
        ImmersionBar.with(this).fitsSystemWindows(true).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
        setControlBasis();
        prepareData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDialog.dismiss();
        mPresenter.detach();
        EventBus.getDefault().unregister(this);
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Subscribed here so every screen can be registered; screens override it for their events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
    }

    /**
     * A small cancelable spinner (back closes it) that requests show and replies dismiss.
     */
    static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Shows the text in the title bar's R.id.title.
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    /**
     * Shows the title bar's R.id.tv_right with the text; the screen sets its listener.
     */
    protected void rightText(String text) {
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the title bar's R.id.iv_right with the image; the screen sets its listener.
     */
    protected void rightDrawable(int resId) {
        ImageView ivRight = findViewById(R.id.iv_right);
        ivRight.setImageResource(resId);
        ivRight.setVisibility(View.VISIBLE);
    }

    protected void makeText(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * True with a login token; without one it opens LoginUI and returns false.
     */
    protected boolean getIsLogin() {
        return isLogin(this, application);
    }

    // The static helpers serve BaseMvpFragment too, with its activity as the context.
    static boolean isLogin(Context context, BaseApplication application) {
        if (TextUtils.isEmpty(application.getToken())) {
            context.startActivity(new Intent(context, LoginUI.class));
            return false;
        }
        return true;
    }

    protected void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Asks to call the number given to setPhoneNumber; the call button opens the dialer with it.
     */
    protected void call() {
        call(this, phoneNumber);
    }

    static void call(final Context context, final String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        final CallDialog callDialog = new CallDialog(context, phoneNumber);
        callDialog.setNegativeButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDialog.dismissDialog();
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
            }
        });
        callDialog.setNoButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDialog.dismissDialog();
            }
        });
        callDialog.showDialog();
    }

    protected void copy(String text) {
        copy(this, text);
    }

    static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * The app's versionName, e.g. "2.3.0".
     */
    protected String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    protected void hideKeyboard(View view) {
        hideKeyboard(this, view);
    }

    static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void closeKeyboard() {
        hideKeyboard(getWindow().getDecorView());
    }

    /**
     * A picked date as "yyyy-MM-dd".
     */
    protected String getTimeTwo(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
