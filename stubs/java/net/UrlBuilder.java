// Stand-in for OkHttp's HttpUrl.Builder.
package net;

import java.net.URI;
import java.util.Arrays;

public final class UrlBuilder {
    private URI uri;

    public UrlBuilder parse(Url base, String input) {
        URI parsed = base == null ? URI.create(input) : URI.create(base.url).resolve(input);
        String scheme = parsed.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
        }
        if (parsed.getHost() == null) {
            throw new IllegalArgumentException("Invalid URL host: " + input);
        }
        uri = parsed.getRawPath().isEmpty() ? parsed.resolve("/") : parsed;
        return this;
    }

    public Url build() {
        // Segments stay percent-encoded, while OkHttp's pathSegments are decoded.
        return new Url(uri.toString(), Arrays.asList(uri.getRawPath().substring(1).split("/", -1)));
    }
}
