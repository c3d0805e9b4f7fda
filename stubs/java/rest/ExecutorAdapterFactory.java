// Stand-in for Retrofit's DefaultCallAdapterFactory: delivers results through the callback executor.
package rest;

import java.util.concurrent.Executor;

public final class ExecutorAdapterFactory implements CallAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public Executor deliveryExecutor(Class<?> returnType) {
        return callbackExecutor;
    }
}
