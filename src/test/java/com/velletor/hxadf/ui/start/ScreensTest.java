/*
 * Starts each target screen directly, with the extra the launch passes, and checks what it does.
 * The web screen loads its url and has a client set. The start screen goes on to MaJiaActivity
 * with the same id and finishes. The main screen shows the app title.
 */
package com.velletor.hxadf.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.velletor.hxadf.MaJiaActivity;
import com.velletor.hxadf.Phone;
import com.velletor.hxadf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The screens that the launch opens, each started as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * An explicit intent for the class, so Robolectric resolves the activity as the manifest
     * declares it.
     */
    private static Intent intentFor(Class<?> screen, String extra, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value);
    }

    @Test
    public void webScreenLoadsItsUrlAndKeepsLinks() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                intentFor(WebViewActivity.class, "url", "https://www.example.com/")).setup().get();
        ShadowWebView webView = shadowOf((WebView) web.findViewById(R.id.fullWebView));
        assertEquals("https://www.example.com/", webView.getLastLoadedUrl());
        // A non-null client means links are handled inside the WebView.
        assertNotNull(webView.getWebViewClient());
    }

    @Test
    public void sdkStartScreenEndsOnTheMainScreenWithItsId() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                intentFor(StartActivity.class, "id", "huanleadf")).setup().get();
        // Timeout 0 allows a single idle pass, so the hand-over must already be queued by setup.
        Intent opened = Phone.nextScreen(start, 0);
        assertEquals(MaJiaActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("huanleadf", opened.getStringExtra("id"));
        assertTrue(start.isFinishing());
    }

    @Test
    public void mainScreenShowsTheAppName() {
        MaJiaActivity main = Robolectric.buildActivity(MaJiaActivity.class,
                intentFor(MaJiaActivity.class, "id", "huanleadf")).setup().get();
        assertEquals("欢乐运输", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
    }
}
