// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts its content child. There is no pull gesture: autoRefresh() / autoLoadMore() stand for a
 * pull-down / pull-up and call the listener; finishRefresh() / finishLoadMore() end it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /** Refreshes as a pull-down would; false when no listener is set. */
    public boolean autoRefresh() {
        if (mRefreshListener == null) {
            return false;
        }
        mRefreshListener.onRefresh(this);
        return true;
    }

    /** Loads more as a pull-up would; false when no listener is set. */
    public boolean autoLoadMore() {
        if (mLoadMoreListener == null) {
            return false;
        }
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    /** Ends the refresh; with no header animation there is nothing more to undo. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return this;
    }
}
