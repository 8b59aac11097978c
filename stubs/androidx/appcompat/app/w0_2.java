// Stand-in for AgentWeb (com.just.agentweb), which no registry serves here: its "ready" step, which R8 put under this
// name in appcompat's package: once ready (x()), the AgentWeb's views are in their parent.
package androidx.appcompat.app;

import com.just.agentweb.f_2;

public final class w0_2 {
    /** Whether x() has run. */
    public boolean b;
    /** The AgentWeb. */
    public final f_2 c;

    public w0_2(f_2 agentWeb) {
        this.c = agentWeb;
    }

    public void x() {
        if (!b) {
            c.a();
            b = true;
        }
    }
}
