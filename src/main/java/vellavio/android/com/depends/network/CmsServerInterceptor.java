package vellavio.android.com.depends.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points every request at the server named by the JVM system property "cms.server"
 * (e.g. http://127.0.0.1:8080): scheme, host and port are replaced, path and query are kept.
 * Without the property (or with an unparsable one) requests go out unchanged.
 */
public class CmsServerInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty("cms.server");
        HttpUrl target = server == null ? null : HttpUrl.parse(server.trim());
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
