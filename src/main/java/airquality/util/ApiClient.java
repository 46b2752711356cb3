package airquality.util;

import d.I;

import e.L;

public class ApiClient {


    private L retrofit;

    /**
     * true selects the dosairnowdata.org address, and false the plain-HTTP one. null throws on
     * unboxing.
     */
    public ApiClient(Boolean isDosData) {

        I.a_2 client = new I.a_2();
        L.a_2 builder = new L.a_2();
        client.a(new LoggingInterceptor());
        I client2 = client.a();


        builder.a(isDosData? "https://dosairnowdata.org" : "http://airquality.example/");
        builder.a(client2);


        retrofit = builder.a();
    }

    public L getRetrofit() {
        return retrofit;
    }
}
