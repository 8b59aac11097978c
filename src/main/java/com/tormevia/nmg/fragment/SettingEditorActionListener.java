/*
 * Commits the email field when the keyboard's done action fires. It copies the field's text into
 * labelOne, swaps the input for the label, and runs a page task after a short delay.
 */
package com.tormevia.nmg.fragment;

import android.view.View;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SettingEditorActionListener implements TextView.OnEditorActionListener {
    public final SettingPage page;

    public SettingEditorActionListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is the "done" IME action
        if(actionId == 6) {
            SettingPage page = this.page;
            // Each binding access is guarded, so a null binding throws
            // UninitializedPropertyAccessException rather than a NullPointerException.
            if(page.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            page.binding.labelOne.setVisibility(View.VISIBLE);
            if(page.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Editable text0 = page.binding.emailInput.getText();
            page.binding.labelOne.setText(text0);
            if(page.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            page.binding.emailInput.setVisibility(View.GONE);
            if(page.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // TaskRunnable with code 3 runs 200 ms later on the input view's message queue, after
            // the visibility swap above.
            page.binding.emailInput.postDelayed(new TaskRunnable(page, 3), 200L);
            return true;
        }

        // Other IME actions return false, so the default handling still happens.
        return false;
    }
}
