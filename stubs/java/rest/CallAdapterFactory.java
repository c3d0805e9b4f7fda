// Stand-in for Retrofit's CallAdapter.Factory.
package rest;

import java.util.concurrent.Executor;

public interface CallAdapterFactory {
    /** The executor that delivers results for this return type, or null when not adapted here. */
    Executor deliveryExecutor(Class<?> returnType);
}
