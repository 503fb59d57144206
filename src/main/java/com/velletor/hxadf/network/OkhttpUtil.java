/*
 * Runs an asynchronous GET on one shared OkHttp client and hands either the parsed result or the
 * error to a CallBackUtil on the main thread. Parsing runs on OkHttp's worker thread through
 * onParseResponse. Only the onResponse and onFailure calls are posted to the main looper.
 */
package com.velletor.hxadf.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkhttpUtil {

    private static final OkHttpClient client = new OkHttpClient();

    /** An asynchronous GET; the callback runs on the main thread. */
    public static <T> void okHttpGet(String url, final CallBackUtil<T> callBack) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                // Try-with-resources closes the response once parsing returns, so onParseResponse
                // has to read the whole body before it returns.
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        // A non-2xx status, for example 500, becomes an IOException, so it reaches
                        // onFailure and is never parsed.
                        throw new IOException("HTTP " + answer.code());
                    }
                    final T result = callBack.onParseResponse(call, answer);
                    mainHandler.post(() -> callBack.onResponse(result));
                } catch (final IOException e) {
                    mainHandler.post(() -> callBack.onFailure(call, e));
                }
            }
        });
    }
}
