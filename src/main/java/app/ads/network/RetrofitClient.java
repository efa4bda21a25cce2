/*
 * Holds a static Retrofit reference shared across the process, null until assigned.
 */
package app.ads.network;

import retrofit2.Retrofit;

public class RetrofitClient {

    public static Retrofit retrofit;
}
