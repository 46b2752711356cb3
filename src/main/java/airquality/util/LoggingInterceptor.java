/*
 * Logs each HTTP request and response with timing and the full response body, while forcing a JSON
 * Content-Type header onto every outgoing request.
 */
package airquality.util;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    private String tag = LoggingInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.nanoTime();
        Log.i(tag, String.format("Sending request %s on %s%n%s", request.url(),
                chain.connection(), request.headers()));

        Request.Builder builder = request.newBuilder();
        // header() replaces any Content-Type already present; the method and body are then copied
        // over unchanged.
        builder.header("Content-Type", "application/json");

        builder.method(request.method(), request.body());

        Response response = chain.proceed(builder.build());
        long t2 = System.nanoTime();
        // Elapsed nanoseconds divided by 1e6 give milliseconds, so 12,500,000 ns logs as 12.5ms.
        Log.i(tag, String.format("Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers()));

        MediaType contentType = response.body().contentType();
        String bodyString = response.body().string();
        Log.i(tag, "OkHttp ResponseBody: " + bodyString);

        Response.Builder newBuilder = response.newBuilder();
        // A response body can be read only once, so it is rebuilt from the string to leave it
        // readable for the caller.
        newBuilder.body(ResponseBody.create(contentType, bodyString));
        return newBuilder.build();
    }
}
