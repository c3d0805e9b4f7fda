// Stand-in for Retrofit's Platform on Android.
package rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class RestPlatform {
    public static final RestPlatform CURRENT = new RestPlatform();
    /** Java 8 types: there on every platform that runs this. */
    public final boolean modern = true;

    /** Runs callbacks on the main thread. */
    public Executor callbackExecutor() {
        return command -> new Handler(Looper.getMainLooper()).post(command);
    }
}
