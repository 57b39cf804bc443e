/*
 * Requests data by integer code, passing any number of T parameters.
 */
package com.su.coal.mall.interfaces;

import android.content.Context;

public interface ICommonPresenter<T> {
    void getData(Context context, int code, T... params);
}
