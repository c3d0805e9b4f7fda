// Stand-in for AndroidX's FileProvider.SimplePathStrategy.
package provider;

import java.util.HashMap;

public final class RootPathStrategy {
    public final String authority;
    public final HashMap roots = new HashMap();

    public RootPathStrategy(String authority) {
        this.authority = authority;
    }
}
