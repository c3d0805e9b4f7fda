// Stand-in for Retrofit.
package rest;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import net.HttpClient;
import net.Url;

public final class RestClient {
    public final HttpClient client;
    public final Url baseUrl;
    public final List<ConverterFactory> converterFactories;
    public final List<CallAdapterFactory> adapterFactories;
    public final boolean validateEagerly;
    private final Map<Method, ServiceMethod> serviceMethods = new ConcurrentHashMap<>();

    /**
     * The callback executor is dropped here; Retrofit keeps it for its built-in call adapter.
     */
    public RestClient(HttpClient client, Url baseUrl, List converterFactories, List adapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.adapterFactories = adapterFactories;
        this.validateEagerly = validateEagerly;
    }

    public ServiceMethod loadServiceMethod(Method method) {
        return serviceMethods.computeIfAbsent(method, m -> new ServiceMethod(this, m));
    }
}
