package com.su.coal.mall.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of fragments with one title item per page; subclasses say how an item reads as a title.
 */
public abstract class TitledFragmentAdapter<T> extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<T> mTitles;

    public TitledFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<T> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    public void setmFragments(List<Fragment> fragments) {
        this.mFragments = fragments;
    }

    public void setmTitles(List<T> titles) {
        this.mTitles = titles;
    }

    protected abstract CharSequence title(T item);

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
        return mTitles == null || position >= mTitles.size() ? "" : title(mTitles.get(position));
    }
}
