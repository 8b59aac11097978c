/*
 * Handles the onboarding popup's two clicks. Type 0 asks the view model to close. Any other type
 * acts on the popup's current configuration and then dismisses the dialog.
 */
package com.tormevia.nmg.activity.dialog;

import android.os.Bundle;
import android.view.View;

import com.tormevia.nmg.model.DeepLink;
import com.tormevia.nmg.utils.interfaces.DeepLinkHandler;
import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.viewmodel.onboarding.OnBoardingPopupViewModel;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.StateFlow;

import com.tormevia.nmg.model.OnboardingPopupConfiguration;
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final int type;
    public final OnBoardingDialogFragment fragment;

    public OnBoardingClickListener(OnBoardingDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingDialogFragment dialog;
        if (this.type == 0) {
            dialog = this.fragment;
            int value = OnBoardingDialogFragment.DEFAULT_VALUE;
            // This path does not dismiss the dialog itself; closing is left to the view model.
            dialog.getViewModel().onCloseButtonClick();
        } else {
            dialog = this.fragment;
            int value = OnBoardingDialogFragment.DEFAULT_VALUE;
            OnBoardingPopupViewModel model = dialog.getViewModel();
            StateFlow configuration = model.configuration;
            // The current configuration is read from the StateFlow; when it or its landing URL is
            // null, no deep link is opened.
            OnboardingPopupConfiguration config = (OnboardingPopupConfiguration) configuration.getValue();
            if (config != null) {
                String landingURL = config.getLandingURL();
                if (landingURL != null) {
                    DeepLinkHandler.Implementation handler = (DeepLinkHandler.Implementation) model.deepLinkHandler;
                    handler.handleDeepLink(new DeepLink(landingURL, new LinkedHashMap(), true, new VideoPlayerConfig(true)));
                }
            }

            // The configuration is read again and checked on its own, so the analytics event is
            // still sent when only the landing URL is missing.
            config = (OnboardingPopupConfiguration) configuration.getValue();
            if (config != null) {
                Bundle bundle = new Bundle();
                // item_name carries the configuration's GA dimension for the
                // click_tutorial_explore event.
                bundle.putString("item_name", config.getGaDimension());
                ((AnalyticsTracker2) model.analyticsTracker).trackEvent(bundle, "click_tutorial_explore", "/kiss_directory_tutorial");
            }

            // Dismisses even when the configuration was null and nothing else happened.
            dialog.dismissAllowingStateLoss();
        }
    }
}
