/*
 * Binds the image and two text fields of StorageFragContentApdater.ViewHolder to views found by id
 * under a root view, and nulls them in unbind. unbind clears the stored holder first, so it can
 * run only once and a repeat call throws IllegalStateException.
 */
package com.su.coal.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.su.coal.mall.R;

public class StorageFragContentApdater$ViewHolder_ViewBinding implements Unbinder {
  private StorageFragContentApdater.ViewHolder target;

  @UiThread
  public StorageFragContentApdater$ViewHolder_ViewBinding(StorageFragContentApdater.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed: ImageView for the picture, TextView for title and
    // address.
    target.iv_storage_frag_content_img = Utils.findRequiredViewAsType(source, R.id.iv_storage_frag_content_img, "field 'iv_storage_frag_content_img'", ImageView.class);
    target.tv_storage_frag_content_title = Utils.findRequiredViewAsType(source, R.id.tv_storage_frag_content_title, "field 'tv_storage_frag_content_title'", TextView.class);
    target.tv_storage_frag_content_address = Utils.findRequiredViewAsType(source, R.id.tv_storage_frag_content_address, "field 'tv_storage_frag_content_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageFragContentApdater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_storage_frag_content_img = null;
    target.tv_storage_frag_content_title = null;
    target.tv_storage_frag_content_address = null;
  }
}
