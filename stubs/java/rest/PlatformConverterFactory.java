// Stand-in for Retrofit's OptionalConverterFactory.
package rest;

import java.lang.reflect.Type;
import java.util.Optional;

public final class PlatformConverterFactory implements ConverterFactory {
    public static final PlatformConverterFactory INSTANCE = new PlatformConverterFactory();

    @Override
    public Converter responseConverter(Type type) {
        // Wraps the raw body; Retrofit's converts through the next converter first.
        return type == Optional.class ? Optional::ofNullable : null;
    }
}
