package com.su.coal.mall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager of the storage tabs (coal mine, platform, port): one fragment and one title per page.
 */
public class StorageFragmentAdapter extends FragmentAdapter {

    public StorageFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
