// Stand-in for Banner (com.to.aboomy.banner): only the members this app calls.
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages made by a HolderCreator from a list of items, in a ViewPager with an optional indicator
 * on top. With auto play on, it moves to the next page (wrapping round) every few seconds while
 * shown and not touched.
 */
public class Banner extends RelativeLayout {

    private static final long AUTO_PLAY_INTERVAL = 2500;

    private final ViewPager mViewPager;
    private final List<View> mPages = new ArrayList<>();
    private Indicator mIndicator;
    private boolean mAutoPlay;
    private HolderCreator mHolderCreator;
    private OnPageItemClickListener mOnPageClickListener;
    private ViewPager.OnPageChangeListener mOuterPageChangeListener;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPages.size());
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = mPages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setIndicator(Indicator indicator) {
        if (mIndicator != null) {
            mViewPager.removeOnPageChangeListener(mIndicator);
            removeView(mIndicator.getView());
        }
        mIndicator = indicator;
        if (indicator != null) {
            mViewPager.addOnPageChangeListener(indicator);
            addView(indicator.getView(), indicator.getParams());
            indicator.initIndicatorCount(mPages.size());
        }
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        startAutoPlay();
        return this;
    }

    /** Clips the banner to a rounded rectangle of the given radius (px). */
    public Banner setRoundCorners(final float radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        mHolderCreator = holderCreator;
        return this;
    }

    public Banner setOnPageClickListener(OnPageItemClickListener listener) {
        mOnPageClickListener = listener;
        return this;
    }

    /** A listener for the banner's page changes, besides the indicator. */
    public Banner setOuterPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mOuterPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mOuterPageChangeListener);
        }
        mOuterPageChangeListener = listener;
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
        return this;
    }

    /** Builds one page per item through the HolderCreator and shows the first. */
    public void setPages(List<?> items) {
        mPages.clear();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                View page = mHolderCreator.createView(getContext(), i, items.get(i));
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnPageClickListener != null) {
                            mOnPageClickListener.onPageItemClick(v, position);
                        }
                    }
                });
                mPages.add(page);
            }
        }
        // Setting the adapter again rebuilds the pages and goes back to the first.
        mViewPager.setAdapter(mAdapter);
        if (mIndicator != null) {
            mIndicator.initIndicatorCount(mPages.size());
        }
        startAutoPlay();
    }

    private void startAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        if (mAutoPlay && isAttachedToWindow()) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAutoPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }
}
