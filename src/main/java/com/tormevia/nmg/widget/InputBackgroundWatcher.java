/*
 * Swaps a CommonInputCodeView's background between filled and empty drawables after every text
 * change, then reapplies the padding captured at construction.
 */
package com.tormevia.nmg.widget;

import android.text.Editable;
import android.text.TextWatcher;

import hk.orientalsunday.mobileapp.R;

public final class InputBackgroundWatcher implements TextWatcher {
    public final CommonInputCodeView view;
    /**
     * Padding is saved once, in the setPadding order of left, top, right, bottom.
     */
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    public InputBackgroundWatcher(CommonInputCodeView commonInputCodeView, int i, int i2, int i3, int i4) {
        this.view = commonInputCodeView;
        this.paddingLeft = i;
        this.paddingTop = i2;
        this.paddingRight = i3;
        this.paddingBottom = i4;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into "null", whose length is 4, so null is treated
        // as filled.
        if (String.valueOf(editable).length() > 0) {
            this.view.setBackgroundResource(R.drawable.bg_common_input);
        } else {
            this.view.setBackgroundResource(R.drawable.bg_common_input_empty);
        }
        // setBackgroundResource can apply the new drawable's own padding, so the saved values are
        // set again afterwards.
        this.view.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
