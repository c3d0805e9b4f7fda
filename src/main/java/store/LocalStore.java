package store;

/**
 * The empty store that ApiSupplier.EMPTY_PROVIDER makes.
 */
public final class LocalStore {
}
