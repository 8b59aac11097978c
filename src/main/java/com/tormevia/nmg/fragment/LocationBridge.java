/*
 * Exposes location checks and actions to JavaScript running in a ConsumePage WebView.
 * checkLocationPermission works out a status code in a fixed order: location services first, then
 * providers, then runtime permissions. It reports that code through the page's
 * notifyLocationStatus. The JavaScript-facing methods do no work on the calling thread; each posts
 * a runnable to the activity's UI thread, because bridge calls arrive on a WebView background
 * thread.
 */
package com.tormevia.nmg.fragment;

import android.os.Build;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class LocationBridge {
    public final ConsumePage page;

    public LocationBridge(ConsumePage page) {
        this.page = page;
    }

    // Reports 0 when location is off, 1 or 2 when permission is missing, 3 when granted
    public final boolean checkLocationPermission(boolean updateOption) {
        int sdkInt = Build.VERSION.SDK_INT;
        ConsumePage page = this.page;
        boolean gpsEnabled;
        // API 28 and above ask LocationManager directly; older releases read the location_mode
        // secure setting, where any nonzero mode counts as on.
        if(sdkInt >= 28) {
            int idleState = ConsumePage.STATE_IDLE;
            gpsEnabled = page.getLocationManager().isLocationEnabled();
        }
        else if(Settings.Secure.getInt(page.requireContext().getContentResolver(), "location_mode", 0) != 0) {
            gpsEnabled = true;
        }
        else {
            gpsEnabled = false;
        }

        if(gpsEnabled) {
            int idleState = ConsumePage.STATE_IDLE;
            // Location can be on while both the gps and network providers are off; that case is
            // reported the same way as location being off.
            if(!page.getLocationManager().isProviderEnabled("gps") && !page.getLocationManager().isProviderEnabled("network")) {
                int providerState = ConsumePage.STATE_IDLE;
                page.notifyLocationStatus(0, updateOption);
                return false;
            }
        }
        else if(!gpsEnabled) {
            int idleState = ConsumePage.STATE_IDLE;
            page.notifyLocationStatus(0, updateOption);
            return false;
        }

        String str = "android.permission.ACCESS_FINE_LOCATION";
        int finePermission = ContextCompat.checkSelfPermission(page.requireContext(), str);
        int coarsePermission = ContextCompat.checkSelfPermission(page.requireContext(), "android.permission.ACCESS_COARSE_LOCATION");
        // A value of 0 is PERMISSION_GRANTED, so holding either the fine or the coarse permission
        // is enough to reach status 3.
        if(finePermission != 0 && coarsePermission != 0) {
            // When neither permission should show a rationale the status is 1, otherwise it is 2;
            // both paths return false.
            if(!page.shouldShowRequestPermissionRationale(str) && !page.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                int idleState = ConsumePage.STATE_IDLE;
                page.notifyLocationStatus(1, updateOption);
            }
            else {
                int idleState = ConsumePage.STATE_IDLE;
                page.notifyLocationStatus(2, updateOption);
            }

            return false;
        }

        int idleState = ConsumePage.STATE_IDLE;
        page.notifyLocationStatus(3, updateOption);
        return true;
    }

    @JavascriptInterface
    public final void checkLocationStatus() {
        // requireActivity() throws IllegalStateException if the page is no longer attached when
        // JavaScript calls in.
        this.page.requireActivity().runOnUiThread(new TaskRunnable(this, 2));
    }

    @JavascriptInterface
    public final void getLocation() {
        Fragment fragment = this.page;
        fragment.requireActivity().runOnUiThread(new DeferredAction(0, this, fragment));
    }

    @JavascriptInterface
    public final void share(String extraText) {
        Intrinsics.checkNotNullParameter(extraText, "extraText");
        Fragment fragment = this.page;
        fragment.requireActivity().runOnUiThread(new DeferredAction(1, extraText, fragment));
    }
}
