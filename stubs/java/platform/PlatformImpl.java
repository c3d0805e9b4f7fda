// Stand-in for the Kotlin runtime's platform implementations.
package platform;

import app.random.RandomFacade;
import app.random.ThreadLocalRandomSource;

public final class PlatformImpl {
    public static final PlatformImpl INSTANCE = new PlatformImpl();

    public RandomFacade defaultRandom() {
        return new ThreadLocalRandomSource();
    }
}
