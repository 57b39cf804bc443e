/*
 * Keeps one OkHttp client whose interceptor adds the app token as an Authorization header, and
 * caches one Retrofit instance per base URL on top of it. Callers get the singleton, ask it for an
 * INetService for a base URL, then pass a call's Observable to method. They also pass a view and a
 * request code that tags the reply or error.
 */
package com.su.coal.mall.http;

import android.content.Context;
import android.text.TextUtils;

import com.su.coal.mall.BaseApplication;
import com.su.coal.mall.interfaces.ICommonView;
import com.su.coal.mall.interfaces.INetService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service (one per base URL) and runs its calls off the main thread,
 * handing each reply or failure to the view under the request code.
 */
public class NetManager {

    private static NetManager netManager;
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private final OkHttpClient client;

    private NetManager() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The raw token, as the app's own uploads send it.
                        String token = BaseApplication.getInstance().getToken();
                        Request request = chain.request();
                        // While no token is set, the request goes out unchanged and carries no
                        // Authorization header.
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("Authorization", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    /**
     * The context is not used; synchronized keeps two threads from each building a client on first
     * use.
     */
    public static synchronized NetManager getNetManager(Context context) {
        if (netManager == null) {
            netManager = new NetManager();
        }
        return netManager;
    }

    public synchronized INetService getNetService(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        // A new service proxy is made on every call, but all proxies for a URL reuse the cached
        // Retrofit and the shared client.
        return retrofit.create(INetService.class);
    }

    /**
     * Work runs on the I/O scheduler, and onResponse for each emitted item or onError on failure
     * arrives on the main thread with the same code.
     */
    public <T> void method(Observable<T> observable, final ICommonView view, final int code) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T reply) {
                        view.onResponse(code, reply);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(code, throwable);
                    }
                });
    }
}
