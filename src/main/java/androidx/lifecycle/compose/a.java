package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * R8's name for FlowExtKt as compiled code calls it: c = collectAsStateWithLifecycle of a
 * StateFlow, a = the same for a Flow with its initial value; the owner, minimum state and context
 * take their defaults (the composition's lifecycle owner, STARTED, no extra context).
 */
public final class a {
    private a() {
    }

    public static State c(StateFlow flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, 7);
    }

    public static State a(Flow flow, Object initialValue, Composer composer, int changed) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, initialValue, (LifecycleOwner) null, null, null, composer, changed, 14);
    }
}
