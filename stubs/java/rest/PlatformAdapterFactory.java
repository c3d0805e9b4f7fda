// Stand-in for Retrofit's CompletableFutureCallAdapterFactory.
package rest;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class PlatformAdapterFactory implements CallAdapterFactory {
    public static final PlatformAdapterFactory INSTANCE = new PlatformAdapterFactory();

    @Override
    public Executor deliveryExecutor(Class<?> returnType) {
        return returnType == CompletableFuture.class ? Runnable::run : null;
    }
}
