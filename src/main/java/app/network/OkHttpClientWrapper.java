/*
 * Builds an OkHttp client on the first request and turns each request into a CallWrapper around a
 * new call. b stores a timeout, but a reads it only while building the client, so b must come
 * before the first a to have any effect. The built client is reused by every later request.
 * CallWrapper.b later posts this same client to a Handler when cancelling.
 */
package app.network;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.TlsVersion;
import okhttp3.j0_2;
import okhttp3.k0_2;
import okhttp3.k_2;
import okhttp3.n0_2;
import okhttp3.p_2;
import okhttp3.q_2;

import tv.melsadex.sdk.utils.network.c_2;
import tv.melsadex.sdk.utils.network.f_2;

import com.tormevia.nmg.net.RequestInterceptor;

import u.n_2;

public final class OkHttpClientWrapper implements c_2 {
    public k0_2 client;
    public n_2 timeout;

    public final CallWrapper a(f_2 request) {
        // Null until the first request. The builder then gets the timeout, the interceptor and, on
        // old devices, TLS settings.
        if (this.client == null) {
            j0_2 builder = new j0_2();
            n_2 timeoutConfig = this.timeout;
            // Without a timeout the builder keeps its defaults. With one, the same duration and
            // unit feed three builder settings, the middle one written straight to field A.
            if (timeoutConfig != null) {
                builder.a(timeoutConfig.a, (TimeUnit) timeoutConfig.b);
                n_2 timeoutConfig2 = this.timeout;
                long duration = timeoutConfig2.a;
                TimeUnit timeUnit = (TimeUnit) timeoutConfig2.b;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit, "unit");
                builder.A = wg.b_2.b(duration, timeUnit);
                n_2 timeoutConfig3 = this.timeout;
                builder.b(timeoutConfig3.a, (TimeUnit) timeoutConfig3.b);
            }
            RequestInterceptor requestInterceptor = new RequestInterceptor(2);
            builder.c.add(requestInterceptor);
            int i = dk.a.a;
            // Devices below API 22 need TLS 1.2 enabled explicitly
            if (Build.VERSION.SDK_INT < 22) {
                try {
                    SSLContext.getInstance("TLSv1.2").init(null, null, null);
                    q_2 baseSpec = q_2.e;
                    p_2 specBuilder = new p_2(baseSpec);
                    specBuilder.f(TlsVersion.TLS_1_2);
                    q_2 tlsSpec = specBuilder.a();
                    ArrayList specs = new ArrayList();
                    specs.add(tlsSpec);
                    specs.add(q_2.f);
                    specs.add(q_2.g);
                    // Field D is cleared only when the new spec list differs from the builder's
                    // current one, before the list is stored.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(specs, builder.s_2)) {
                        builder.D = null;
                    }
                    builder.s_2 = wg.b_2.x(specs);
                } catch (Throwable error) {
                    Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", error);
                }
            }
            this.client = new k0_2(builder);
        }
        // The request must be a JsonRequest. Its body goes to the client to produce the call.
        n0_2 okRequest = ((JsonRequest) request).body;
        k_2 call = this.client.a(okRequest);
        CallWrapper callWrapper = new CallWrapper();
        callWrapper.call = call;
        return callWrapper;
    }

    public final void b(int duration, TimeUnit unit) {
        this.timeout = new n_2(duration, unit);
    }
}
