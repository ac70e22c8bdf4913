/*
 * Retrofit asks each converter factory in turn, and this one claims only replies declared as
 * exactly NoBodyEntity, so their bodies are never parsed.
 */
package cc.allerio.sdk.net.retrofit.convert;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads nothing for NoBodyEntity replies, so an empty body is fine; other types go on to the next
 * factory.
 */
public class NobodyConverterFactory extends Converter.Factory {

    public static NobodyConverterFactory create() {
        return new NobodyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Compared by identity, so subclasses and generic wrappers of NoBodyEntity fall through to
        // later factories.
        if (type != NoBodyEntity.class) {
            return null;
        }
        return new Converter<ResponseBody, NoBodyEntity>() {
            @Override
            public NoBodyEntity convert(ResponseBody value) {
                // Closing without reading frees the connection, and any body, even one that is not
                // JSON, is ignored.
                value.close();
                return null;
            }
        };
    }
}
