/*
 * Forwards both calls to RandomFacade.DELEGATE and has no fields, so a serialized instance stores
 * no random state.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandomFacade extends RandomFacade implements Serializable {
    @Override
    public final int nextInt() {
        return DELEGATE.nextInt();
    }

    @Override
    public final int nextInt(int bound) {
        return DELEGATE.nextInt(bound);
    }
}
