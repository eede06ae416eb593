/*
 * Retrofit endpoint declarations used by the net classes. getPostCall is the token request made by
 * ProvingToken. The other methods take a full URL plus an authorization header value and return
 * RxJava Observables of the raw response string.
 */
package com.torremex.weking.baselibrary.net;

import com.torremex.weking.baselibrary.net.bean.ServiceTokenBean;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 获取数据的接口
 */

public interface WebService {

    @GET
    Observable<String> getRxJavaGetString(@Url String url);

    @FormUrlEncoded
    @POST("/accessToken")
    Call<ServiceTokenBean> getPostCall(@Field("client_id") String client_id, @Field("secret") String secret);


    /**
     * The header value is sent unchanged, so callers must add any prefix the server expects.
     */
    @GET
    Observable<String> getGetBeltToken(@Url String url, @Header("authorization") String header);

    /**
     * Each map entry becomes one form-encoded field in the POST body.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getPostBeltToken(@Url String url, @Header("authorization") String header, @FieldMap HashMap<String, String> map);

}
