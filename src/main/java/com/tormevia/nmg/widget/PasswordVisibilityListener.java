/*
 * Checked-change handler that switches a CommonTextInputView's edit field between masked and plain
 * text, then has the view refresh its appearance.
 */
package com.tormevia.nmg.widget;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.CommonTextInputBinding;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final CommonTextInputView view;

    public PasswordVisibilityListener(CommonTextInputView commonTextInputView) {
        this.view = commonTextInputView;
    }

    // Toggles the password flag of the input type, keeping the text class.
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CommonTextInputView commonTextInputView = this.view;
        CommonTextInputBinding fragmentHomeVideoBinding = commonTextInputView.binding;
        AppCompatEditText appCompatEditText = (AppCompatEditText) fragmentHomeVideoBinding.edtInput;
        // 128 is InputType.TYPE_TEXT_VARIATION_PASSWORD and 1 is TYPE_CLASS_TEXT. The result
        // depends on the current type, not the checked flag: 129 becomes 1, and 1 becomes 129.
        int inputType = appCompatEditText.getInputType() & 128;
        appCompatEditText.setInputType((inputType != 0 ? 0 : 128) | 1);
        commonTextInputView.updateAppearance();
    }
}
