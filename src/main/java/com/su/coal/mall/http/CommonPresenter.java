/*
 * Forwards a screen's data requests to its model and passes along the attached view so the model
 * can reach it. attach must run before getData.
 */
package com.su.coal.mall.http;

import android.content.Context;

import com.su.coal.mall.interfaces.ICommonModel;
import com.su.coal.mall.interfaces.ICommonPresenter;
import com.su.coal.mall.interfaces.ICommonView;

/**
 * Passes a screen's requests to its model while the screen is attached.
 */
public class CommonPresenter implements ICommonPresenter {

    private ICommonView view;
    private ICommonModel model;

    public void attach(ICommonView view, ICommonModel model) {
        this.view = view;
        this.model = model;
    }

    public void detach() {
        view = null;
        model = null;
    }

    @Override
    public void getData(Context context, int code, Object... params) {
        // A null reference here means attach has not run yet or detach already has, and the
        // request is dropped silently.
        if (view != null && model != null) {
            model.getData(context, view, code, params);
        }
    }
}
