/*
 * Reacts to Unit events from a flow on behalf of the phone number validation screen, and the kind
 * fixed at construction chooses the reaction. emit casts each value to Unit and passes it to
 * handle. For kind 0, handle goes back and logs a back click. For kind 1, it shows a dialog saying
 * the verification was resent. For any other kind, it starts MainActivity and finishes the
 * activity held in inputCallbacks.
 */
package com.tormevia.nmg.activity;

import android.app.Activity;
import android.content.Intent;

import com.tormevia.nmg.activity.dialog.MessageDialogFragment;
import com.tormevia.nmg.viewmodel.logininmain.ActivityHolder;

import hk.orientalsunday.mobileapp.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActionCollector implements FlowCollector
{
    public final int kind;
    public final PhoneNumberValidationScreenActivity target;

    public ActionCollector(final PhoneNumberValidationScreenActivity target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Every branch returns Unit.INSTANCE and none reads the unit argument, so only the arrival of
     * an event matters.
     */
    public final Object handle(final Unit unit) {
        final Unit result = Unit.INSTANCE;
        final PhoneNumberValidationScreenActivity phoneNumberValidationScreenActivity = this.target;
        switch (this.kind) {
            case 0: {
                phoneNumberValidationScreenActivity.onBackPressed();
                // The back click is logged against the "/my-account/login" path only after back
                // navigation has been requested.
                com.google.firebase.sessions.e0_2.g().trackEvent(null, "back_click", "/my-account/login");
                return result;
            }
            case 1: {
                final String string = phoneNumberValidationScreenActivity.getString(R.string.verification_has_been_resent);
                // The resent notice is shown under the fragment tag "StatusCenterDialog".
                new MessageDialogFragment(string).show(phoneNumberValidationScreenActivity.getSupportFragmentManager(), "StatusCenterDialog");
                return result;
            }
            default: {
                final ActivityHolder holder = phoneNumberValidationScreenActivity.inputCallbacks;
                final Activity activity = holder.activity;
                // Both the launch and the finish go through inputCallbacks.activity rather than
                // through the local reference, so the activity that closes is whichever one the
                // holder stores.
                activity.startActivity(new Intent(activity, MainActivity.class));
                phoneNumberValidationScreenActivity.inputCallbacks.activity.finish();
                return result;
            }
        }
    }
    
    /**
     * emit never suspends: it runs handle at once and returns Unit.INSTANCE, and the continuation
     * is unused. A value that is not Unit makes the cast throw ClassCastException.
     */
    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                handle((Unit) o);
                return result;
            }
            case 1: {
                handle((Unit) o);
                return result;
            }
            default: {
                handle((Unit) o);
                return result;
            }
        }
    }
}
