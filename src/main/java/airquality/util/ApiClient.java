package airquality.util;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {


    private Retrofit retrofit;

    /**
     * true selects the dosairnowdata.org address, and false the plain-HTTP one; the system property
     * "safahawa.server", when set, replaces both. null throws on unboxing.
     */
    public ApiClient(Boolean isDosData) {

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        Retrofit.Builder builder = new Retrofit.Builder();
        clientBuilder.addInterceptor(new LoggingInterceptor());


        builder.baseUrl(System.getProperty("safahawa.server", isDosData? "https://dosairnowdata.org" : "http://airquality.example/"));
        builder.client(clientBuilder.build());
        builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);


        retrofit = builder.build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
