package airquality.util;

import android.util.Log;

import d.E;
import d.F;
import d.M;
import d.P;
import d.S;

import java.io.IOException;

public class LoggingInterceptor implements E {
    private String tag = LoggingInterceptor.class.getSimpleName();

    @Override
    public P a(E.a_2 chain) throws IOException {
        M request = chain.d();

        // Timing starts before the request is rebuilt and ends after the chain returns, so it
        // covers the whole call.
        long t1 = System.nanoTime();
        Log.i(tag, String.format("Sending request %s on %s%n%s", request.g(),
                chain.c(), request.c()));

        M.a_2 builder = request.f();
        builder.a("Content-Type", "application/json");

        builder.a(request.e(), request.a());

        P response = chain.a(builder.a());
        long t2 = System.nanoTime();
        // Nanoseconds divided by 1e6 give milliseconds; 2,500,000 ns logs as 2.5ms.
        Log.i(tag, String.format("Received response for %s in %.1fms%n%s",
                response.n().g(), (t2 - t1) / 1e6d, response.f()));

        F contentType = response.a().b();
        String bodyString = response.a().d();
        Log.i(tag, "OkHttp ResponseBody: " + bodyString);

        // The returned response is rebuilt around bodyString and the original content type, so the
        // logged text is what the caller gets.
        P.a_2 newBuilder = response.j();
        newBuilder.a(S.a(contentType, bodyString));
        return newBuilder.a();
    }
}
