/*
 * Binds the address screen's back button, right text and address list by id into its fields.
 * unbind nulls those three fields and forgets the target, so the binding can be released only
 * once.
 */
package com.su.coal.mall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

/**
 * Binds the back button, the title bar's right text and the address list of
 * MyReceiverAddressListUI.
 */
public class MyReceiverAddressListUI_ViewBinding implements Unbinder {
  private MyReceiverAddressListUI target;

  public MyReceiverAddressListUI_ViewBinding(MyReceiverAddressListUI target) {
    // The window's decor view is the search root, so the activity's whole layout is searched for
    // the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyReceiverAddressListUI_ViewBinding(MyReceiverAddressListUI target, View source) {
    this.target = target;

    target.backFinsh = Utils.findRequiredViewAsType(source, R.id.back_finsh, "field 'backFinsh'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // A missing view, or one that is not a RecyclerView, throws here, with the field name in the
    // message.
    target.mrlv_recevier_address = Utils.findRequiredViewAsType(source, R.id.mrlv_recevier_address, "field 'mrlv_recevier_address'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyReceiverAddressListUI target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinsh = null;
    target.tv_right = null;
    target.mrlv_recevier_address = null;
  }
}
