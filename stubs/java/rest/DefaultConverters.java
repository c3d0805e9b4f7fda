// Stand-in for Retrofit's BuiltInConverters.
package rest;

import java.lang.reflect.Type;

public final class DefaultConverters implements ConverterFactory {
    @Override
    public Converter responseConverter(Type type) {
        // Retrofit's built-in converters handle ResponseBody, Void and Unit, not String.
        return type == String.class ? body -> body : null;
    }
}
