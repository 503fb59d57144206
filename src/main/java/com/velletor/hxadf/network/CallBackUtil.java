package com.velletor.hxadf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class CallBackUtil<T> {

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    /** Turns a successful answer into what onResponse takes; called off the main thread. */
    public abstract T onParseResponse(Call call, Response response) throws IOException;

    public static abstract class CallBackString extends CallBackUtil<String> {

        @Override
        public String onParseResponse(Call call, Response response) throws IOException {
            return response.body().string();
        }
    }
}
