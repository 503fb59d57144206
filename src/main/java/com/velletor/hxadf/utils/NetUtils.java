/*
 * Two connectivity checks through system services: isConnected needs an active network that is
 * connected, and CheckOperators needs a non-empty SIM operator code. Each returns false when its
 * manager is null.
 */
package com.velletor.hxadf.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class NetUtils {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean CheckOperators(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && !TextUtils.isEmpty(manager.getSimOperator());
    }
}
