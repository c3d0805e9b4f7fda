// Stand-in for AndroidX's FileProvider.SimplePathStrategy: the provider's authority and its named roots.
package provider;

import java.util.HashMap;

public final class RootPathStrategy {
    public final String authority;
    public final HashMap roots = new HashMap();

    public RootPathStrategy(String authority) {
        this.authority = authority;
    }
}
