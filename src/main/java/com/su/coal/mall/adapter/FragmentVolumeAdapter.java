package com.su.coal.mall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.su.coal.mall.bean.LogisticsTabBean;

import java.util.List;

/**
 * Pager of the volume-enquiry tabs; each tab is titled with its LogisticsTabBean enterName.
 */
public class FragmentVolumeAdapter extends TitledFragmentAdapter<LogisticsTabBean> {

    public FragmentVolumeAdapter(FragmentManager fm, List<Fragment> fragments, List<LogisticsTabBean> titles) {
        super(fm, fragments, titles);
    }

    @Override
    protected CharSequence title(LogisticsTabBean item) {
        return item.getEnterName();
    }
}
