/*
 * Collects Unit events from flows of EmailInputVerificationCodeActivity and turns each one into a
 * screen action chosen by kind. Kind 0 goes back, and kind 2 shows a message dialog saying the
 * code was resent. Kind 1, or any other value, starts MainActivity and finishes the activity held
 * by the verification holder. emit only casts the value and delegates to a, and then reports Unit
 * back to the flow.
 */
package com.tormevia.nmg.activity;

import android.app.Activity;
import android.content.Intent;

import com.tormevia.nmg.activity.dialog.MessageDialogFragment;
import com.tormevia.nmg.viewmodel.emailinputverificationcode.EmailInputVerificationHolder;

import hk.orientalsunday.mobileapp.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmailVerificationCodeCollector implements FlowCollector {
    public final int kind;
    public final EmailInputVerificationCodeActivity activity;

    public EmailVerificationCodeCollector(EmailInputVerificationCodeActivity emailInputVerificationCodeActivity, int i) {
        this.kind = i;
        this.activity = emailInputVerificationCodeActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation d) {
        // Every arm is identical; the cast throws ClassCastException if the flow emits anything
        // other than Unit.
        switch (this.kind) {
            case 0:
                a((Unit) obj);
                return Unit.INSTANCE;
            case 1:
                a((Unit) obj);
                return Unit.INSTANCE;
            case 2:
                a((Unit) obj);
                return Unit.INSTANCE;
            default:
                a((Unit) obj);
                return Unit.INSTANCE;
        }
    }

    public final Object a(Unit unit) {
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                EmailInputVerificationHolder emailInputVerificationHolder = this.activity.verificationListener;
                // MainActivity is started from the holder's activity rather than from this
                // collector's activity, and that same holder activity is then finished, so the
                // screen that leaves the back stack is whichever one the holder points to.
                Activity activity = emailInputVerificationHolder.activity;
                activity.startActivity(new Intent(activity, MainActivity.class));
                this.activity.verificationListener.activity.finish();
                return Unit.INSTANCE;
            case 2:
                String string = this.activity.getString(R.string.verification_has_been_resent);
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment(string);
                // A new fragment is shown on each emission, under the tag StatusCenterDialog, so
                // that the fragment manager can find it later.
                messageDialogFragment.show(this.activity.getSupportFragmentManager(), "StatusCenterDialog");
                return Unit.INSTANCE;
            default:
                EmailInputVerificationHolder emailInputVerificationHolder2 = this.activity.verificationListener;
                Activity activity2 = emailInputVerificationHolder2.activity;
                activity2.startActivity(new Intent(activity2, MainActivity.class));
                this.activity.verificationListener.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
