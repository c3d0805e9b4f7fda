/*
 * Abstract integer random source with two shared instances: a serializable wrapper and the
 * platform's default source, which the wrapper forwards to.
 */
package app.random;

import platform.PlatformImpl;

public abstract class RandomFacade {
    public static final SerializableRandomFacade SERIALIZABLE = new SerializableRandomFacade();
    public static final RandomFacade DELEGATE = PlatformImpl.INSTANCE.defaultRandom();

    public abstract int nextInt();

    public abstract int nextInt(int bound);
}
