/*
 * Wraps the single TextView of R.layout.item_interest: the constructor inflates it, adds it to
 * this frame and stores it in a MultiViewBinding, which callers reach through binding.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.MultiViewBinding;

import hk.orientalsunday.mobileapp.R;

public final class InterestItemCell extends FrameLayout {
    public static final int $stable = 0;
    public static final int DEFAULT_STATE = 0;

    public final MultiViewBinding binding;

    public InterestItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_interest, this, false);
        addView(inflate);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a TextView or this cast throws ClassCastException; it
        // is then passed to MultiViewBinding twice, together with 1.
        TextView textView = (TextView) inflate;

        // Create a new instance of MultiViewBinding
        MultiViewBinding multiViewBinding = new MultiViewBinding(textView, textView, 1);
        this.binding = multiViewBinding;
    }
}
