/*
 * Carries the OkHttp request that OkHttpClientWrapper.a passes to the client to create a call.
 */
package app.network;

import java.util.regex.Pattern;

import okhttp3.f0_2;
import okhttp3.n0_2;

import tv.melsadex.sdk.utils.network.f_2;

public final class JsonRequest implements f_2 {
    public n0_2 body;

    static {
        Pattern pattern = f0_2.d;
        sg.d_2.o("application/json; charset=utf-8");
    }
}
