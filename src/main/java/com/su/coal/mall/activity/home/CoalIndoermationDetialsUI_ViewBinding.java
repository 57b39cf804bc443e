/*
 * Looks up five views by resource id in a root view and stores them in fields of the
 * CoalIndoermationDetialsUI activity, then clears those fields again on unbind. The one-argument
 * constructor uses the activity's window decor view as that root. unbind can succeed only once: a
 * second call finds target already null and throws.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class CoalIndoermationDetialsUI_ViewBinding implements Unbinder {
    private CoalIndoermationDetialsUI target;

    public CoalIndoermationDetialsUI_ViewBinding(CoalIndoermationDetialsUI target) {
        // Uses the decor view as the search root, so the views can only be found after the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public CoalIndoermationDetialsUI_ViewBinding(CoalIndoermationDetialsUI target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field in its message, if the id is absent or the
        // view is of another type, instead of leaving the field null.
        target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
        target.tv_coal_information_info_desc = Utils.findRequiredViewAsType(source, R.id.tv_coal_information_info_desc, "field 'tv_coal_information_info_desc'", TextView.class);
        target.tv_coal_information_info_title = Utils.findRequiredViewAsType(source, R.id.tv_coal_information_info_title, "field 'tv_coal_information_info_title'", TextView.class);
        target.tv_coal_information_info_time = Utils.findRequiredViewAsType(source, R.id.tv_coal_information_info_time, "field 'tv_coal_information_info_time'", TextView.class);
        target.tv_coal_information_info_num = Utils.findRequiredViewAsType(source, R.id.tv_coal_information_info_num, "field 'tv_coal_information_info_num'", TextView.class);
    }

    @Override
    public void unbind() {
        CoalIndoermationDetialsUI target = this.target;
        // Clearing target first is what lets a repeated unbind be detected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backFinsh = null;
        target.tv_coal_information_info_desc = null;
        target.tv_coal_information_info_title = null;
        target.tv_coal_information_info_time = null;
        target.tv_coal_information_info_num = null;
    }
}
