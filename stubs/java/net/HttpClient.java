// Stand-in for OkHttp's OkHttpClient: GETs over java.net.
package net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpClient {
    /** Runs calls off the caller's thread. */
    public final ExecutorService dispatcher = Executors.newCachedThreadPool();

    /** The body of a GET of the URL; an IOException for a status outside 2xx. */
    public String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // A non-2xx status throws here, while OkHttp returns such responses without throwing.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
