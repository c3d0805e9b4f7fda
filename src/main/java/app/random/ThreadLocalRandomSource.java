/*
 * Gives each calling thread its own Random through a kind-0 PerThreadValue, so threads do not
 * share a generator; a null from the holder fails the not-null check.
 */
package app.random;

import java.util.Random;

import util.Utils;

public final class ThreadLocalRandomSource extends BaseRandom {
    public final PerThreadValue randomHolder;

    public ThreadLocalRandomSource() {
        this.randomHolder = new PerThreadValue(0);
    }

    @Override
    public final Random getRandom() {
        Object value = randomHolder.get();
        Utils.checkNotNullValue("implStorage.get()", value);
        return (Random) value;
    }
}
