/*
 * Turns a URL and RequestParams into an OkHttp GET whose query holds every body parameter, runs it
 * on OkHttp's threads and posts the outcome to the main thread. Each reply ends in reply, which
 * calls the one listener set on this instance at the moment the post runs. A 2xx body goes to
 * onResponseSucceed; anything else goes to onResponseFailure with a text the screens match on. The
 * OkHttpClient is static and shared by every instance.
 */
package com.solrinix.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.http.RequestParams;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a screen's request with its parameters in the query string and hands the reply to the
 * screen's listener on the main thread.
 */
public class NetUtil {

    /**
     * Connecting may take 15 seconds and each read 30 seconds before the call fails with a
     * timeout.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnResponseNetFinishListener mOnResponseNetFinishListener;

    public interface OnResponseNetFinishListener {
        void onResponseSucceed(String result, String url);

        void onResponseFailure(String result, String url);
    }

    public void setmOnResponseNetFinishListener(OnResponseNetFinishListener listener) {
        mOnResponseNetFinishListener = listener;
    }

    public static boolean isNetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // False when there is no active network or when it is not connected.
        return info != null && info.isConnected();
    }

    public void getNetGetRequest(final String url, RequestParams params) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // A URL OkHttp can't parse is reported through the failure callback, still posted to
            // the main thread, instead of throwing.
            reply(false, "无效的地址: " + url, url);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        // Body parameters go into the query string, and the request is built as a GET.
        for (Map.Entry<String, String> param : params.getBodyParams()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        client.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The causes are kept, so a refused connection says "refused".
                StringBuilder text = new StringBuilder();
                for (Throwable t = e; t != null; t = t.getCause()) {
                    text.append(t).append(' ');
                }
                reply(false, text.toString().trim(), url);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check; a non-2xx reply reports only its
                // status code and message.
                String body = response.body().string();
                if (response.isSuccessful()) {
                    reply(true, body, url);
                } else {
                    reply(false, "HTTP " + response.code() + " " + response.message(), url);
                }
            }
        });
    }

    private void reply(final boolean succeed, final String result, final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is checked when the post runs, so one cleared before then gets
                // nothing.
                if (mOnResponseNetFinishListener == null) return;
                if (succeed) {
                    mOnResponseNetFinishListener.onResponseSucceed(result, url);
                } else {
                    mOnResponseNetFinishListener.onResponseFailure(result, url);
                }
            }
        });
    }
}
