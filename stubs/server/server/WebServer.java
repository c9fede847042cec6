/*
 * Stand-in for the app's own web server (stubs/): serves the files of a folder on this machine,
 * stubs/server/www by default (the version answer under version/query.do, the APK, a document).
 * Used by the tests and the start; Configure.IP points at it through the property credit.server.
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class WebServer {
    public static final File WWW = new File("stubs/server/www");

    /** Serves root at the address of the property credit.server. */
    public static HttpServer start(final File root) throws IOException {
        int port = URI.create(System.getProperty("credit.server")).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
