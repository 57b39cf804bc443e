package com.su.coal.mall.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.su.coal.mall.bean.InventoryWarningBean;

import java.util.List;

/**
 * Pager of the inventory warnings; each tab is titled with its warning coal type name.
 */
public class InventoryWarningFragAdadpter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<InventoryWarningBean> mTitles;

    public InventoryWarningFragAdadpter(FragmentManager fm, List<Fragment> fragments, List<InventoryWarningBean> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    public void setmFragments(List<Fragment> fragments) {
        this.mFragments = fragments;
    }

    public void setmTitles(List<InventoryWarningBean> titles) {
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    /**
     * Pages are keyed by their fragment, so a refilled list shows its new fragments.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null || position >= mTitles.size() ? "" : mTitles.get(position).getCoalTypeName();
    }
}
