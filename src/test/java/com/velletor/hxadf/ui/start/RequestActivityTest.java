/*
 * Tests which screen the launcher opens for each config answer and phone state. Once per class, a
 * certificate for config.example is made and stored in a temporary trust store that becomes the
 * JVM default. Before each test, a MockWebServer presenting that certificate starts and is set as
 * the https proxy. It answers CONNECT with a TLS upgrade and answers the tunnelled request with
 * the current reply. launch sets the phone state, starts RequestActivity and returns the next
 * intent it starts.
 */
package com.velletor.hxadf.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.velletor.hxadf.MaJiaActivity;
import com.velletor.hxadf.Phone;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * The launch: RequestActivity asks the config server over https, reached through a tunnelling proxy for
 * config.example with a certificate this JVM trusts, and opens a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestActivityTest {

    /**
     * Shared by the whole class: the trust store written once holds it and every test's server
     * presents it, so the two always match.
     */
    private static HeldCertificate certificate;
    private MockWebServer server;
    /**
     * Volatile because the test thread writes it and the server's dispatcher thread reads it.
     */
    private volatile MockResponse reply;

    @BeforeClass
    public static void trustTheConfigServer() throws Exception {
        certificate = new HeldCertificate.Builder().addSubjectAlternativeName("config.example").build();
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("config.example", certificate.certificate());
        File trustStore = File.createTempFile("config", ".p12");
        trustStore.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, "test".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        // This password has to match the one passed to store above, or the trust store cannot be
        // opened.
        System.setProperty("javax.net.ssl.trustStorePassword", "test");
    }

    @AfterClass
    public static void clearSettings() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
    }

    /** Started in each test, so that its TLS is made with the test's security providers. */
    @Before
    public void startConfigServerHere() throws Exception {
        server = new MockWebServer();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        // Passing true makes the server accept a plaintext CONNECT first and switch to TLS
        // afterwards, as a tunnelling proxy does.
        server.useHttps(serverCertificates.sslSocketFactory(), true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // CONNECT gets the upgrade response, which turns the tunnel into TLS. Every later
                // request gets the reply the test has set.
                return "CONNECT".equals(request.getMethod()) ? peek() : reply;
            }

            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        server.start();
        // Pointing the https proxy here sends the request for config.example into this server,
        // whatever that host would resolve to. clearSettings removes these properties after the
        // class.
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private Intent launch(boolean online, boolean sim, long timeoutMillis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(start.getComponent().getClassName());
        assertEquals(RequestActivity.class, launcher);
        Phone.set(online, sim);
        // setup runs create through resume, so the request or the toast starts here. nextScreen
        // then idles the main looper until a screen starts, or returns null when the timeout
        // passes.
        return Phone.nextScreen(Robolectric.buildActivity(RequestActivity.class, start).setup().get(), timeoutMillis);
    }

    private Intent answer(String json) throws Exception {
        reply = new MockResponse().setBody(json);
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
        // The first recorded request is the proxy CONNECT to port 443. The second is the tunnelled
        // GET, which carries a TLS handshake.
        assertEquals("CONNECT config.example:443 HTTP/1.1", server.takeRequest().getRequestLine());
        RecordedRequest request = server.takeRequest();
        assertEquals("GET /getAppConfig.php?appid=huanleadf HTTP/1.1", request.getRequestLine());
        assertNotNull(request.getHandshake());
    }

    @Test
    public void bareUrlOpensTheSdkStartScreen() throws Exception {
        // A url made of only the scheme is expected to count as no page, so StartActivity opens
        // instead of the web screen.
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
        // A 500 with a body is expected to end like a failed request, on StartActivity, rather
        // than be parsed as a false answer.
        reply = new MockResponse().setResponseCode(500).setBody("{\"success\":\"false\"}");
        assertScreen(StartActivity.class, "id", "huanleadf", launch(true, true, 5000));
    }

    @Test
    public void noSimOpensTheMainScreenWithoutAsking() throws Exception {
        // With timeout 0, nextScreen idles once, so without a SIM the screen must already be
        // started and the server must have received nothing.
        assertScreen(MaJiaActivity.class, "id", "huanleadf", launch(true, false, 0));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void noNetworkShowsAToastAndStays() throws Exception {
        // Without a network, no screen is expected to start, and the toast is the only result.
        assertNull(launch(false, true, 0));
        assertEquals("网络开小差，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
