/*
 * Serves a JSON document from a local HTTP server and checks that ConfigController's loads apply
 * it to SharedConfig, to the "mainconfig" preferences and to the proxy list. Each test sets
 * `document` before it loads; the handler reads it on every request and counts requests in
 * `served`. Loads finish off the test thread, so waitFor polls while idling the Robolectric main
 * looper, which lets work posted to the main thread run. startServer runs before every test and
 * puts the new server's URL in the "imessenger.config" property.
 */
package org.telegram.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigControllerTest {

    private HttpServer server;
    /**
     * Read by the server thread on every request, so a new value takes effect on the next load; it
     * must be set before a test triggers any load.
     */
    private String document;
    /**
     * Volatile because the handler increments it on the server's thread while waitFor reads it on
     * the test thread. With no executor set, HttpServer runs handlers one at a time on its own
     * thread, so the increment does not race.
     */
    private volatile int served;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, bound to loopback only; backlog 0 means the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = document.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the String length, so a non-ASCII body is
            // sent whole.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // Counted only after the body is written and the exchange closed, so served == 1 means
            // one response went out in full.
            served++;
        });
        server.start();
        // The port changes with every server, so the property is set again in each setup.
        System.setProperty("imessenger.config", url());
    }

    @After
    public void stopServer() {
        // A delay of 0 stops at once without waiting for open exchanges.
        server.stop(0);
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }

    /**
     * Up to 500 rounds of 10 ms, about 5 s. It returns quietly on timeout, and the assertions that
     * follow then report the failure. Each round idles the main looper so results posted there are
     * applied.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void servedConfigIsAppliedAndItsProxyAddedOnce() throws Exception {
        // The path is relative to the working directory the tests run in.
        document = new String(Files.readAllBytes(Paths.get("stubs/server/config.json")), StandardCharsets.UTF_8);
        // SharedConfig fields are static and outlive one test, so they are cleared here; the wait
        // below relies on message going from null to non-null.
        SharedConfig.proxyList.clear();
        SharedConfig.message = null;
        ConfigController.getInstance().loadConfig(url(), true);
        waitFor(() -> SharedConfig.message != null);
        assertEquals("Hello from the config server", SharedConfig.message);
        assertEquals(250, SharedConfig.participants_count);
        assertEquals("news_user", SharedConfig.forceAddUsername);
        assertTrue(SharedConfig.canAdd && SharedConfig.isPinedChannel && SharedConfig.ownProxy);
        SharedPreferences config = ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE);
        assertEquals("app-1", config.getString("appId", null));
        assertEquals(12, config.getInt("updateRemoteV", 0));
        assertEquals(3600, config.getLong("Ptime", 0));
        assertEquals("news_channel", config.getString("channelLinkRa", null));
        assertEquals(1, SharedConfig.proxyList.size());
        SharedConfig.ProxyInfo proxy = SharedConfig.proxyList.get(0);
        assertEquals("127.0.0.1", proxy.address);
        assertEquals(1080, proxy.port);
        assertEquals("0123456789abcdef", proxy.secret);

        // The same proxy again is not added twice; a user/pass proxy is read too.
        document = document.replace("Hello from the config server", "second")
                .replace("secret=0123456789abcdef", "user=me&pass=pw");
        // Both loads serve the same user/pass proxy. The list must grow from 1 to 2, not 3, so the
        // second copy is not added.
        ConfigController.getInstance().loadConfig(url(), true);
        ConfigController.getInstance().loadConfig(url(), true);
        waitFor(() -> "second".equals(SharedConfig.message) && SharedConfig.proxyList.size() == 2);
        // After the wait succeeds, more time and another idle let the second load finish, so a
        // late duplicate add would show up in the size check.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", SharedConfig.message);
        assertEquals(2, SharedConfig.proxyList.size());
        // The new proxy is appended after the first, at index 1.
        assertEquals("me", SharedConfig.proxyList.get(1).username);
        assertEquals("pw", SharedConfig.proxyList.get(1).password);
    }

    @Test
    public void brokenJsonAppliesNothing() throws Exception {
        // The closing brace is missing, so the document cannot be parsed.
        document = "{\"showAds\": true, \"message\": \"broken\"";
        SharedConfig.message = null;
        ConfigController.getInstance().loadConfig(url(), true);
        // Nothing visible changes on failure, so the wait keys on the request count instead.
        waitFor(() -> served == 1);
        // Extra time so that anything applied late would still be caught by the assertions.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(SharedConfig.message);
        assertFalse(ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE).contains("message"));

        // A later load, not forced, fetches the config again.
        document = new String(Files.readAllBytes(Paths.get("stubs/server/config.json")), StandardCharsets.UTF_8);
        // This passes only if the failed load left nothing that makes a non-forced load skip the
        // fetch.
        ConfigController.getInstance().loadConfig(url());
        waitFor(() -> SharedConfig.message != null);
        assertEquals("Hello from the config server", SharedConfig.message);
    }

    @Test
    public void loadMessageSetsTheMessage() throws Exception {
        document = "{\"message\": \"refreshed\"}";
        // No URL is passed. Only this server serves "refreshed", so the test passes only if the
        // request reaches the URL that startServer put in the property.
        ConfigController.getInstance().loadMessage();
        waitFor(() -> "refreshed".equals(SharedConfig.message));
        assertEquals("refreshed", SharedConfig.message);
    }
}
