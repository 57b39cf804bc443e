// Stand-in for EasyNavigationBar (com.next.easynavigation.view): only the members this app calls.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A fragment container above a line and a row of tabs (icon + title). The selected tab's
 * fragment is shown through the given FragmentManager (added once, then shown/hidden).
 */
public class EasyNavigationBar extends LinearLayout {

    private String[] mTitleItems = new String[0];
    private int[] mNormalIconItems = new int[0];
    private int[] mSelectIconItems = new int[0];
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private int mLineHeight = 1;
    private int mLineColor = Color.LTGRAY;
    private int mNavigationHeight = 60;
    private int mNormalTextColor = Color.GRAY;
    private int mSelectTextColor = Color.BLACK;
    private OnTabClickListener mOnTabClickListener;

    private final FrameLayout mContainer;
    private final View mLine;
    private final LinearLayout mTabRow;
    private final List<View> mTabViews = new ArrayList<>();
    /** Fragments already given to the FragmentManager (the commit may still be pending). */
    private final Set<Fragment> mAdded = new HashSet<>();
    private int mSelected = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        // The custom layout attributes are not read here: this stub takes the bar's settings only
        // from the builder-style setters, while the library also reads its EasyNavigationBar
        // attributes from the XML layout.
        super(context, attrs);
        setOrientation(VERTICAL);
        mContainer = new FrameLayout(context);
        mContainer.setId(View.generateViewId());
        mLine = new View(context);
        mTabRow = new LinearLayout(context);
        mTabRow.setBackgroundColor(Color.WHITE);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addView(mTabRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        mTitleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        mNormalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        mSelectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        mFragmentList = fragmentList;
        return this;
    }

    /** Height of the line above the tabs, in dp. */
    public EasyNavigationBar lineHeight(int lineHeight) {
        mLineHeight = lineHeight;
        return this;
    }

    public EasyNavigationBar lineColor(int lineColor) {
        mLineColor = lineColor;
        return this;
    }

    /** Height of the tab row, in dp. */
    public EasyNavigationBar navigationHeight(int navigationHeight) {
        mNavigationHeight = navigationHeight;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        mNormalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        mSelectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
        return this;
    }

    /** Creates the tabs and shows the first tab's fragment. */
    public void build() {
        mLine.setBackgroundColor(mLineColor);
        mLine.getLayoutParams().height = dp(mLineHeight);
        mTabRow.getLayoutParams().height = dp(mNavigationHeight);
        mTabRow.removeAllViews();
        mTabViews.clear();
        for (int i = 0; i < mTitleItems.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(mNavigationHeight) / 2, dp(mNavigationHeight) / 2));
            TextView title = new TextView(getContext());
            title.setText(mTitleItems[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position, true);
                }
            });
            mTabRow.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            mTabViews.add(tab);
        }
        requestLayout();
        mSelected = -1;
        selectTab(0, false);
    }

    /**
     * Switches to tab position. With listener true the OnTabClickListener is asked first (as for a
     * click); its onTabSelectEvent / onTabReSelectEvent returning true keeps the current tab.
     */
    public void selectTab(int position, boolean listener) {
        View tabView = mTabViews.get(position);
        if (listener && mOnTabClickListener != null) {
            boolean keep = position == mSelected
                    ? mOnTabClickListener.onTabReSelectEvent(tabView, position)
                    : mOnTabClickListener.onTabSelectEvent(tabView, position);
            if (keep) {
                return;
            }
        }
        if (position == mSelected) {
            return;
        }
        showFragment(position);
        mSelected = position;
        for (int i = 0; i < mTabViews.size(); i++) {
            LinearLayout tab = (LinearLayout) mTabViews.get(i);
            boolean selected = i == position;
            int[] icons = selected ? mSelectIconItems : mNormalIconItems;
            if (i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? mSelectTextColor : mNormalTextColor);
            tab.setSelected(selected);
        }
    }

    private void showFragment(int position) {
        if (mFragmentManager == null || position >= mFragmentList.size()) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mSelected >= 0 && mSelected < mFragmentList.size()) {
            transaction.hide(mFragmentList.get(mSelected));
        }
        Fragment fragment = mFragmentList.get(position);
        if (mAdded.contains(fragment)) {
            transaction.show(fragment);
        } else {
            transaction.add(mContainer.getId(), fragment);
            mAdded.add(fragment);
        }
        transaction.commit();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface OnTabClickListener {
        /** Before switching to another tab; true keeps the current tab. */
        boolean onTabSelectEvent(View view, int position);

        /** When the current tab is clicked again; true means handled. */
        boolean onTabReSelectEvent(View view, int position);
    }
}
