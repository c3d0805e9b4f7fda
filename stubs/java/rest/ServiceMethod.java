// Stand-in for Retrofit's suspend service method.
package rest;

import coroutine.ResumeCallback;

import coroutinescope.ResultUtils;

import http.HttpGet;
import http.PathParam;
import http.QueryParam;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.Executor;

import net.Url;

public final class ServiceMethod {
    private final RestClient restClient;
    private final Method method;
    private final ConverterFactory.Converter converter;
    private final Executor delivery;

    ServiceMethod(RestClient restClient, Method method) {
        this.restClient = restClient;
        this.method = method;
        // A raw continuation names no body type, so the body converts as an Object.
        converter = restClient.converterFactories.stream().map(f -> f.responseConverter(Object.class)).filter(Objects::nonNull).findFirst().orElseThrow();
        delivery = restClient.adapterFactories.stream().map(f -> f.deliveryExecutor(method.getReturnType())).filter(Objects::nonNull).findFirst().orElseThrow();
    }

    /** Starts the GET; the continuation, last, gets the converted body or a failure result. */
    public Object invoke(Object[] args) {
        String path = method.getAnnotation(HttpGet.class).value();
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < args.length - 1; i++) {
            // A null argument becomes the text null here; Retrofit skips a null query value and
            // throws for a null path value.
            String value = Url.encode(String.valueOf(args[i]));
            for (Annotation annotation : method.getParameterAnnotations()[i]) {
                if (annotation instanceof PathParam) {
                    path = path.replace("{" + ((PathParam) annotation).value() + "}", value);
                } else if (annotation instanceof QueryParam) {
                    query.append(query.length() == 0 ? '?' : '&').append(((QueryParam) annotation).value()).append('=').append(value);
                }
            }
        }
        String url = restClient.baseUrl.resolve(path + query);
        ResumeCallback callback = (ResumeCallback) args[args.length - 1];
        restClient.client.dispatcher.execute(() -> {
            Object result;
            try {
                // A status outside 2xx fails with the client's IOException; Retrofit's suspend
                // call fails with an HttpException.
                result = converter.convert(restClient.client.get(url));
            } catch (Exception e) {
                result = new ResultUtils.Failure(e);
            }
            Object delivered = result;
            delivery.execute(() -> callback.resumeWith(delivered));
        });
        return null;
    }
}
