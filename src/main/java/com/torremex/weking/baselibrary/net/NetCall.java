package com.torremex.weking.baselibrary.net;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求：GET a full address through WebService, off the main thread, and hand the body to the
 * observer on the main thread.
 */
public class NetCall {

    public static NetCall builder() {
        return new NetCall();
    }

    /**
     * The header goes into the authorization header as given. Unsubscribing cancels the request.
     */
    public Subscription callGetString(String url, String header, Observer<String> observer) {
        // A new Retrofit instance is built for every request.
        WebService webService = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(url).resolve("/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(WebService.class);
        return webService.getGetBeltToken(url, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
