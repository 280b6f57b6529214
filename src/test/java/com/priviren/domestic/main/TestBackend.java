/*
 * Keeps one backend server per test JVM and tells the app where it is through the app.server.url
 * system property. start() binds the port named in that property, or any free port when it is
 * unset, then writes the bound address back. Later calls reuse the server, and a restart after
 * stop() reuses its port. await() polls the main looper until a condition holds or ten seconds
 * pass.
 */
package com.priviren.domestic.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The backend stand-in (stubs/backend) for the tests: one port for the whole run, set as the app's
 * server address (app.server.url).
 */
public final class TestBackend {

    /**
     * Shared by every test; start and stop guard it with the class lock.
     */
    private static BackendServer server;

    public static synchronized BackendServer start() {
        if (server == null) {
            String url = System.getProperty("app.server.url");
            int port = url == null ? 0 : URI.create(url).getPort();
            try {
                server = BackendServer.start(port, Paths.get("stubs/backend/data"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("app.server.url", "http://localhost:" + server.port() + "/");
        }
        return server;
    }

    /**
     * Takes the server down; the next start() brings it back on the same port.
     */
    public static synchronized void stop() {
        server.stop();
        server = null;
    }

    /**
     * Runs the main looper until the condition holds (answers arrive on other threads first).
     */
    public static void await(BooleanSupplier condition) {
        // The deadline uses the wall clock, because the server answers in real time, not in looper
        // time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle() runs only work already posted, and the 10 ms sleep lets the other threads
            // move on.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private TestBackend() {
    }
}
