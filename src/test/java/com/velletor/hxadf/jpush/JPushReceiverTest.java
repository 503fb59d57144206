/*
 * Checks that a notification-opened broadcast sent to this package makes the app's receiver start
 * RequestActivity, the launcher screen.
 */
package com.velletor.hxadf.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.velletor.hxadf.ui.start.RequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    @Test
    public void openedNotificationStartsTheLauncherScreen() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "hello"));
        // Idling the main looper delivers the broadcast. Without this step getNextStartedActivity
        // stays null, and the assertion fails with a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestActivity.class.getName(), opened.getComponent().getClassName());
    }
}
