// Stand-in for AgentWeb (com.just.agentweb), which no registry serves here: the callback of the cookie removal the app
// starts before loading (CookieManager.removeAllCookies), under its R8 name; the app reads no result, so it keeps none.
package com.just.agentweb;

import android.webkit.ValueCallback;

public final class g_2 implements ValueCallback<Boolean> {
    @Override
    public void onReceiveValue(Boolean removed) {
    }
}
