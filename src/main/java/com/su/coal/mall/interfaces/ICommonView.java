/*
 * Callbacks for failure or results, each tagged with the request code it answers.
 */
package com.su.coal.mall.interfaces;

public interface ICommonView<T> {
    void onError(int code, Throwable throwable);
    void onResponse(int code, T... params);
}
