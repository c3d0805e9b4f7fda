// Stand-in for the remote check server. Run: java stubs/server/CheckServer.java PORT BUNDLE...
// A GET of any path with ?bundle=X answers 200 and a small JSON object naming X when X is listed, else 404.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class CheckServer {
    public final HttpServer server;

    /** Listens on the loopback port (0: any free one). */
    public CheckServer(int port, String... bundles) throws IOException {
        List<String> listed = List.of(bundles);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String bundle = null;
            for (String pair : query == null ? new String[0] : query.split("&")) {
                bundle = pair.startsWith("bundle=") ? URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8) : bundle;
            }
            boolean found = "GET".equals(exchange.getRequestMethod()) && listed.contains(bundle);
            byte[] body = (found ? "{\"bundle\":\"" + bundle + "\"}" : "not listed").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        List<String> bundles = Arrays.asList(args).subList(1, args.length);
        int port = new CheckServer(Integer.parseInt(args[0]), bundles.toArray(new String[0])).port();
        System.out.println("Check server on http://127.0.0.1:" + port + "/ listing " + bundles);
    }
}
