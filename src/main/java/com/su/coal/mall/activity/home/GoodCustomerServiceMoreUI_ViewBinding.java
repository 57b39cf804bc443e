/*
 * Binds GoodCustomerServiceMoreUI's back button, tab layout and pager from its layout, and clears
 * them on unbind; the one-argument constructor searches the window's decor view.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.su.coal.mall.R;

public class GoodCustomerServiceMoreUI_ViewBinding implements Unbinder {
    private GoodCustomerServiceMoreUI target;

    public GoodCustomerServiceMoreUI_ViewBinding(GoodCustomerServiceMoreUI target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodCustomerServiceMoreUI_ViewBinding(GoodCustomerServiceMoreUI target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type.
        target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
        target.xTablayout_good_customer_more = Utils.findRequiredViewAsType(source, R.id.xTablayout_good_customer_more, "field 'xTablayout_good_customer_more'", XTabLayout.class);
        target.viewpager_good_customer_more = Utils.findRequiredViewAsType(source, R.id.viewpager_good_customer_more, "field 'viewpager_good_customer_more'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GoodCustomerServiceMoreUI target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the three fields drops the activity's references to its views.
        target.backFinsh = null;
        target.xTablayout_good_customer_more = null;
        target.viewpager_good_customer_more = null;
    }
}
