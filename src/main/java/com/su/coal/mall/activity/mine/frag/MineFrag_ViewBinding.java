/*
 * Connects a MineFrag to the views of its inflated layout and later releases them. The constructor
 * looks up each view by its resource id inside the given root view, casts it to the listed class
 * and writes it straight into a field of the fragment, so those fields cannot be private. unbind()
 * then clears the same fields and drops the fragment reference. Construction must come first, and
 * unbind() may run only once per binding, because a second call throws. Between the two calls the
 * fragment can use its view fields without lookups of its own.
 */
package com.su.coal.mall.activity.mine.frag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;
import com.su.coal.mall.views.BaseImageView;
import com.su.coal.mall.views.BaseTextView;
import com.su.coal.mall.views.CircleImageView;

/**
 * Implements Butter Knife's Unbinder, so whoever creates the binding keeps this object and calls
 * unbind() when the fragment's views go away.
 */
public class MineFrag_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is non-null from construction until unbind(), and its null
     * value afterwards is what marks the binding as already released.
     */
    private MineFrag target;
    /**
     * source is the root of the inflated layout in which every id below is searched, and target
     * receives the found views; nothing is returned, since all results are written into the
     * fragment's fields.
     */
    public MineFrag_ViewBinding(MineFrag target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id, casts the match to the given class,
        // and throws IllegalStateException quoting the field description string when the view is
        // missing or of another type. A failure stops the constructor at that line, so fields
        // assigned after it stay unset.
        target.iv_mine_change_icon = Utils.findRequiredViewAsType(source, R.id.iv_mine_change_icon, "field 'iv_mine_change_icon'", CircleImageView.class);
        target.tv_mine_identification = Utils.findRequiredViewAsType(source, R.id.tv_mine_identification, "field 'tv_mine_identification'", TextView.class);
        target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tv_mine_phone'", TextView.class);
        target.iv_user_level = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'iv_user_level'", ImageView.class);
        target.button_log_out = Utils.findRequiredViewAsType(source, R.id.button_log_out, "field 'button_log_out'", Button.class);
        target.tv_update_user_name = Utils.findRequiredViewAsType(source, R.id.tv_update_user_name, "field 'tv_update_user_name'", BaseTextView.class);
        target.tv_mine_all_order = Utils.findRequiredViewAsType(source, R.id.tv_mine_all_order, "field 'tv_mine_all_order'", BaseTextView.class);
        target.tv_mine_to_be_confirmed_order = Utils.findRequiredViewAsType(source, R.id.tv_mine_to_be_confirmed_order, "field 'tv_mine_to_be_confirmed_order'", BaseTextView.class);
        target.tv_mine_in_transit_order = Utils.findRequiredViewAsType(source, R.id.tv_mine_in_transit_order, "field 'tv_mine_in_transit_order'", BaseTextView.class);
        target.tv_mine_completed_order = Utils.findRequiredViewAsType(source, R.id.tv_mine_completed_order, "field 'tv_mine_completed_order'", BaseTextView.class);
        target.tv_mine_all_contract = Utils.findRequiredViewAsType(source, R.id.tv_mine_all_contract, "field 'tv_mine_all_contract'", BaseTextView.class);
        target.tv_mine_to_be_an = Utils.findRequiredViewAsType(source, R.id.tv_mine_to_be_an, "field 'tv_mine_to_be_an'", BaseTextView.class);
        target.tv_mine_in_execution = Utils.findRequiredViewAsType(source, R.id.tv_mine_in_execution, "field 'tv_mine_in_execution'", BaseTextView.class);
        target.tv_mine_to_cancel = Utils.findRequiredViewAsType(source, R.id.tv_mine_to_cancel, "field 'tv_mine_to_cancel'", BaseTextView.class);
        target.tv_mine_to_complete = Utils.findRequiredViewAsType(source, R.id.tv_mine_to_complete, "field 'tv_mine_to_complete'", BaseTextView.class);
        target.ll_mine_change_user_pwd = Utils.findRequiredViewAsType(source, R.id.ll_mine_change_user_pwd, "field 'll_mine_change_user_pwd'", LinearLayout.class);
        // The class argument decides the cast, not the name's prefix: this ll_ view is checked as
        // a BaseTextView, so the element in the layout and the field in MineFrag must both fit
        // that type.
        target.ll_mine_coal_consulting = Utils.findRequiredViewAsType(source, R.id.ll_mine_coal_consulting, "field 'll_mine_coal_consulting'", BaseTextView.class);
        target.ll_mine_inventory_warning = Utils.findRequiredViewAsType(source, R.id.ll_mine_inventory_warning, "field 'll_mine_inventory_warning'", BaseTextView.class);
        target.ll_mine_recevier_address_list = Utils.findRequiredViewAsType(source, R.id.ll_mine_recevier_address_list, "field 'll_mine_recevier_address_list'", BaseTextView.class);
        target.ll_mine_logistics = Utils.findRequiredViewAsType(source, R.id.ll_mine_logistics, "field 'll_mine_logistics'", BaseTextView.class);
        target.ll_mine_advance_deposit_management = Utils.findRequiredViewAsType(source, R.id.ll_mine_advance_deposit_management, "field 'll_mine_advance_deposit_management'", BaseTextView.class);
        target.ll_mine_real_name_authentication = Utils.findRequiredViewAsType(source, R.id.ll_mine_real_name_authentication, "field 'll_mine_real_name_authentication'", LinearLayout.class);
        target.ll_mine_enterprise_certification = Utils.findRequiredViewAsType(source, R.id.ll_mine_enterprise_certification, "field 'll_mine_enterprise_certification'", LinearLayout.class);
        target.ll_my_have_a_contract = Utils.findRequiredViewAsType(source, R.id.ll_my_have_a_contract, "field 'll_my_have_a_contract'", LinearLayout.class);
        target.ll_mine_collect = Utils.findRequiredViewAsType(source, R.id.ll_mine_collect, "field 'll_mine_collect'", BaseTextView.class);
        target.ll_mine_volume_enquiry = Utils.findRequiredViewAsType(source, R.id.ll_mine_volume_enquiry, "field 'll_mine_volume_enquiry'", BaseTextView.class);
        target.ll_contact_the_customer_service = Utils.findRequiredViewAsType(source, R.id.ll_contact_the_customer_service, "field 'll_contact_the_customer_service'", BaseTextView.class);

        // Field name and id differ here: the field tvClearCacheNum is filled from the view with id
        // tv_clear_cache_num, and the quoted string names the field so an error points at the Java
        // side.
        target.tvClearCacheNum = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache_num, "field 'tvClearCacheNum'", BaseTextView.class);
        target.ll_clear_cache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'll_clear_cache'", LinearLayout.class);
        target.ll_update_current_code = Utils.findRequiredViewAsType(source, R.id.ll_update_current_code, "field 'll_update_current_code'", LinearLayout.class);
        target.ll_mine_settlement_management = Utils.findRequiredViewAsType(source, R.id.ll_mine_settlement_management, "field 'll_mine_settlement_management'", BaseTextView.class);
        target.ll_close_account = Utils.findRequiredViewAsType(source, R.id.ll_close_account, "field 'll_close_account'", LinearLayout.class);
        target.ll_user_agreement = Utils.findRequiredViewAsType(source, R.id.ll_user_agreement, "field 'll_user_agreement'", LinearLayout.class);
        target.ll_privacy_agreement = Utils.findRequiredViewAsType(source, R.id.ll_privacy_agreement, "field 'll_privacy_agreement'", LinearLayout.class);
        target.tv_red_point_message = Utils.findRequiredViewAsType(source, R.id.tv_red_point_message, "field 'tv_red_point_message'", TextView.class);

        // These count labels have ids of their own, separate from the matching tv_mine_* views
        // above, so the layout must contain both for the constructor to finish.
        target.tv_mine_to_be_an_num = Utils.findRequiredViewAsType(source, R.id.tv_mine_to_be_an_num, "field 'tv_mine_to_be_an_num'", TextView.class);
        target.tv_mine_in_execution_num = Utils.findRequiredViewAsType(source, R.id.tv_mine_in_execution_num, "field 'tv_mine_in_execution_num'", TextView.class);
        target.tv_mine_to_cancel_num = Utils.findRequiredViewAsType(source, R.id.tv_mine_to_cancel_num, "field 'tv_mine_to_cancel_num'", TextView.class);

        target.tv_crrutent_code = Utils.findRequiredViewAsType(source, R.id.tv_crrutent_code, "field 'tv_crrutent_code'", BaseTextView.class);

        target.rl_my_message = Utils.findRequiredViewAsType(source, R.id.rl_my_message, "field 'rl_my_message'", RelativeLayout.class);

        target.tv_no_and_yes_enterprise_certification = Utils.findRequiredViewAsType(source, R.id.tv_no_and_yes_enterprise_certification, "field 'tv_no_and_yes_enterprise_certification'", BaseTextView.class);
        target.tv_no_and_yes_real_name_authentication = Utils.findRequiredViewAsType(source, R.id.tv_no_and_yes_real_name_authentication, "field 'tv_no_and_yes_real_name_authentication'", BaseTextView.class);
        target.mLlEnterpriseCenter = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_center, "field 'mLlEnterpriseCenter'", LinearLayout.class);
        // BaseImageView and CircleImageView come from the app's own views package; the cast only
        // succeeds if the layout declares that class or a subclass of it.
        target.mIvNewMsg = Utils.findRequiredViewAsType(source, R.id.iv_new_msg, "field 'mIvNewMsg'", BaseImageView.class);
        target.mTvMerchantCenter = Utils.findRequiredViewAsType(source, R.id.tv_merchant_center, "field 'mTvMerchantCenter'", BaseTextView.class);
        target.mTvSetUp = Utils.findRequiredViewAsType(source, R.id.tv_setUp, "field 'mTvSetUp'", BaseTextView.class);
        target.ll_mine_Contract_information = Utils.findRequiredViewAsType(source, R.id.ll_mine_Contract_information, "field 'll_mine_Contract_information'", BaseTextView.class);
    }

    @Override
    public void unbind() {
        // The reference is copied into a local before the field is cleared, so the fragment's
        // fields can still be reached after this binding forgets it.
        MineFrag target = this.target;
        // A second unbind() finds target already null and throws instead of doing nothing, so a
        // double release shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, which is what makes the check above fire on any
        // later call.
        this.target = null;

        // Each field set in the constructor is set back to null here, so the fragment stops
        // holding views of a destroyed layout; touching one of these fields afterwards gives a
        // NullPointerException rather than a stale view.
        target.iv_mine_change_icon = null;
        target.tv_mine_identification = null;
        target.tv_mine_phone = null;
        target.iv_user_level = null;
        target.button_log_out = null;
        target.tv_update_user_name = null;
        target.tv_mine_all_order = null;
        target.tv_mine_to_be_confirmed_order = null;
        target.tv_mine_in_transit_order = null;
        target.tv_mine_completed_order = null;
        target.tv_mine_all_contract = null;
        target.tv_mine_to_be_an = null;
        target.tv_mine_in_execution = null;
        target.tv_mine_to_cancel = null;
        target.tv_mine_to_complete = null;
        target.ll_mine_change_user_pwd = null;
        target.ll_mine_coal_consulting = null;
        target.ll_mine_inventory_warning = null;
        target.ll_mine_recevier_address_list = null;
        target.ll_mine_logistics = null;
        target.ll_mine_advance_deposit_management = null;
        target.ll_mine_real_name_authentication = null;
        target.ll_mine_enterprise_certification = null;
        target.ll_my_have_a_contract = null;
        target.ll_mine_collect = null;
        target.ll_mine_volume_enquiry = null;
        target.ll_contact_the_customer_service = null;

        target.tvClearCacheNum = null;
        target.ll_clear_cache = null;
        target.ll_update_current_code = null;
        target.ll_mine_settlement_management = null;
        target.ll_close_account = null;
        target.ll_user_agreement = null;
        target.ll_privacy_agreement = null;
        target.tv_red_point_message = null;

        target.tv_mine_to_be_an_num = null;
        target.tv_mine_in_execution_num = null;
        target.tv_mine_to_cancel_num = null;

        target.tv_crrutent_code = null;

        target.rl_my_message = null;
        target.tv_no_and_yes_enterprise_certification=null;
        target.tv_no_and_yes_real_name_authentication=null;

        target.mLlEnterpriseCenter = null;
        target.mIvNewMsg = null;
        target.mTvMerchantCenter = null;
        target.mTvSetUp = null;

        // The last binding cleared; a field added to the constructor also needs its matching null
        // assignment in this method.
        target.ll_mine_Contract_information = null;
    }
}
