// Stand-in for Retrofit's DefaultCallAdapterFactory.
package rest;

import java.util.concurrent.Executor;

public final class ExecutorAdapterFactory implements CallAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public Executor deliveryExecutor(Class<?> returnType) {
        // Every return type matches here; Retrofit's default factory matches only Call.
        return callbackExecutor;
    }
}
