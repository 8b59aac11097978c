/*
 * Click handler for ResetPasswordEmailInputScreen that acts on the screen's host activity. Mode 0
 * adds a VerificationCodeInputFragment into forgotPasswordContainer and puts that transaction on
 * the back stack, and any other mode finishes the activity. Both branches do nothing when the
 * screen is detached, because getActivity then returns null.
 */
package com.tormevia.nmg.fragment;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import hk.orientalsunday.mobileapp.R;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int mode;
    public final ResetPasswordEmailInputScreen screen;

    public ResetPasswordClickListener(ResetPasswordEmailInputScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Fragment resetPasswordEmailInputScreen = this.screen;
        switch (mode) {
            case 0: {
                int defaultMode = ResetPasswordEmailInputScreen.DEFAULT_MODE;
                FragmentActivity fragmentActivity = resetPasswordEmailInputScreen.getActivity();
                if (fragmentActivity != null) {
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // add is used rather than replace, so the email screen stays underneath,
                        // and the back-stack entry lets Back pop the code fragment and return to
                        // it.
                        transaction.add(R.id.forgotPasswordContainer, new VerificationCodeInputFragment(), null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }
                return;
            }
            default: {
                int defaultMode = ResetPasswordEmailInputScreen.DEFAULT_MODE;
                Activity activity = resetPasswordEmailInputScreen.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
