/*
 * HTTP server bound to the host and port in the app's conjugation_url setting, which is formatted
 * with the word verb only to read that address, so the app's lookups reach it. Requests are
 * answered from the given map, keyed by the path without its leading slash. It must be closed, as
 * the tests do with try-with-resources, before another one can bind the same port. idleUntil polls
 * a condition while draining the main looper, so work posted back from the fetch reaches the UI
 * thread.
 */
package com.valvivio.hebrewverbconjugator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Serves pages, by file name, as text/html where the conjugation_url setting points; any other name is 404. */
public final class PageServer implements AutoCloseable {
    private final HttpServer server;

    public PageServer(Map<String, String> pages) throws IOException {
        URI address = URI.create(RuntimeEnvironment.getApplication().getString(R.string.conjugation_url, "verb"));
        // Backlog 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext("/", exchange -> {
            // For /katav.html the key is katav.html; getPath excludes any query string.
            String page = pages.get(exchange.getRequestURI().getPath().substring(1));
            byte[] body = page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // -1 tells HttpServer there is no body, for a 404 and for an empty page alike;
            // otherwise the exact byte length is sent.
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @Override
    public void close() {
        // Delay 0 stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so one that already holds returns at once;
        // 1000 tries of 10 ms make the ten seconds, plus idle time.
        for (int tries = 0; !done.getAsBoolean(); tries++) {
            if (tries == 1000) {
                throw new AssertionError("Timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
