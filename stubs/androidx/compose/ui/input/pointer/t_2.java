// Stand-in for AgentWeb (com.just.agentweb), which no registry serves here: its URL loader's header store, which R8 put
// under this name in Compose's pointer-input package: the headers sent with each origin's pages, by origin.
package androidx.compose.ui.input.pointer;

import java.util.HashMap;
import java.util.Map;

public final class t_2 {
    public final Map<String, Map<String, String>> b = new HashMap<>();
}
