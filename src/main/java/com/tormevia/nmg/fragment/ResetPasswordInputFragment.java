/*
 * Screen for entering a new password in the forgot-password flow. onCreateView inflates the layout
 * and looks up each required child in turn, stopping at the first one missing. onViewCreated then
 * wires the confirm and back handlers through the binding that onCreateView built, and throws if
 * that binding was never set.
 */
package com.tormevia.nmg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import app.binding.TagReviewListingBinding;
import app.binding.ViewModelItemBinding;

import com.tormevia.nmg.widget.CommonTextInputView;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import androidx.viewbinding.ViewBindings;

public final class ResetPasswordInputFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned only in onCreateView. Every read in onViewCreated throws if it is still unset.
     */
    public TagReviewListingBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root gets no layout params from the container. The
        // fragment manager attaches the returned view.
        View inflate = inflater.inflate(R.layout.fragment_reset_password_input_screen, (ViewGroup) null, false);
        // missingId follows each lookup, so the error names the first absent child. For example,
        // if retypePassword is missing, the message ends with that resource's name.
        int missingId = R.id.btnConfirmResetPassword;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnConfirmResetPassword);
        if (appCompatTextView != null) {
            missingId = R.id.retypePassword;
            CommonTextInputView commonTextInputView = (CommonTextInputView) ViewBindings.findChildViewById(inflate, R.id.retypePassword);
            if (commonTextInputView != null) {
                missingId = R.id.toolbarWithBack;
                View childViewById = ViewBindings.findChildViewById(inflate, R.id.toolbarWithBack);
                if (childViewById != null) {
                    int toolbarCode = ViewModelItemBinding.DEFAULT_CODE;
                    // The toolbar is bound with DataBindingUtil instead of being held as a plain
                    // view. This gives the ViewModelItemBinding whose iconImage gets the back
                    // handler.
                    ViewModelItemBinding toolbarBinding = (ViewModelItemBinding) androidx.databinding.DataBindingUtil.bind(childViewById);
                    missingId = R.id.tvInputStatus;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvInputStatus);
                    if (appCompatTextView2 != null) {
                        // The root view is cast to LinearLayoutCompat, so the layout's root must
                        // be one.
                        this.binding = new TagReviewListingBinding((LinearLayoutCompat) inflate, appCompatTextView, commonTextInputView, toolbarBinding, appCompatTextView2, 4);
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "getRoot(...)");
                        return linearLayoutCompat;
                    }
                }
            }
        }
        // Reached only when a lookup returns null, since every successful path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TagReviewListingBinding tagReviewListingBinding = this.binding;
        if (tagReviewListingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) tagReviewListingBinding.header).setOnClickListener(new ResetPasswordClickListener2(this, 0));
        // The toolbar icon gets the back handler (type 1).
        TagReviewListingBinding tagReviewListingBinding3 = this.binding;
        if (tagReviewListingBinding3 != null) {
            ((ViewModelItemBinding) tagReviewListingBinding3.listView).iconImage.setOnClickListener(new ResetPasswordClickListener2(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
