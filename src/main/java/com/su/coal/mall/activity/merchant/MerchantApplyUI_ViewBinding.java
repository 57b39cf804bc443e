/*
 * Wires MerchantApplyUI to its layout in the Butter Knife style. The constructor looks up every
 * required view under the source root and assigns it to the activity's fields. On five views it
 * also attaches debouncing listeners that forward clicks to onBindClick. unbind reverses this: it
 * clears the fields and listeners and can succeed only once.
 */
package com.su.coal.mall.activity.merchant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseEditText;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;

public class MerchantApplyUI_ViewBinding implements Unbinder {
    private MerchantApplyUI target;

    /**
     * Clickable views kept here so unbind can detach their listeners; the agreement row has no
     * activity field, so this is its only reference.
     */
    private View ivBackView;
    private View ivAddView;
    private View ivApplyView;
    private View tvIdentityOfApplicantView;
    private View llMerchantAgreementView;

    /**
     * Uses the window's decor view as the lookup root, so the layout must already be set before
     * binding.
     */
    public MerchantApplyUI_ViewBinding(MerchantApplyUI target) {
        this(target, target.getWindow().getDecorView());
    }

    public MerchantApplyUI_ViewBinding(final MerchantApplyUI target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string only names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBindClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", BaseImageView.class);
        ivBackView = view;
        // Butter Knife's debouncing listener drops a click that arrives before the previous one
        // has been handled, so a double tap cannot, for example, submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        // Views with no click handling are found and cast in one step and need no saved reference.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", BaseTextView.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", BaseTextView.class);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", BaseTextView.class);
        target.mEdtApplyName = Utils.findRequiredViewAsType(source, R.id.edt_apply_name, "field 'mEdtApplyName'", BaseEditText.class);
        target.mEdtApplyPhone = Utils.findRequiredViewAsType(source, R.id.edt_apply_phone, "field 'mEdtApplyPhone'", BaseEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onBindClick'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", BaseImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_apply, "field 'mIvApply' and method 'onBindClick'");
        target.mIvApply = Utils.castView(view, R.id.iv_apply, "field 'mIvApply'", BaseImageView.class);
        ivApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_identity_of_applicant, "field 'mTvIdentityOfApplicant' and method 'onBindClick'");
        target.mTvIdentityOfApplicant = Utils.castView(view, R.id.tv_identity_of_applicant, "field 'mTvIdentityOfApplicant'", BaseTextView.class);
        tvIdentityOfApplicantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        // Bound for clicks only; no field in the activity receives this view.
        view = Utils.findRequiredView(source, R.id.ll_merchant_agreement, "method 'onBindClick'");
        llMerchantAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MerchantApplyUI target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // just once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mEdtName = null;
        target.mEdtCode = null;
        target.mEdtApplyName = null;
        target.mEdtApplyPhone = null;
        target.mIvAdd = null;
        target.mIvApply = null;
        target.mTvIdentityOfApplicant = null;

        // Removing the listeners breaks the path from each view back to the activity through the
        // anonymous listener classes.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        ivApplyView.setOnClickListener(null);
        ivApplyView = null;
        tvIdentityOfApplicantView.setOnClickListener(null);
        tvIdentityOfApplicantView = null;
        llMerchantAgreementView.setOnClickListener(null);
        llMerchantAgreementView = null;
    }
}
