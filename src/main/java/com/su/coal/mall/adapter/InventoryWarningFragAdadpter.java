package com.su.coal.mall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.su.coal.mall.bean.InventoryWarningBean;

import java.util.List;

/**
 * Pager of the inventory warnings; each tab is titled with its warning coal type name.
 */
public class InventoryWarningFragAdadpter extends TitledFragmentAdapter<InventoryWarningBean> {

    public InventoryWarningFragAdadpter(FragmentManager fm, List<Fragment> fragments, List<InventoryWarningBean> titles) {
        super(fm, fragments, titles);
    }

    @Override
    protected CharSequence title(InventoryWarningBean item) {
        return item.getCoalTypeName();
    }
}
