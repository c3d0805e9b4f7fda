// Stand-in for Retrofit's BuiltInConverters: a String body is taken as it is.
package rest;

import java.lang.reflect.Type;

public final class DefaultConverters implements ConverterFactory {
    @Override
    public Converter responseConverter(Type type) {
        return type == String.class ? body -> body : null;
    }
}
