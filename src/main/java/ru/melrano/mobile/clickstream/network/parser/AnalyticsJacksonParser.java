/*
 * Wraps one Jackson ObjectMapper that is configured in the constructor and used by serialize to
 * write objects as JSON. Auto-detection of fields, getters, is-getters, setters and creators is
 * off, and field and getter visibility is NONE, so only members marked with Jackson annotations
 * are written. Null properties are left out. Objects with no such properties are written as {}
 * instead of failing. When reading, unknown properties are ignored and unknown enum names fall
 * back to the enum's default value.
 */
package ru.melrano.mobile.clickstream.network.parser;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;

import java.io.IOException;
import java.io.OutputStream;

public class AnalyticsJacksonParser {

    /**
     * A single mapper serves every call; its settings are fixed in the constructor and not changed
     * afterwards.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    public AnalyticsJacksonParser() {

        // Affects reading only; an unknown name maps to the constant marked @JsonEnumDefaultValue.
        mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
        mapper.setAnnotationIntrospector(new JacksonAnnotationIntrospector())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.IS_GETTER, JsonAutoDetect.Visibility.NONE);
    }

    public void serialize(OutputStream outputStream, Object value) {
        try {
            // Under Jackson's default AUTO_CLOSE_TARGET the stream is closed after writing;
            // closing a ByteArrayOutputStream has no effect, so the caller can still read its
            // bytes.
            mapper.writeValue(outputStream, value);
        } catch (IOException exp) {
            // JsonProcessingException is an IOException, so mapping errors also end here; nothing
            // is rethrown or returned, and the caller has only what reached the stream.
            Log.e("JacksonParserAnalytics", "Can't serialize value");
        }
    }

}
