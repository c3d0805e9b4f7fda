// Stand-in for Retrofit's CallAdapter.Factory.
package rest;

import java.util.concurrent.Executor;

public interface CallAdapterFactory {
    /** The executor that delivers results of methods with this return type, or null when this factory does not adapt them. */
    Executor deliveryExecutor(Class<?> returnType);
}
