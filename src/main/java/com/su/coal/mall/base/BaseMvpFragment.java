package com.su.coal.mall.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.su.coal.mall.BaseApplication;
import com.su.coal.mall.BuildConfig;
import com.su.coal.mall.event.ActionEvent;
import com.su.coal.mall.http.CommonPresenter;
import com.su.coal.mall.interfaces.ICommonModel;
import com.su.coal.mall.interfaces.ICommonView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutId, binds the ButterKnife views,
 * then runs initView (views, adapters, listeners) and prepareData (first requests). The presenter,
 * the loading dialog and the EventBus registration live from onCreateView to onDestroyView.
 */
public abstract class BaseMvpFragment<M extends ICommonModel> extends Fragment implements ICommonView {

    protected CommonPresenter mPresenter;
    protected M mModel;
    protected Dialog mDialog;
    protected BaseApplication application;
    private String phoneNumber;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void prepareData();

    public abstract M getModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        application = BaseApplication.getInstance();
        mDialog = BaseUI.createLoadingDialog(getActivity());
        mPresenter = new CommonPresenter();
        mModel = getModel();
        mPresenter.attach(this, mModel);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        initView();
        prepareData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDialog.dismiss();
        mPresenter.detach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subscribed here so every fragment can be registered; fragments override it for their events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
    }

    protected void makeText(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(String text) {
        makeText(text);
    }

    /**
     * True with a login token; without one it opens LoginUI and returns false.
     */
    protected boolean getIsLogin() {
        return BaseUI.isLogin(getActivity(), application);
    }

    protected void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Asks to call the number given to setPhoneNumber; the call button opens the dialer with it.
     */
    protected void call() {
        BaseUI.call(getActivity(), phoneNumber);
    }

    protected void copy(String text) {
        BaseUI.copy(getActivity(), text);
    }

    /**
     * The app's versionName, e.g. "2.3.0".
     */
    protected String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    protected void hideKeyboard(View view) {
        BaseUI.hideKeyboard(getActivity(), view);
    }
}
