/*
 * Produces the values behind the API's lazy state, chosen by the index fixed at construction.
 * Index 0 and 1 return decoded strings, index 2 builds a REST client and returns a proxy for
 * PathService, and any other index returns a new LocalStore. Index 2 reads ApiStates.urlState, so
 * the URL producer runs as part of building the client. The build checks that the base URL ends in
 * a slash and that PathService is a non-generic interface, throwing IllegalArgumentException
 * otherwise.
 */
package app.api;

import converter.JsonConverterFactory;

import functions.Producer;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import json.JsonMapper;

import net.HttpClient;
import net.Url;
import net.UrlBuilder;

import rest.DefaultConverters;
import rest.ExecutorAdapterFactory;
import rest.PlatformAdapterFactory;
import rest.PlatformConverterFactory;
import rest.RestClient;
import rest.RestPlatform;
import rest.ServiceInvocationHandler;

import runtime.LambdaBase;

import store.LocalStore;

import util.Utils;

public final class ApiSupplier extends LambdaBase implements Producer {
    public static final ApiSupplier URL_PROVIDER = new ApiSupplier(0);
    public static final ApiSupplier FALLBACK_URL_PROVIDER = new ApiSupplier(1);
    public static final ApiSupplier RETROFIT_PROVIDER = new ApiSupplier(2);
    public static final ApiSupplier EMPTY_PROVIDER = new ApiSupplier(3);
    public final int index;

    public ApiSupplier(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.index;
        switch (kind) {
            case 0:
                String value;
                // The inner switch repeats the outer test, so with kind 0 it always takes its
                // first branch.
                switch (kind) {
                    case 0:
                        value = Utils.decode("aHR0cHM6Ly9tb3JlLWFwcHMucnUvs");
                        break;
                    default:
                        value = Utils.decode("Y2hlY2sucGhw");
                        break;
                }
                return value;
            case 1:
                String secondValue;
                // Here kind is 1, so the inner switch always reaches its default branch and
                // returns the second string.
                switch (kind) {
                    case 0:
                        secondValue = Utils.decode("aHR0cHM6Ly9tb3JlLWFwcHMucnUvs");
                        break;
                    default:
                        secondValue = Utils.decode("Y2hlY2sucGhw");
                        break;
                }
                return secondValue;
            case 2:
                // The platform's modern flag decides below whether its own adapter and converter
                // factories are added.
                RestPlatform platform = RestPlatform.CURRENT;
                ArrayList converters = new ArrayList();
                ArrayList adapters = new ArrayList();
                String url = (String) ApiStates.urlState.getValue();
                // A null URL fails here with a NullPointerException whose message is "baseUrl ==
                // null".
                Objects.requireNonNull(url, "baseUrl == null");
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.parse(null, url);
                Url baseUrl = urlBuilder.build();
                List segments = baseUrl.pathSegments;
                if ("".equals(segments.get(segments.size() - 1))) {
                    JsonMapper mapper = new JsonMapper();
                    converters.add(new JsonConverterFactory(mapper));
                    HttpClient client = new HttpClient();
                    Executor executor = platform.callbackExecutor();
                    // Adapter order: any caller adapters (none here), then on a modern platform
                    // the platform factory followed by the executor factory, otherwise the
                    // executor factory alone.
                    ArrayList allAdapters = new ArrayList(adapters);
                    ExecutorAdapterFactory executorFactory = new ExecutorAdapterFactory(executor);
                    boolean modern = platform.modern;
                    allAdapters.addAll(modern ? Arrays.asList(PlatformAdapterFactory.INSTANCE, executorFactory) : Collections.singletonList(executorFactory));
                    // Capacity is exact: one slot for DefaultConverters, one per added converter,
                    // and one more on a modern platform, so 2 or 3 with the single JSON converter.
                    ArrayList allConverters = new ArrayList(converters.size() + 1 + (modern ? 1 : 0));
                    // DefaultConverters goes first in the list, ahead of the JSON converter and
                    // any platform converter.
                    allConverters.add(new DefaultConverters());
                    allConverters.addAll(converters);
                    allConverters.addAll(modern ? Collections.singletonList(PlatformConverterFactory.INSTANCE) : Collections.emptyList());
                    RestClient restClient = new RestClient(client, baseUrl, Collections.unmodifiableList(allConverters), Collections.unmodifiableList(allAdapters), executor, false);
                    if (!PathService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Breadth-first walk over PathService and every interface it extends,
                    // rejecting any with type parameters; PathService extends none, so only one
                    // entry is checked.
                    ArrayDeque queue = new ArrayDeque(1);
                    queue.add(PathService.class);
                    while (!queue.isEmpty()) {
                        Class type = (Class) queue.removeFirst();
                        if (type.getTypeParameters().length != 0) {
                            StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                            message.append(type.getName());
                            // The parent interface is named only when the generic type found is a
                            // super-interface, not PathService itself.
                            if (type != PathService.class) {
                                message.append(" which is an interface of ");
                                message.append(PathService.class.getName());
                            }
                            throw new IllegalArgumentException(message.toString());
                        }
                        Collections.addAll(queue, type.getInterfaces());
                    }
                    if (restClient.validateEagerly) {
                        RestPlatform currentPlatform = RestPlatform.CURRENT;
                        for (Method method : PathService.class.getDeclaredMethods()) {
                            // Skips static methods and, on a modern platform, default methods;
                            // every other declared method is loaded ahead of its first call.
                            if (!(currentPlatform.modern && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                                restClient.loadServiceMethod(method);
                            }
                        }
                    }
                    // Every call on the returned proxy goes to a ServiceInvocationHandler that
                    // holds restClient.
                    return Proxy.newProxyInstance(PathService.class.getClassLoader(), new Class[]{PathService.class}, new ServiceInvocationHandler(restClient));
                } else {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
            default:
                // Index 3, and any other value, builds a new LocalStore on each call.
                return new LocalStore();
        }
    }
}
