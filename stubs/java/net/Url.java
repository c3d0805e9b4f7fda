// Stand-in for OkHttp's HttpUrl: an http or https URL and its path segments.
package net;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class Url {
    public static final char[] CHARS = "0123456789ABCDEF".toCharArray();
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

    /** Percent-encodes every byte but the unreserved characters of RFC 3986. */
    public static String encode(String value) {
        StringBuilder out = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xFF);
            if (Character.isLetterOrDigit(c) && c < 0x80 || "-._~".indexOf(c) >= 0) {
                out.append(c);
            } else {
                out.append('%').append(CHARS[c >> 4]).append(CHARS[c & 0xF]);
            }
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return url;
    }
}
