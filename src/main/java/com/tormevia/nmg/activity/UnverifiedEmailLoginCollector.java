/*
 * Collects flow values for UnverifiedEmailLoginActivity. Kind 0 goes back and records a back_click
 * event. Any other kind reads a Triple whose third element decides whether to start updating the
 * login email with the first two strings. Each emission returns Unit.INSTANCE without suspending.
 */
package com.tormevia.nmg.activity;

import com.google.firebase.sessions.e0_2;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnverifiedEmailLoginCollector implements FlowCollector {
    public final int kind;
    public final UnverifiedEmailLoginActivity activity;

    public UnverifiedEmailLoginCollector(UnverifiedEmailLoginActivity activity,int i) {
        this.kind = i;
        this.activity = activity;
    }

    public final Unit onCredentialsResult(Triple triple) {
        Unit unit = Unit.INSTANCE;
        // The third element must be a Boolean and the first two Strings; when the Boolean is
        // false, no email update is started.
        if (((Boolean) triple.getThird()).booleanValue()) {
            activity.lifecycleObserver.startUpdateLoginEmail((String) triple.getFirst(), (String) triple.getSecond());
        } else {
            activity.lifecycleObserver.getClass();
        }
        return unit;
    }
    @Override
    public Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind){
            case 0:
                Unit result = (Unit) obj;
                UnverifiedEmailLoginActivity activity = this.activity;
                activity.onBackPressed();
                // The event is passed with the login path after the back navigation has been
                // requested.
                e0_2.g().trackEvent(null, "back_click", "/my-account/login");
                break;
            // Kind 1 and every other non-zero kind share the same Triple handling.
            case 1:
                onCredentialsResult((Triple) obj);
                break;
            default:
                onCredentialsResult((Triple) obj);
        }
        return unit;
    }
}
