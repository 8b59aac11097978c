/*
 * Collects two flows for the onboarding dialog. Type 0 receives popup configurations and fills the
 * dialog's image and button, and any other type dismisses the dialog on each emission. It never
 * suspends and always returns Unit.
 */
package com.tormevia.nmg.activity.dialog;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.VmeButtonBinding;

import com.tormevia.nmg.model.OnboardingPopupConfiguration;

import target.FragmentImageTarget;

public final class OnBoardingFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int type;
    public final OnBoardingDialogFragment fragment;

    public OnBoardingFlowCollector(OnBoardingDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        OnBoardingDialogFragment dialog;
        if (this.type == 0) {
            OnboardingPopupConfiguration config = (OnboardingPopupConfiguration) value;
            // A null configuration is skipped.
            if (config != null) {
                dialog = this.fragment;
                int defaultValue = OnBoardingDialogFragment.DEFAULT_VALUE;
                // Glide.with on a fragment needs the fragment attached, so configurations that
                // arrive after detach are dropped.
                if (!dialog.isDetached() && dialog.getActivity() != null) {
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(dialog).asBitmap()
                            .load(config.getMediaResource());
                    request.into(new FragmentImageTarget(dialog, 4));
                    VmeButtonBinding buttonBinding = dialog.binding;
                    ((AppCompatTextView) buttonBinding.primaryView).setText(config.getBtnTitle());

                }
            }
        } else {
            dialog = this.fragment;
            // The value must be Unit or this cast throws; its content is not used.
            kotlin.Unit emitted = (kotlin.Unit) value;
            dialog.dismissAllowingStateLoss();
        }

        return unit;
    }
}
