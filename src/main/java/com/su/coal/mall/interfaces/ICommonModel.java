/*
 * Fetches data for a request code and reports it through the passed ICommonView.
 */
package com.su.coal.mall.interfaces;

import android.content.Context;

public interface ICommonModel<T> {
    void getData(Context context, ICommonView mICommonView, int code, T... params);
}
