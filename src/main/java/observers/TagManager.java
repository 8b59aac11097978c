package observers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The unified login screen's collectors that only keep a flow running: the flow does the work
 * (the password login's and the login-or-register click's).
 */
public final class TagManager {
    public static final FlowCollector passwordStateObserver = TagManager::ignore;
    public static final FlowCollector loginOrRegisterObserver = TagManager::ignore;

    private TagManager() {
    }

    private static Object ignore(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
