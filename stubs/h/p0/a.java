package h.p0;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** Stands in for OkHttp's HttpLoggingInterceptor under its obfuscated name: hands on to the real one. */
public final class a implements Interceptor {
    /** level */
    public a_2 a_6 = a_2.NONE;
    private final HttpLoggingInterceptor logging;

    public a(b logger) {
        logging = new HttpLoggingInterceptor(logger::a);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        logging.setLevel(HttpLoggingInterceptor.Level.valueOf(a_6.name()));
        return logging.intercept(chain);
    }

    /** HttpLoggingInterceptor.Logger */
    public interface b {
        /** Logger.DEFAULT */
        b a = HttpLoggingInterceptor.Logger.DEFAULT::log;

        /** log */
        void a(String message);
    }

    /** HttpLoggingInterceptor.Level */
    public enum a_2 {
        NONE, BASIC, HEADERS, BODY
    }
}
