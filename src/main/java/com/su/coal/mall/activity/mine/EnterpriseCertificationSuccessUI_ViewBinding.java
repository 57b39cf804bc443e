/*
 * Connects ten views of EnterpriseCertificationSuccessUI to its fields, using ButterKnife's
 * generated-binding pattern. The constructor looks each id up in a root view and assigns the
 * result straight into the activity's field. ButterKnife's findRequiredViewAsType fails when an id
 * is missing or has the wrong type. unbind nulls every field and can only succeed once. The popup
 * views are not covered, since they are not in this root.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

/**
 * 企业认证-认证成功页面
 */
public class EnterpriseCertificationSuccessUI_ViewBinding implements Unbinder {
  private EnterpriseCertificationSuccessUI target;

  public EnterpriseCertificationSuccessUI_ViewBinding(EnterpriseCertificationSuccessUI target) {
    // With no root given, the activity's window decor view is searched, so the layout must already
    // be set by loadXml.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCertificationSuccessUI_ViewBinding(EnterpriseCertificationSuccessUI target, View source) {
    this.target = target;

    // The string names the field in the error that is raised when the view can't be found or cast.
    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_my_invitationCode = Utils.findRequiredViewAsType(source, R.id.tv_my_invitationCode, "field 'tv_my_invitationCode'", TextView.class);
    target.tv_copy_invitationCode = Utils.findRequiredViewAsType(source, R.id.tv_copy_invitationCode, "field 'tv_copy_invitationCode'", TextView.class);
    target.tv_companyinfo_corporation = Utils.findRequiredViewAsType(source, R.id.tv_companyinfo_corporation, "field 'tv_companyinfo_corporation'", TextView.class);
    target.tv_company_status = Utils.findRequiredViewAsType(source, R.id.tv_company_status, "field 'tv_company_status'", TextView.class);
    target.tv_guanliyuan_quanxian = Utils.findRequiredViewAsType(source, R.id.tv_guanliyuan_quanxian, "field 'tv_guanliyuan_quanxian'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.tv_dianzi_qianzhang = Utils.findRequiredViewAsType(source, R.id.tv_dianzi_qianzhang, "field 'tv_dianzi_qianzhang'", TextView.class);
    target.ll_add_dianzi_qianzhang = Utils.findRequiredViewAsType(source, R.id.ll_add_dianzi_qianzhang, "field 'll_add_dianzi_qianzhang'", LinearLayout.class);
    target.rlv_enterprise_certification_info = Utils.findRequiredViewAsType(source, R.id.rlv_enterprise_certification_info, "field 'rlv_enterprise_certification_info'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnterpriseCertificationSuccessUI target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.tv_my_invitationCode = null;
    target.tv_copy_invitationCode = null;
    target.tv_companyinfo_corporation = null;
    target.tv_company_status = null;
    target.tv_guanliyuan_quanxian = null;
    target.iv_edit = null;
    target.tv_dianzi_qianzhang = null;
    target.ll_add_dianzi_qianzhang = null;
    target.rlv_enterprise_certification_info = null;
  }
}
