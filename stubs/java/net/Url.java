// Stand-in for OkHttp's HttpUrl.
package net;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class Url {
    public final String url;
    public final List<String> pathSegments;

    Url(String url, List<String> pathSegments) {
        this.url = url;
        this.pathSegments = pathSegments;
    }

    /** The URL that a link relative to this one names. */
    public String resolve(String link) {
        return URI.create(url).resolve(link).toString();
    }

    /** Percent-encodes the value for a path segment or a query. */
    public static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    @Override
    public String toString() {
        return url;
    }
}
