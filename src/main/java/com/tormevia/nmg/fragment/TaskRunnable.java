/*
 * Deferred task whose work depends on type, with target cast to a different class in each branch.
 * Type 0 hides the collection layout of a HomeTabFragment. Type 1 stops location updates for a
 * ConsumePage and reports a last known fix or a failure. Type 2 asks a LocationBridge to check
 * location permission. Any other value passes the SettingPage name field to e0_2.h and then saves
 * the name. type and target must therefore be paired at construction.
 */
package com.tormevia.nmg.fragment;

import android.content.Context;
import android.location.Location;
import android.webkit.WebView;
import android.widget.EditText;

import app.binding.NavBarBinding;
import app.binding.FragmentSettingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {

    public final int type;

    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                BookmarkEventHandlerKt.hideCollectionLayout((HomeTabFragment) target);
                return;
            case 1:
                ConsumePage page = (ConsumePage) target;
                int state = ConsumePage.STATE_IDLE;
                Intrinsics.checkNotNullParameter(page, "this$0");
                // Updates are removed first, so no further fix reaches the page after this
                // fallback runs.
                page.getLocationManager().removeUpdates(page);
                // Fall back from GPS to the network provider before reporting a failure.
                Location gpsLocation = page.getLocationManager().getLastKnownLocation("gps");
                if (gpsLocation != null) {
                    // A last known GPS fix is used whenever one exists; the network provider is
                    // not consulted.
                    page.notifyLocationUpdate(gpsLocation.getLatitude(), gpsLocation.getLongitude());
                    return;
                }
                Location networkLocation = page.getLocationManager().getLastKnownLocation("network");
                if (networkLocation != null) {
                    page.notifyLocationUpdate(networkLocation.getLatitude(), networkLocation.getLongitude());
                    return;
                }
                // When neither provider has a last fix, the page's WebView runs its
                // onLocationUpdateFailure JavaScript function with a retry message.
                NavBarBinding navBarBinding = page.binding;
                if (navBarBinding != null) {
                    ((WebView) navBarBinding.extra).evaluateJavascript("onLocationUpdateFailure(`Can't fetch location, please try again.`)", null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                LocationBridge bridge = (LocationBridge) target;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                bridge.checkLocationPermission(true);
                return;
            default:
                SettingPage settingPage = (SettingPage) target;
                Intrinsics.checkNotNullParameter(settingPage, "this$0");
                FragmentSettingBinding binding = settingPage.binding;
                if (binding != null) {
                    EditText etModifyName = binding.emailInput;
                    Intrinsics.checkNotNullExpressionValue(etModifyName, "etModifyName");
                    Context requireContext = settingPage.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The name field and a context go to e0_2.h before saveName is called.
                    com.google.firebase.sessions.e0_2.h(requireContext, etModifyName);
                    settingPage.saveName();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
