/*
 * Screen for entering the emailed verification code in the forgot-password flow. onCreateView
 * inflates the layout and checks each required child in order, binding the toolbar through
 * DataBindingUtil and keeping all the views in a BookmarkBarBinding. onViewCreated then attaches
 * ForgotPasswordClickListener instances that continue to the new-password screen or go back.
 * onViewCreated reads the binding that onCreateView sets, which works because the fragment
 * lifecycle calls onCreateView first.
 */
package com.tormevia.nmg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import app.binding.BookmarkBarBinding;
import app.binding.ViewModelItemBinding;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import androidx.viewbinding.ViewBindings;

public final class VerificationCodeInputFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned once in onCreateView. It holds the ScrollView root and the five children looked up
     * there.
     */
    public BookmarkBarBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // No parent is passed to inflate, so the root takes no layout params from the container.
        View inflate = inflater.inflate(R.layout.fragment_reset_password_verification_code_input_screen, (ViewGroup) null, false);
        // missingId follows each lookup, so the exception names the first absent view. For
        // example, if tvSubmit is missing, layoutInput, resendVerificationEmail and
        // toolbarWithBack were all found and the message ends with tvSubmit's resource name.
        int missingId = R.id.layoutInput;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layoutInput);
        if (linearLayoutCompat != null) {
            missingId = R.id.resendVerificationEmail;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.resendVerificationEmail);
            if (appCompatTextView != null) {
                missingId = R.id.toolbarWithBack;
                View childViewById = ViewBindings.findChildViewById(inflate, R.id.toolbarWithBack);
                if (childViewById != null) {
                    int toolbarCode = ViewModelItemBinding.DEFAULT_CODE;
                    ViewModelItemBinding toolbarBinding = (ViewModelItemBinding) androidx.databinding.DataBindingUtil.bind(childViewById);
                    missingId = R.id.tvSubmit;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSubmit);
                    if (appCompatTextView2 != null) {
                        missingId = R.id.tvVerifyEmail;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvVerifyEmail);
                        if (appCompatTextView3 != null) {
                            // The root must be a ScrollView, or this cast throws
                            // ClassCastException.
                            this.binding = new BookmarkBarBinding((ScrollView) inflate, linearLayoutCompat, appCompatTextView, toolbarBinding, appCompatTextView2, appCompatTextView3);
                            ScrollView scrollView = (ScrollView) inflate;
                            Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                            return scrollView;
                        }
                    }
                }
            }
        }
        // Thrown only after a failed lookup, since every successful path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BookmarkBarBinding bookmarkBarBinding = this.binding;
        if (bookmarkBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) bookmarkBarBinding.rlBack).setOnClickListener(new ForgotPasswordClickListener(this, 0));
        // The toolbar icon gets the back handler (type 1), which pops the back stack.
        BookmarkBarBinding bookmarkBarBinding3 = this.binding;
        if (bookmarkBarBinding3 != null) {
            ((ViewModelItemBinding) bookmarkBarBinding3.rlBookmark).iconImage.setOnClickListener(new ForgotPasswordClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
