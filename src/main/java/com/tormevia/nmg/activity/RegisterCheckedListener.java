/*
 * Copies a checkbox's state into RegisterActivityV2.rememberMe.
 */
package com.tormevia.nmg.activity;

import android.widget.CompoundButton;

public final class RegisterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterActivityV2 activity;

    public RegisterCheckedListener(RegisterActivityV2 registerActivityV2) {
        this.activity = registerActivityV2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int noneFlag = RegisterActivityV2.NONE;
        RegisterActivityV2 registerActivityV2 = this.activity;
        // The flag is stored inverted: checking the box sets rememberMe to false, and unchecking
        // it sets rememberMe to true.
        registerActivityV2.rememberMe = isChecked ^ true;
    }
}
