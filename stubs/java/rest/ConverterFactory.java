// Stand-in for Retrofit's Converter.Factory.
package rest;

import java.lang.reflect.Type;

public interface ConverterFactory {
    interface Converter {
        Object convert(String body) throws Exception;
    }

    /** A converter of bodies to the type, or null when not handled here. */
    Converter responseConverter(Type type);
}
