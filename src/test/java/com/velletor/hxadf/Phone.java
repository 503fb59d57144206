package com.velletor.hxadf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Plays the phone's part for the tests and the launch example. */
public final class Phone {

    private Phone() {
    }

    /** Sets the phone online or not, with a SIM operator or none. */
    public static void set(boolean online, boolean sim) {
        Application app = RuntimeEnvironment.getApplication();
        NetworkInfo network = online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator(sim ? "46000" : "");
    }

    /** Runs the main looper until another screen is started, or gives null after the timeout. */
    public static Intent nextScreen(Activity from, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null || System.currentTimeMillis() > end) {
                return next;
            }
            Thread.sleep(10);
        }
    }
}
