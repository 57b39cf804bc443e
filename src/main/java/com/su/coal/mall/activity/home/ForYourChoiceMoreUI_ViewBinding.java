/*
 * Finds the back icon and the recommendation RecyclerView in a root view and stores them in
 * ForYourChoiceMoreUI's fields. The root defaults to the activity's decor view. unbind nulls both
 * fields and throws if the binding was already cleared. No click listeners are set here, because
 * the activity attaches its own.
 */
package com.su.coal.mall.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class ForYourChoiceMoreUI_ViewBinding implements Unbinder {
    private ForYourChoiceMoreUI target;

    public ForYourChoiceMoreUI_ViewBinding(ForYourChoiceMoreUI target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForYourChoiceMoreUI_ViewBinding(ForYourChoiceMoreUI target, View source) {
        this.target = target;

        target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
        // The lookup throws if the view with this id is missing or is not a RecyclerView.
        target.mrlv_for_your_choice_more = Utils.findRequiredViewAsType(source, R.id.mrlv_for_your_choice_more, "field 'mrlv_for_your_choice_more'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ForYourChoiceMoreUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backFinsh = null;
        target.mrlv_for_your_choice_more = null;
    }
}
