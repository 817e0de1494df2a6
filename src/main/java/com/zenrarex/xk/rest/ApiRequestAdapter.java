package com.zenrarex.xk.rest;

import android.content.Context;

import androidx.core.content.ContextCompat;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds what every request needs (host, interceptor, access token, user id, user agent) and builds
 * the Retrofit ApiRequest from it. The access token is also kept in the app's preference file
 * under "accessToken", where it is read back at start.
 */
public abstract class ApiRequestAdapter {

    /** One client for all adapters, so every ApiRequest shares its connection pool and threads. */
    private static final OkHttpClient client = new OkHttpClient();

    private final Context context;
    private String accessToken;
    private int userId = -1;
    private String userAgent;

    public ApiRequestAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * null removes the stored token.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        context.getSharedPreferences(context.getPackageName() + ".preference", Context.MODE_PRIVATE)
                .edit().putString("accessToken", accessToken).apply();
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public abstract String getHost();

    public Interceptor getInterceptor() {
        return new ApiInterceptor(this);
    }

    public void onChangedToken(String token) {
        setAccessToken(token);
    }

    public ApiRequest getApiRequest() {
        return getApiRequest(getInterceptor());
    }

    /**
     * The interceptor is added as an application interceptor, so it may proceed more than once
     * (a retry after a token refresh).
     */
    public ApiRequest getApiRequest(Interceptor interceptor) {
        return new Retrofit.Builder()
                .baseUrl(getHost())
                .client(client.newBuilder().addInterceptor(interceptor).build())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(ApiRequest.class);
    }
}
