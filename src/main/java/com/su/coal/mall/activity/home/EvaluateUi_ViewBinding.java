/*
 * Binds EvaluateUi's views from a root view into its fields and attaches click handlers to the
 * submit button and back icon, both forwarding to EvaluateUi.onClick. Those two views are also
 * kept in this object's fields so that unbind can detach their listeners. unbind then nulls every
 * bound field and throws if called a second time.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.StarRatingBar;

public class EvaluateUi_ViewBinding implements Unbinder {
    private EvaluateUi target;

    /**
     * Held only so that unbind can remove the click listeners.
     */
    private View btnEvaView;
    private View backFinshView;

    public EvaluateUi_ViewBinding(EvaluateUi target) {
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateUi_ViewBinding(final EvaluateUi target, View source) {
        this.target = target;

        View view;
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", BaseImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", BaseTextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", BaseTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", BaseTextView.class);
        target.cbOriginal = Utils.findRequiredViewAsType(source, R.id.cb_original, "field 'cbOriginal'", CheckBox.class);
        target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", StarRatingBar.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", BaseTextView.class);
        target.edtEva = Utils.findRequiredViewAsType(source, R.id.edt_eva, "field 'edtEva'", EditText.class);
        // Uses findRequiredView then castView rather than a single typed lookup, because the same
        // View also receives a listener below.
        view = Utils.findRequiredView(source, R.id.btn_eva, "field 'btnEva' and method 'onClick'");
        target.btnEva = Utils.castView(view, R.id.btn_eva, "field 'btnEva'", Button.class);
        btnEvaView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
        // addEvaluate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back icon has no field in EvaluateUi, so only its listener is bound.
        view = Utils.findRequiredView(source, R.id.back_finsh, "method 'onClick'");
        backFinshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateUi target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.cbOriginal = null;
        target.rbStar = null;
        target.tvStar = null;
        target.edtEva = null;
        target.btnEva = null;

        // Removing the listeners drops the anonymous listeners' reference to the activity held by
        // the views.
        btnEvaView.setOnClickListener(null);
        btnEvaView = null;
        backFinshView.setOnClickListener(null);
        backFinshView = null;
    }
}
