/*
 * Butter Knife binding for TextUI: the constructors find back_finsh in the window's decor view or
 * a given source view and assign it, and unbind clears it.
 */
package com.su.coal.mall;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * butterknife绑定初始化组件
 */
public class TextUI_ViewBinding implements Unbinder {
    private TextUI target;

    @UiThread
    public TextUI_ViewBinding(TextUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextUI_ViewBinding(TextUI target, View source) {
        this.target = target;
        target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    }

    @Override
    public void unbind() {
        TextUI target = this.target;
        // A second unbind throws, because the first call set the target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.backFinsh = null;
    }
}
