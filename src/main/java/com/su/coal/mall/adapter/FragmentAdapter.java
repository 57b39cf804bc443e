/*
 * Titles each page with its own String, handing the text to TitledFragmentAdapter unchanged.
 */
package com.su.coal.mall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager of fragments with one title per page.
 */
public class FragmentAdapter extends TitledFragmentAdapter<String> {

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }

    @Override
    protected CharSequence title(String item) {
        // The title list's entries are used as they are.
        return item;
    }
}
