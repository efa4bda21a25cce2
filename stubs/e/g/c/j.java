package e.g.c;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Stands in for Gson under its obfuscated name: hands on to one configured real Gson, which reads
 * and writes e.g.c.r and names each field from its @e.g.c.b0.b. Retrofit clients take it from gson().
 */
public final class j {
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(new FieldNamingStrategy() {
                @Override
                public String translateName(Field f) {
                    e.g.c.b0.b name = f.getAnnotation(e.g.c.b0.b.class);
                    return name != null ? name.value() : f.getName();
                }
            })
            .registerTypeAdapter(r.class, (JsonDeserializer<r>) (json, type, context) -> new r(json.getAsJsonObject()))
            .registerTypeAdapter(r.class, (JsonSerializer<r>) (src, type, context) -> src.json)
            .create();

    /** The configured Gson, for GsonConverterFactory.create(j.gson()). */
    public static Gson gson() {
        return GSON;
    }

    /** fromJson */
    public <T> T a(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    /** toJson */
    public String a(Object src) {
        return GSON.toJson(src);
    }
}
