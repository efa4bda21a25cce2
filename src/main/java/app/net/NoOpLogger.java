package app.net;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Every message handed to log is discarded, so nothing is ever written out.
 */
public final class NoOpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
    }

}
