/*
 * Gets the server access token for the app and caches it in preferences with an expiry time in
 * epoch seconds. provingToken hands back the cached token at once while it has not expired;
 * otherwise callServiceToken posts the client credentials through WebService.getPostCall. A good
 * reply stores the new token and expiry before passing the token on; a bad or failed one goes to
 * provingErr with a toast. PreferencesTools and MyToast must already be initialised, because both
 * paths use them.
 */
package com.torremex.weking.baselibrary.net;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.torremex.weking.baselibrary.net.bean.ServiceTokenBean;
import com.torremex.weking.baselibrary.tools.MyToast;
import com.torremex.weking.baselibrary.tools.PreferencesTools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务器授权的token获取类
 */

public class ProvingToken {
    /**
     * Eager singleton: the single instance is built when the class loads, and getThis hands out
     * that same object every time.
     */
    private static ProvingToken instance = new ProvingToken();

    private ProvingToken() {
    }

    public static ProvingToken getThis() {
        return instance;
    }

    /**
     * Receives the outcome of provingToken: exactly one of the two methods is called per request,
     * either right away from the cache or later from the Retrofit callback.
     */
    public interface OnProvingListener {
        void proving(String token);

        void provingErr(Throwable t);
    }

    /**
     * Preference keys shared by the read in provingToken and the writes in callServiceToken; the
     * term is stored as epoch seconds.
     */
    private static final String KEY_SERVICE_TOKEN = "serviceToken";
    private static final String KEY_SERVICE_TOKEN_TERM = "serviceTokenTerm";

    /**
     * Package-private, so only classes in this package can ask for a token.
     */
    void provingToken(OnProvingListener onProvingListener) {
        // Seconds, to match the unit of the stored term.
        long nowTime = System.currentTimeMillis() / 1000;
        String token = PreferencesTools.getString(KEY_SERVICE_TOKEN, "");
        long longTime = PreferencesTools.getLong(KEY_SERVICE_TOKEN_TERM, 0);
        // The cache counts as valid through the expiry second itself: with term 1000, now 1000
        // uses the cache and now 1001 fetches again. An empty token or a term of 0, which is also
        // the default when the key is missing, always triggers a fetch.
        if (!TextUtils.isEmpty(token) && longTime > 0 && longTime >= nowTime) {
            onProvingListener.proving(token);
            Log.i("服务器token", "本地缓存的有效 token--------剩余有效时间：" + (longTime - nowTime));
        } else {
            callServiceToken(onProvingListener);
        }
    }

    /**
     * Builds a new Retrofit client on every call. A null body, a code other than 10000 or an empty
     * token is reported to the listener as a failure, like a transport failure.
     */
    private void callServiceToken(OnProvingListener onProvingListener) {
        Retrofit retrofit = new Retrofit.Builder()
                //解析方法
                .addConverterFactory(GsonConverterFactory.create())
                //baseUrl
                .baseUrl("https://api.service.example")
                .build();
        WebService webService = retrofit.create(WebService.class);
        // Sends the id and secret as form fields to the relative accessToken path, resolved
        // against the base URL above; enqueue runs it asynchronously.
        Call<ServiceTokenBean> tokenCall = webService.getPostCall("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        tokenCall.enqueue(new Callback<ServiceTokenBean>() {
            @Override
            public void onResponse(@NonNull Call<ServiceTokenBean> call, @NonNull Response<ServiceTokenBean> response) {
                ServiceTokenBean mServiceBean = response.body();
                Log.i("服务器token数据", "服务器token数据: " + mServiceBean);
                Log.i("服务器token数据", "服务器token数据: code  " + response.code());
                if (mServiceBean == null || mServiceBean.getCode() != 10000 || mServiceBean.getData() == null
                        || TextUtils.isEmpty(mServiceBean.getData().getAccess_token())) {
                    MyToast.showText("服务器授权失败！");
                    if (onProvingListener != null) {
                        onProvingListener.provingErr(new IllegalStateException("服务器授权失败: " + response.code()));
                    }
                    return;
                }
                Log.i("服务器token", "服务器获取最新的token--------剩余有效时间：" + mServiceBean.getData().getExpires());
                PreferencesTools.putString(KEY_SERVICE_TOKEN, mServiceBean.getData().getAccess_token());
                // The stored term is 2000 seconds shorter than the server's expires value: with
                // expires 7200, term is now plus 5200. If expires is 2000 or less, the term is
                // already due, so the next provingToken call fetches again.
                long term = System.currentTimeMillis() / 1000 + (mServiceBean.getData().getExpires() - 2000);//当前时间加上剩余有效时间
                PreferencesTools.putLong(KEY_SERVICE_TOKEN_TERM, term);
                if (onProvingListener != null) {
                    onProvingListener.proving(mServiceBean.getData().getAccess_token());
                }
            }

            // Transport errors reach the listener with the original throwable, unlike the
            // failed-reply path above, which wraps the HTTP code in an IllegalStateException.
            @Override
            public void onFailure(@NonNull Call<ServiceTokenBean> call, @NonNull Throwable t) {
                if (onProvingListener != null) {
                    onProvingListener.provingErr(t);
                }
                MyToast.showText("连接超时～");
                Log.i("服务器token", "服务器token获取失败连接超时: " + t.getMessage());
            }
        });

    }

}
