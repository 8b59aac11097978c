/*
 * Custom FrameLayout with three constructors that match the standard View constructor forms. Each
 * one inflates a MemberExclusiveBinding with this view as parent and stores it. Callers reach the
 * inflated views through getBinding, which throws if no binding was stored.
 */
package com.tormevia.nmg.widget;

import app.binding.MemberExclusiveBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MemberExclusiveView extends FrameLayout {

    public MemberExclusiveBinding binding;

    public MemberExclusiveView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The inflater comes from getContext(), the context already given to super. The binding is
        // stored before the constructor returns, so getBinding succeeds on any instance built by
        // these constructors.
        MemberExclusiveBinding inflate = MemberExclusiveBinding.inflate(LayoutInflater.from(getContext()), this);
        setBinding(inflate);
    }

    public MemberExclusiveView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        MemberExclusiveBinding inflate = MemberExclusiveBinding.inflate(LayoutInflater.from(getContext()), this);
        setBinding(inflate);
    }

    public MemberExclusiveView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        MemberExclusiveBinding inflate = MemberExclusiveBinding.inflate(LayoutInflater.from(getContext()), this);
        setBinding(inflate);
    }

    public final MemberExclusiveBinding getBinding() {
        MemberExclusiveBinding memberExclusiveBinding = this.binding;
        if (memberExclusiveBinding != null) {
            return memberExclusiveBinding;
        }
        // throwUninitializedPropertyAccessException always throws, so the return null below it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(MemberExclusiveBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

}
