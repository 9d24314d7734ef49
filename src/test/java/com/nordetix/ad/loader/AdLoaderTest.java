/*
 * Checks whether AdLoader sends a cached config or fetches one from the control server, driving it
 * through a Handler that captures the outgoing message instead of delivering it. serve starts a
 * loopback HttpServer that records each request body and answers with a fixed status and JSON
 * body. load runs one load, takes the config from the queue and waits for the shared fetcher
 * thread so the next step starts clean. Tests set AdLoader.lastLoadTime to pick a fresh or a stale
 * cache, and read stored limits back through each size's policy.
 */
package com.nordetix.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nordetix.ad.bean.AdConfig;
import com.nordetix.ad.bean.AdSize;
import com.nordetix.ad.policy.ExitAdProperties;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The control server's host is fixed in AdConfigFetcher; the test JVM's hosts file
 * (src/test/resources/hosts) maps it to 127.0.0.1, where the test serves port 80.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Configs captured from the handler; add throws IllegalStateException once four are waiting.
     */
    private final BlockingQueue<Object> sent = new ArrayBlockingQueue<>(4);
    /**
     * Request bodies in arrival order, polled by the tests to check what AdLoader posted.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(4);
    private HttpServer server;

    @After
    public void tearDown() {
        // Tests that never call serve leave server null.
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(int httpStatus, String answer) throws Exception {
        // Backlog 0 leaves the backlog to the system default. Port 80 must be free, so a test that
        // serves twice stops its first server before binding again.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext("/platform/getAdvControl.do", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Drains the whole request body in 1 KB chunks before answering.
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            requests.add(body.toString("UTF-8"));
            byte[] bytes = answer.getBytes("UTF-8");
            // The exact body length is declared, so the client reads a fixed-length response.
            exchange.sendResponseHeaders(httpStatus, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    /** Loads through AdLoader and returns the config it sends as message 1000. */
    private AdConfig load(AdSize size) throws Exception {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                assertEquals(1000, msg.what);
                return sent.add(msg.obj);
            }
        };
        new AdLoader(handler, size).load(context);
        // The fetch runs on another thread, hence the 30-second wait; a timeout yields null, which
        // fails the instanceof check.
        Object config = sent.poll(30, TimeUnit.SECONDS);
        assertTrue(config instanceof AdConfig);
        // The next load starts a new fetch only once this one has finished.
        Field fetcher = AdLoader.class.getDeclaredField("sharedFetcher");
        fetcher.setAccessible(true);
        // The field is static, hence get(null); null means no fetch was started.
        AdConfigFetcher running = (AdConfigFetcher) fetcher.get(null);
        if (running != null) {
            running.join(30000);
        }
        return (AdConfig) config;
    }

    private static AdConfig config(int limit) {
        AdConfig config = new AdConfig();
        config.setEnabled(true);
        config.setLimit(limit);
        return config;
    }

    @Test
    public void freshCacheIsSentWithoutFetching() throws Exception {
        // The server would answer if asked, and the empty request queue shows it was not.
        serve(200, "{\"status\":0,\"advertising\":\"1,1,1,1,1,1,1\"}");
        AdSize.INTERSTITIAL.getPreference().saveConfig(context, config(5));
        // A load time of now marks the cache as fresh.
        AdLoader.lastLoadTime = System.currentTimeMillis();
        assertEquals(5, load(AdSize.INTERSTITIAL).getLimit());
        assertTrue(requests.isEmpty());
    }

    @Test
    public void staleCacheFetchesAndStoresTheServersLimits() throws Exception {
        // Each position of the advertising list lands in one place, as the asserts below check:
        // CUSTOM_POPUP 2, INTERSTITIAL 3, FACEBOOK_NATIVE_HOME 4, FACEBOOK_NATIVE_SHARE 5,
        // CUSTOM_NATIVE 6, the exit-ad property 0, FACEBOOK_FULL_SCREEN 7.
        serve(200, "{\"status\":0,\"advertising\":\"2,3,4,5,6,0,7\"}");
        AdSize.INTERSTITIAL.getPreference().saveConfig(context, config(5));
        // Zero makes any cache stale and forces a fetch.
        AdLoader.lastLoadTime = 0;
        AdConfig sentConfig = load(AdSize.INTERSTITIAL);
        assertEquals("{\"app_id\":1}", requests.poll(1, TimeUnit.SECONDS));
        // The sent config carries the server's 3, not the cached 5.
        assertEquals(3, sentConfig.getLimit());

        assertEquals(2, AdSize.CUSTOM_POPUP.getPreference().loadConfig(context).getLimit());
        assertEquals(4, AdSize.FACEBOOK_NATIVE_HOME.getPreference().loadConfig(context).getLimit());
        assertEquals(5, AdSize.FACEBOOK_NATIVE_SHARE.getPreference().loadConfig(context).getLimit());
        assertEquals(6, AdSize.CUSTOM_NATIVE.getPreference().loadConfig(context).getLimit());
        assertEquals(7, AdSize.FACEBOOK_FULL_SCREEN.getPreference().loadConfig(context).getLimit());
        assertEquals(0, ExitAdProperties.getAdProperty(context));
        // A successful fetch moves lastLoadTime to about now.
        assertTrue(System.currentTimeMillis() - AdLoader.lastLoadTime < 60000);
    }

    @Test
    public void failedFetchFallsBackToCachedThenDefaultConfig() throws Exception {
        // No server: the fetch fails and the stale cached config is sent.
        AdSize.CUSTOM_POPUP.getPreference().saveConfig(context, config(9));
        AdLoader.lastLoadTime = 0;
        assertEquals(9, load(AdSize.CUSTOM_POPUP).getLimit());

        // A non-zero status stores nothing; with no cached config the default goes out.
        serve(200, "{\"status\":1,\"advertising\":\"2,3,4,5,6,0,7\"}");
        AdConfig fallback = load(AdSize.FACEBOOK_FULL_SCREEN);
        assertTrue(fallback.isEnabled());
        // The server's 7 is not used; 3 comes from the default config.
        assertEquals(3, fallback.getLimit());
        // The exit-ad property stays 1 rather than taking the server's 0.
        assertEquals(1, ExitAdProperties.getAdProperty(context));
        // A failed fetch leaves lastLoadTime at 0, so the next load fetches again.
        assertEquals(0, AdLoader.lastLoadTime);
        // Frees port 80 for the next serve.
        server.stop(0);

        // So does an HTTP error.
        requests.clear();
        serve(500, "{\"status\":0,\"advertising\":\"2,3,4,5,6,0,7\"}");
        // No INTERSTITIAL config was cached in this test, so the default limit 3 goes out.
        assertEquals(3, load(AdSize.INTERSTITIAL).getLimit());
        assertEquals("{\"app_id\":1}", requests.poll(1, TimeUnit.SECONDS));
        assertEquals(1, ExitAdProperties.getAdProperty(context));
    }
}
