package com.tormevia.nmg.activity.dialog;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.VmeButtonBinding;

import popup.OnBoardingPopupConfig;

import target.FragmentImageTarget;

/**
 * Type 0 collects popup configuration updates, loading the media and setting the button text. Any
 * other type treats each emission as a signal to dismiss.
 */
public final class OnBoardingFlowCollector implements kotlinx.coroutines.flow.h_2 {
    public final int type;
    public final OnBoardingDialogFragment fragment;

    public OnBoardingFlowCollector(OnBoardingDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.d_2 continuation) {
        kotlin.n_2 unit = kotlin.n_2.a;
        OnBoardingDialogFragment dialog;
        if (this.type == 0) {
            OnBoardingPopupConfig config = (OnBoardingPopupConfig) value;
            // A null config is ignored. Updates are also skipped while the fragment is detached or
            // has no activity, so the image load and binding are not touched without a host.
            if (config != null) {
                dialog = this.fragment;
                int defaultValue = OnBoardingDialogFragment.DEFAULT_VALUE;
                if (!dialog.isDetached() && dialog.getActivity() != null) {
                    com.bumptech.glide.j_2 request = com.bumptech.glide.b_2.c(dialog.getContext()).g(dialog).b()
                            .P(config.getMediaResource());
                    request.I(new FragmentImageTarget(dialog, 4), null, request, g6.e_2.a);
                    VmeButtonBinding buttonBinding = dialog.binding;
                    ((AppCompatTextView) buttonBinding.primaryView).setText(config.getBtnTitle());

                }
            }
        } else {
            dialog = this.fragment;
            kotlin.n_2 emitted = (kotlin.n_2) value;
            dialog.dismissAllowingStateLoss();
        }

        // Every emission returns Unit right away for both types.
        return unit;
    }
}
