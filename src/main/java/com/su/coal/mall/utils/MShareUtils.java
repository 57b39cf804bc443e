/*
 * Wraps one SharedPreferences file in a lazily created singleton. getPath binds the file. String
 * and boolean accessors then read and write single keys, while beans and lists go through putJson
 * and getJson, which turn them into Gson text and back. The list getters return an empty list when
 * nothing is stored, so callers can iterate without null checks. Search history differs: it is
 * written as ready-made JSON text and read back with fastjson instead of Gson. Writes use apply,
 * so the in-memory copy changes at once and the disk write happens in the background.
 */
package com.su.coal.mall.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.su.coal.mall.bean.JsonBean;
import com.su.coal.mall.bean.LoginBean;
import com.su.coal.mall.bean.SearchBean;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.interfaces.PerferenceConstant;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's SharedPreferences. getPath(Context) must run first (BaseApplication.onCreate); beans
 * and lists are kept as JSON text.
 */
public class MShareUtils {
    private static final String SHARED_NAME = "coal_mall_share";
    private static final String SEARCH_HISTORY = "search_history";
    private static MShareUtils mShareUtils;
    /**
     * Null until getPath runs, and every accessor below dereferences it.
     */
    private SharedPreferences sp;
    private final Gson gson = new Gson();

    private MShareUtils() {
    }

    public static MShareUtils getMUtils() {
        if (mShareUtils == null) {
            synchronized (MShareUtils.class) {
                if (mShareUtils == null) {
                    mShareUtils = new MShareUtils();
                }
            }
        }
        return mShareUtils;
    }

    /**
     * Opens the preferences file for this context; every later call works on it.
     */
    public void getPath(Context context) {
        // Uses the application context, so the preferences do not keep a reference to whichever
        // activity or service was passed in.
        sp = context.getApplicationContext().getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stored text, or "" when the key was never set.
     */
    public String getShared(String key) {
        return sp.getString(key, "");
    }

    public void setShared(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getSharedBool(String key) {
        // Gives false when the key is missing.
        return sp.getBoolean(key, false);
    }

    public void setSharedBool(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the bean as JSON; null removes it.
     */
    private void putJson(String key, Object value) {
        // Removing the key instead of storing text lets getJson's empty check give null again,
        // which is how setLoginBen(null) and setUserInfoBean(null) clear the stored user.
        if (value == null) {
            sp.edit().remove(key).apply();
        } else {
            sp.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    private <T> T getJson(String key, Type type) {
        String json = sp.getString(key, "");
        // A missing key and empty text both give null without reaching Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // type may carry generic arguments from a TypeToken, so nested lists come back with typed
        // elements and not as generic maps.
        return gson.fromJson(json, type);
    }

    public void setLoginBen(LoginBean loginBean) {
        putJson(PerferenceConstant.USER_LOGIN_INFO, loginBean);
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        putJson(PerferenceConstant.USER_INFO, userInfoBean);
    }

    /**
     * The user saved at login, or null when logged out.
     */
    public UserInfoBean getUserInfoBean() {
        return getJson(PerferenceConstant.USER_INFO, UserInfoBean.class);
    }

    /**
     * Search history as a JSON array of SearchBean.
     */
    public void setSearchJSON(String json) {
        sp.edit().putString(SEARCH_HISTORY, json).apply();
    }

    /**
     * Saved search history; empty when nothing is saved.
     */
    public List<SearchBean> getSearchJSON() {
        String json = sp.getString(SEARCH_HISTORY, "");
        List<SearchBean> list = TextUtils.isEmpty(json) ? null : JSON.parseArray(json, SearchBean.class);
        return list == null ? new ArrayList<SearchBean>() : list;
    }

    public void setProvince(List<JsonBean> province) {
        putJson(PerferenceConstant.PROVINCE, province);
    }

    public List<JsonBean> getProvince() {
        // The anonymous TypeToken subclass keeps List<JsonBean> available at runtime, which a
        // plain List.class could not do.
        List<JsonBean> list = getJson(PerferenceConstant.PROVINCE, new TypeToken<List<JsonBean>>() {
        }.getType());
        return list == null ? new ArrayList<JsonBean>() : list;
    }

    public void setCity(ArrayList<ArrayList<String>> city) {
        putJson(PerferenceConstant.CITY, city);
    }

    public ArrayList<ArrayList<String>> getCity() {
        ArrayList<ArrayList<String>> list = getJson(PerferenceConstant.CITY, new TypeToken<ArrayList<ArrayList<String>>>() {
        }.getType());
        return list == null ? new ArrayList<ArrayList<String>>() : list;
    }

    public void setArea(ArrayList<ArrayList<ArrayList<String>>> area) {
        putJson(PerferenceConstant.AREA, area);
    }

    public ArrayList<ArrayList<ArrayList<String>>> getArea() {
        // The TypeToken keeps all three levels of nesting typed in the same way.
        ArrayList<ArrayList<ArrayList<String>>> list = getJson(PerferenceConstant.AREA, new TypeToken<ArrayList<ArrayList<ArrayList<String>>>>() {
        }.getType());
        return list == null ? new ArrayList<ArrayList<ArrayList<String>>>() : list;
    }
}
