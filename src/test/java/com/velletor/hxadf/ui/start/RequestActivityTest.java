package com.velletor.hxadf.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.velletor.hxadf.MaJiaActivity;
import com.velletor.hxadf.Phone;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The launch: RequestActivity asks the config server, reached as a proxy for config.example, and opens a screen. */
@RunWith(RobolectricTestRunner.class)
public class RequestActivityTest {

    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Before
    public void pointConfigServerHere() {
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    private Intent launch(boolean online, boolean sim, long timeoutMillis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(start.getComponent().getClassName());
        assertEquals(RequestActivity.class, launcher);
        Phone.set(online, sim);
        return Phone.nextScreen(Robolectric.buildActivity(RequestActivity.class, start).setup().get(), timeoutMillis);
    }

    private Intent answer(String json) throws Exception {
        server.enqueue(new MockResponse().setBody(json));
        return launch(true, true, 5000);
    }

    private static void assertScreen(Class<?> screen, String extra, String value, Intent opened) {
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(value, opened.getStringExtra(extra));
    }

    @Test
    public void webPageOpensTheWebScreenWithItsUrl() throws Exception {
        Intent opened = answer("{\"success\":\"true\",\"showWeb\":\"1\",\"url\":\"https://www.example.com/\"}");
        assertScreen(WebViewActivity.class, "url", "https://www.example.com/", opened);
        RecordedRequest request = server.takeRequest();
        assertEquals("GET http://config.example/getAppConfig.php?appid=huanleadf HTTP/1.1", request.getRequestLine());
    }

    @Test
    public void bareUrlOpensTheSdkStartScreen() throws Exception {
        assertScreen(StartActivity.class, "id", "huanleadf",
                answer("{\"success\":\"true\",\"showWeb\":\"1\",\"url\":\"https://\"}"));
    }

    @Test
    public void showWebNotOneOpensTheMainScreen() throws Exception {
        assertScreen(MaJiaActivity.class, "id", "huanleadf",
                answer("{\"success\":\"true\",\"showWeb\":\"0\",\"url\":\"https://www.example.com/\"}"));
    }

    @Test
    public void successNotTrueOpensTheMainScreen() throws Exception {
        assertScreen(MaJiaActivity.class, "id", "huanleadf", answer("{\"success\":\"false\"}"));
    }

    @Test
    public void failedRequestOpensTheSdkStartScreen() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"success\":\"false\"}"));
        assertScreen(StartActivity.class, "id", "huanleadf", launch(true, true, 5000));
    }

    @Test
    public void noSimOpensTheMainScreenWithoutAsking() throws Exception {
        int asked = server.getRequestCount();
        assertScreen(MaJiaActivity.class, "id", "huanleadf", launch(true, false, 0));
        assertEquals(asked, server.getRequestCount());
    }

    @Test
    public void noNetworkShowsAToastAndStays() throws Exception {
        assertNull(launch(false, true, 0));
        assertEquals("网络开小差，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
