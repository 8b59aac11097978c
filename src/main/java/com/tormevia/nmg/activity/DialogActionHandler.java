/*
 * Adapts an Action and an optional ServiceProviders holder to the dialog callbacks. Confirming
 * invokes the Action. Dismissing invokes the holder's secondary Action when both the holder and
 * that action exist. Both arms of each switch do the same thing, so kind does not change the
 * behavior here.
 */
package com.tormevia.nmg.activity;

import com.tormevia.nmg.activity.dialog.DialogCallback;
import com.tormevia.nmg.activity.dialog.DialogMarker;

import functions.Action;

public final class DialogActionHandler implements DialogCallback, DialogMarker {

    public final int kind;
    public final Action callback;
    public final ServiceProviders holder;

    /**
     * The action must not be null, because onConfirm invokes it without a check; the holder may be
     * null.
     */
    public DialogActionHandler(Action action, ServiceProviders holder, int i) {
        this.kind = i;
        this.callback = action;
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return;
            default:
                this.callback.invoke();
                return;
        }
    }

    @Override
    public void onDismiss() {
        switch (this.kind) {
            case 0:
                ServiceProviders holder = this.holder;
                // A null holder or a null secondary action makes dismissal do nothing instead of
                // failing.
                if (holder == null) {
                    return;
                }
                Action action = holder.secondary;
                if (action == null) {
                    return;
                }
                action.invoke();
                return;
            default:
                ServiceProviders holder2 = this.holder;
                if (holder2 == null) {
                    return;
                }
                Action action2 = holder2.secondary;
                if (action2 == null) {
                    return;
                }
                action2.invoke();
                return;
        }
    }
}
