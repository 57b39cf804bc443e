/*
 * Looks up the RecyclerView and the SmartRefreshLayout of RecordsOfExpenditureFrag in the inflated
 * layout when constructed and assigns them to its fields. unbind sets both fields back to null and
 * may run only once per binding.
 */
package com.su.coal.mall.activity.mine.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.su.coal.mall.R;

public class RecordsOfExpenditureFrag_ViewBinding implements Unbinder {
  private RecordsOfExpenditureFrag target;

  public RecordsOfExpenditureFrag_ViewBinding(RecordsOfExpenditureFrag target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has another type.
    target.rlv_records_of_expenditure = Utils.findRequiredViewAsType(source, R.id.rlv_records_of_expenditure, "field 'rlv_records_of_expenditure'", RecyclerView.class);
    target.srl_records_of_expenditure_rag = Utils.findRequiredViewAsType(source, R.id.srl_records_of_expenditure_rag, "field 'srl_records_of_expenditure_rag'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecordsOfExpenditureFrag target = this.target;
    // The first unbind clears target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_records_of_expenditure = null;
    target.srl_records_of_expenditure_rag = null;
  }
}
