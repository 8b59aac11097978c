// Stand-in for the Lotame audience SDK (com.lotame.android), which no registry serves here: a plain stand-in that
// collects behaviours and sends them nowhere. This is the tracker, with the member names the app calls.
package com.lotame.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CrowdControl {
    private final int accountId;
    private final CrowdControl$Protocol protocol;
    /** Behaviours waiting to be sent, as type=value. */
    public final List<String> b = new ArrayList<>();
    /** Headers of the send request. */
    public final HashMap<String, String> c = new HashMap<>();
    /** Whether a send has been made. */
    public boolean e;
    /** Whether tracking is paused. */
    public boolean j;
    /** Whether the tracker is ready to send. */
    public boolean k = true;

    public CrowdControl(Context context, int accountId, CrowdControl$Protocol protocol) {
        this.accountId = accountId;
        this.protocol = protocol;
    }

    /** Adds a behaviour of the given type to the pending ones. */
    public void b(String type, String value) {
        synchronized (b) {
            b.add(type + "=" + value);
        }
    }

    /** The address the pending behaviours go to: a host that does not exist, as nothing is sent. */
    public String d() {
        synchronized (b) {
            return protocol.name().toLowerCase() + "://crowdcontrol.invalid/" + accountId + "?" + String.join("&", b);
        }
    }
}
