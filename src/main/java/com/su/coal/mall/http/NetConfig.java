package com.su.coal.mall.http;

public class NetConfig {

    public static int API_TYPE = 1;

    // The API host; the system property coal.api.url points it elsewhere (the stand-in in stubs/).
    public static String BASE_URL2 = System.getProperty("coal.api.url", "http://mall-api.example");

    public static String BaseUrl = "";
    public static String getBaseUrl = "/download/#/details?id=";//分享链接
    public static String SHARE_URL_OK = BASE_URL2+getBaseUrl;

    static {
        if (API_TYPE == 1) {
            BaseUrl = BASE_URL2;
        } else if (API_TYPE == 2) {
            BaseUrl = BASE_URL2;
        } else {
            BaseUrl = BASE_URL2;
        }
    }
}
