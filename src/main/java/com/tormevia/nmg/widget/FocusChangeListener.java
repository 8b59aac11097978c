/*
 * Focus handler for a CommonTextInputView that has two roles chosen by mode. In mode 0 the field
 * counts as active while it is focused or holds text. The input layout and the focus hint show
 * only while it is active, and the resting hint shows only while it is inactive. The soft keyboard
 * is shown on focus gain and hidden on focus loss. In any other mode, gaining focus only passes
 * focus on to the edit field.
 */
package com.tormevia.nmg.widget;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.CommonTextInputBinding;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * 0 handles the edit field's own focus changes, and other values handle a wrapper view that
     * forwards focus to it.
     */
    public final int mode;
    public final CommonTextInputView view;

    public FocusChangeListener(CommonTextInputView commonTextInputView, int i) {
        this.mode = i;
        this.view = commonTextInputView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        CommonTextInputView commonTextInputView = this.view;
        switch (this.mode) {
            case 0: {
                CommonTextInputBinding fragmentHomeVideoBinding = commonTextInputView.binding;
                // The input counts as active while focused or holding text.
                boolean active;
                // On focus loss the field stays active if text remains, so a filled field keeps
                // its layout and focus hint.
                if (!z) {
                    CharSequence text = ((AppCompatEditText) fragmentHomeVideoBinding.edtInput).getText();
                    active = !(text == null || text.length() == 0);
                } else {
                    active = true;
                }
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) fragmentHomeVideoBinding.inputLayout;
                // 0 is View.VISIBLE and 8 is View.GONE.
                linearLayoutCompat.setVisibility(active ? 0 : 8);
                AppCompatTextView appCompatTextView = (AppCompatTextView) fragmentHomeVideoBinding.tvHintOnFocus;
                // showHint gates both hint labels, so when it is false neither hint appears
                // whatever the focus state.
                boolean hintVisible = commonTextInputView.showHint;
                appCompatTextView.setVisibility(active && hintVisible ? 0 : 8);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) fragmentHomeVideoBinding.tvHint;
                appCompatTextView2.setVisibility(!active && hintVisible ? 0 : 8);
                View editView = fragmentHomeVideoBinding.edtInput;
                if (z) {
                    com.blankj.utilcode.util.KeyboardUtils.showSoftInput((AppCompatEditText) editView);
                } else {
                    // Hide the soft keyboard for the input.
                    View appCompatEditText = (AppCompatEditText) editView;
                    // The input method service is fetched from the application context, and a null
                    // manager simply skips hiding.
                    InputMethodManager inputMethodManager = (InputMethodManager) com.blankj.utilcode.util.Utils.getApp()
                            .getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(appCompatEditText.getWindowToken(), 0);
                    }
                }
                return;
            }
            default:
                // Losing focus on the wrapper does nothing; only a gain moves focus into edtInput.
                if (z) {
                    CommonTextInputBinding fragmentHomeVideoBinding2 = commonTextInputView.binding;
                    ((AppCompatEditText) fragmentHomeVideoBinding2.edtInput).requestFocus();
                }
                return;
        }
    }
}
