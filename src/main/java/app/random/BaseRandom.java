/*
 * Implements both nextInt methods by forwarding to the Random a subclass returns from getRandom,
 * which is asked for again on every call.
 */
package app.random;

import java.util.Random;

public abstract class BaseRandom extends RandomFacade {
    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextInt(int bound) {
        return getRandom().nextInt(bound);
    }

    public abstract Random getRandom();
}
