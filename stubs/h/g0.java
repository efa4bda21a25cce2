package h;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/** Stands in for OkHttp's Request under its obfuscated name: its parts, made into a real Request by b(). */
public final class g0 {
    /** url */
    public final a0 a_5;
    /** method */
    public final String a_6;
    /** headers */
    public final z a_7;
    /** body */
    public final j0 a_8;
    /** tags, by their class */
    public final Map<Class<?>, Object> a_9;

    public g0(a0 url, String method, z headers, j0 body, Map<Class<?>, Object> tags) {
        this.a_5 = url;
        this.a_6 = method;
        this.a_7 = headers;
        this.a_8 = body;
        this.a_9 = tags;
    }

    /** From a real Request; OkHttp 3 lists no tags but the untyped one, so only that is kept. */
    g0(Request request) {
        this(new a0(request.url()), request.method(), new z(request.headers()),
                request.body() == null ? null : new j0(request.body()), new LinkedHashMap<>());
        if (request.tag() != null) a_9.put(Object.class, request.tag());
    }

    /** The real Request */
    @SuppressWarnings("unchecked")
    Request b() {
        Request.Builder builder = new Request.Builder().url(a_5.a)
                .method(a_6, a_8 == null ? null : a_8.a).headers(a_7.b);
        for (Map.Entry<Class<?>, Object> tag : a_9.entrySet()) {
            builder.tag((Class<Object>) tag.getKey(), tag.getValue());
        }
        return builder.build();
    }
}
