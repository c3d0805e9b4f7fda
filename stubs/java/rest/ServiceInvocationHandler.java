// Stand-in for Retrofit's service proxy handler.
package rest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {
    public final RestClient restClient;

    public ServiceInvocationHandler(RestClient restClient) {
        this.restClient = restClient;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // Default interface methods also go to a service method here; Retrofit runs their own
        // bodies.
        return restClient.loadServiceMethod(method).invoke(args);
    }
}
