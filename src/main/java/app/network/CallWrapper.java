/*
 * Wraps one OkHttp call so the SDK's network interface can start or cancel it. a hands the stored
 * call an adapter around the caller's callback. b cancels the call if one is set, then may post
 * work for the wrapper's client.
 */
package app.network;

import android.os.Handler;

import gh.f_2;

import okhttp3.internal.connection.j_2;
import okhttp3.k_2;

import tv.melsadex.sdk.utils.network.a;
import tv.melsadex.sdk.utils.network.b_2;
import tv.melsadex.sdk.utils.network.c_2;

public final class CallWrapper implements a {
    public k_2 call;

    /**
     * The call field must be set before this runs, as OkHttpClientWrapper.a does.
     */
    public final void a(b_2 callback) {
        f_2 callbackAdapter = new f_2(2, this, callback);
        ((j_2) this.call).d(callbackAdapter);
    }

    public final void b(c_2 networkClient) {
        k_2 currentCall = this.call;
        if (currentCall != null) {
            ((j_2) currentCall).cancel();
        }
        if (networkClient != null) {
            OkHttpClientWrapper client = (OkHttpClientWrapper) networkClient;
            if (client.client != null) {
                // A no-argument Handler binds to the calling thread's Looper, so b must run on a
                // thread that has one.
                new Handler().post(new kotlinx.coroutines.selects.a(client, client.client));
            }
        }
    }
}
