/*
 * Builds the reset-password email input screen by binding three required child views of its layout
 * by hand, then attaches two click handlers. onCreateView looks up the confirm button, the email
 * input and the toolbar in that order. It stops at the first one not found and throws a
 * NullPointerException naming that resource. When all three exist they are wrapped in a
 * VmeButtonBinding held in binding, which onViewCreated reads. If binding is still null there, an
 * UninitializedPropertyAccessException is thrown. Both handlers are ResetPasswordClickListener
 * instances told apart only by the number 0 or 1.
 */
package com.tormevia.nmg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import app.binding.ViewModelItemBinding;
import app.binding.VmeButtonBinding;

import com.tormevia.nmg.widget.CommonTextInputView;

import kotlin.jvm.internal.Intrinsics;
import hk.orientalsunday.mobileapp.R;
import androidx.viewbinding.ViewBindings;

public final class ResetPasswordEmailInputScreen extends Fragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until onCreateView has found all three views; onViewCreated depends on it being set.
     */
    public VmeButtonBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached, so the container argument goes unused and the
        // root is returned for the fragment to attach.
        View view = inflater.inflate(R.layout.fragment_reset_password_email_input_screen, null, false);
        // i always holds the id currently being looked up, so when a lookup fails the error
        // message names that exact view.
        int i = R.id.btnConfirmEmail;
        AppCompatTextView btnConfirmEmail = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnConfirmEmail);
        if (btnConfirmEmail != null) {
            i = R.id.edtEmail;
            CommonTextInputView edtEmail = (CommonTextInputView) ViewBindings.findChildViewById(view, R.id.edtEmail);
            if (edtEmail != null) {
                i = R.id.toolbarWithBack;
                View findView2 = ViewBindings.findChildViewById(view, R.id.toolbarWithBack);
                if (findView2 != null) {
                    // The toolbar view is wrapped in its own data binding object, whose iconImage
                    // gets a click handler in onViewCreated.
                    ViewModelItemBinding bind = (ViewModelItemBinding) androidx.databinding.DataBindingUtil.bind(findView2);
                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                    binding = new VmeButtonBinding(root, btnConfirmEmail, edtEmail, bind, 2);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        VmeButtonBinding vmeButtonBinding = this.binding;
        if (vmeButtonBinding != null) {
            ((AppCompatTextView) vmeButtonBinding.primaryView).setOnClickListener(new ResetPasswordClickListener(this, 0));
            VmeButtonBinding vmeButtonBinding2 = this.binding;
            if (vmeButtonBinding2 != null) {
                ((ViewModelItemBinding) vmeButtonBinding2.extra).iconImage.setOnClickListener(new ResetPasswordClickListener(this, 1));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
