// Stand-in for Retrofit's Converter.Factory.
package rest;

import java.lang.reflect.Type;

public interface ConverterFactory {
    interface Converter {
        Object convert(String body) throws Exception;
    }

    /** A converter from a response body to the type, or null when this factory does not handle the type. */
    Converter responseConverter(Type type);
}
