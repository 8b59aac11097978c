/*
 * Click handler for the verification-code step of the forgot-password flow, created by
 * VerificationCodeInputFragment. Type 0 adds a ResetPasswordInputFragment into
 * forgotPasswordContainer and records that transaction on the back stack. Any other type pops the
 * activity's back stack. Both branches do nothing when the fragment is not attached to an
 * activity.
 */
package com.tormevia.nmg.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    // 0: continue to the new password screen, 1: toolbar back button
    public final int type;

    public final VerificationCodeInputFragment fragment;

    public ForgotPasswordClickListener(VerificationCodeInputFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        VerificationCodeInputFragment fragment = this.fragment;
        switch (type) {
            case 0:
                int defaultCode = VerificationCodeInputFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // add rather than replace, so this fragment stays in the container beneath
                        // the new screen.
                        transaction.add(R.id.forgotPasswordContainer, new ResetPasswordInputFragment(), null);
                        // Recording the transaction on the back stack is what lets the
                        // popBackStack in ResetPasswordClickListener2 return to this screen.
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }
                return;
            default:
                int defaultCode2 = VerificationCodeInputFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                    if (supportFragmentManager2 != null) {
                        supportFragmentManager2.popBackStack();
                    }
                }
                return;
        }
    }
}
