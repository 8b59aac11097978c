/*
 * Adapts an OkHttp response to the SDK's response interface: success flag, status code,
 * Last-Modified header, header names, body source and close. K, b_4 and b check for a null
 * response and return false, null or 0. c, close and v use the response without that check.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.a0_2;
import okhttp3.s0_2;

import tv.melsadex.sdk.utils.network.g_2;

public final class OkHttpResponse implements g_2 {
    public kb.d_2 source;
    public final s0_2 response;

    public OkHttpResponse(s0_2 response) {
        this.response = response;
    }

    @Override
    public final boolean K() {
        s0_2 response = this.response;
        return response != null && response.g();
    }

    @Override
    public final String b_4() {
        s0_2 response = this.response;
        if (response == null) {
            return null;
        }
        return s0_2.d(response, "Last-Modified");
    }

    @Override
    public final ArrayList c() {
        // Every headers.b value goes into a case-insensitive TreeSet. Entries differing only in
        // case, such as Content-Type and content-type, collapse to one, and the list comes back in
        // case-insensitive order.
        a0_2 headers = this.response.f;
        headers.getClass();
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
        TreeSet treeSet = new TreeSet(comparator);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            treeSet.add(headers.b(i));
        }
        Set unmodifiableSet = Collections.unmodifiableSet(treeSet);
        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(result)");
        return new ArrayList(unmodifiableSet);
    }

    @Override
    public final void close() {
        this.response.close();
    }

    @Override
    public final kb.d_2 v() {
        // Built from the response's field g with argument 29 on the first call, then reused, so
        // every caller gets the same instance.
        kb.d_2 cached = this.source;
        if (cached != null) {
            return cached;
        }
        return this.source = new kb.d_2(this.response.g, 29);
    }

    @Override
    public final int b() {
        s0_2 response = this.response;
        if (response == null) {
            return 0;
        }
        return response.d;
    }
}
