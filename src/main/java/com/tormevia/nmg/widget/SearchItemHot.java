/*
 * Custom FrameLayout that inflates item_search_hot and adds it as a child. It wraps the layout's
 * root and its two text views, tv_hot and tv_pos, in a NavBarBinding held in binding. If either
 * text view is missing, the constructor throws and names the first missing ID.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.NavBarBinding;
import kotlin.jvm.internal.Intrinsics;
import hk.orientalsunday.mobileapp.R;
import androidx.viewbinding.ViewBindings;

public final class SearchItemHot extends FrameLayout {

    public static final int DEFAULT_INDEX = 0;

    public final Context mContext;
    public final NavBarBinding binding;

    public SearchItemHot(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.mContext = context;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_search_hot, this, false);
        addView(inflate);
        // i tracks the ID being looked up: R.id.tv_hot until that view is found, then R.id.tv_pos.
        // The error message therefore names whichever lookup failed first.
        int i = R.id.tv_hot;

        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_hot);
        if (appCompatTextView != null) {
            i = R.id.tv_pos;

            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_pos);
            if (appCompatTextView2 != null) {
                // The layout's root must be a ConstraintLayout for this cast to succeed. binding
                // is assigned before the return, so it is set on every instance that finishes
                // construction.
                NavBarBinding navBarBinding = new NavBarBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, 4);
                this.binding = navBarBinding;
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Context getMContext() {
        return mContext;
    }
}
