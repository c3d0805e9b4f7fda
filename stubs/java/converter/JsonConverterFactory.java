// Stand-in for Retrofit's GsonConverterFactory.
package converter;

import java.lang.reflect.Type;

import json.JsonMapper;

import rest.ConverterFactory;

public final class JsonConverterFactory implements ConverterFactory {
    public final JsonMapper mapper;

    public JsonConverterFactory(JsonMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Converter responseConverter(Type type) {
        // Ignores the type, unlike Gson's factory, which binds the body to it.
        return mapper::read;
    }
}
