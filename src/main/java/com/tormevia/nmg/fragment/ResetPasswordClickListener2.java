/*
 * Click handler for the reset-password step, attached in ResetPasswordInputFragment.onViewCreated.
 * Type 0 shows a MessageDialogFragment with a fixed message. Any other type pops the activity's
 * back stack, undoing the transaction that added this screen.
 */
package com.tormevia.nmg.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tormevia.nmg.activity.dialog.MessageDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordClickListener2 implements View.OnClickListener {

    // 0: confirm button, 1: toolbar back button
    public final int type;

    public final ResetPasswordInputFragment fragment;

    public ResetPasswordClickListener2(ResetPasswordInputFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ResetPasswordInputFragment fragment = this.fragment;
        switch (type) {
            case 0:
                int defaultCode = ResetPasswordInputFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog goes to the child fragment manager under the tag StatusCenterDialog,
                // so it belongs to this fragment. Nothing is read from the inputs before it is
                // shown.
                new MessageDialogFragment("成功登入").show(fragment.getChildFragmentManager(), "StatusCenterDialog");
                return;
            default:
                int defaultCode2 = ResetPasswordInputFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // Does nothing when the fragment is detached from its activity.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack();
                    }
                }
                return;
        }
    }
}
