/*
 * Makes the backend replacement reachable before API calls: a socket probe of the configured host
 * and port decides, and only a failed connection starts it.
 */
package com.dalmeto.grow.grownote;

import com.dalmeto.grow.server.Main;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;

/** Starts the backend replacement (stubs/server) where the grownote.server setting points, once. */
public final class TestServer {

    private TestServer() {
    }

    public static synchronized void start() throws Exception {
        URI server = URI.create(System.getProperty("grownote.server"));
        try (Socket running = new Socket(server.getHost(), server.getPort())) {
            return;
        } catch (IOException notRunning) {
            // A fresh start gets its own new, empty temporary data directory.
            Main.main(new String[] {"--host", server.getHost(), "--port", String.valueOf(server.getPort()),
                    "--data", Files.createTempDirectory("server-data").toString()});
        }
    }
}
