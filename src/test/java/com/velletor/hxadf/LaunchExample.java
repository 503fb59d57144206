/*
 * Drives the app from its launcher intent through every screen it starts, printing each screen's
 * class, its extras and any loaded web page, then the latest toast. It first routes the JVM's
 * https traffic to a local proxy port with a trust store and uses Phone to set the network and SIM
 * state. Phone.nextScreen then advances the chain until no screen starts within five seconds.
 */
package com.velletor.hxadf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a user does, with the config server stand-in up on this machine, and prints each
 * screen that opens. Not a test: it asserts nothing, and the test run leaves it out (see README).
 * Flags: -Dphone.network=off, -Dphone.sim=none, -Dconfig.port=8099.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void run() throws Exception {
        // With https.proxyHost and https.proxyPort set, OkHttp sends its https requests through
        // the local server as a CONNECT proxy. The port is 8099 when config.port is unset.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", System.getProperty("config.port", "8099"));
        System.setProperty("javax.net.ssl.trustStore", "target/config-server.p12");
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        // The network stays on unless phone.network=off, and the SIM stays present unless
        // phone.sim=none. Any other value counts as on.
        Phone.set(!"off".equals(System.getProperty("phone.network")), !"none".equals(System.getProperty("phone.sim")));

        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("screen: " + screen.getClass().getName() + " " + extras(next.getExtras()));
            WebView web = screen.findViewById(R.id.fullWebView);
            if (web != null) {
                System.out.println("web page: " + shadowOf(web).getLastLoadedUrl());
            }
            // Null after 5000 ms with no new start ends the loop.
            next = Phone.nextScreen(screen, 5000);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static String extras(Bundle bundle) {
        StringBuilder text = new StringBuilder("{");
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(bundle.get(key));
            }
        }
        return text.append('}').toString();
    }
}
