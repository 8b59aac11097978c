/*
 * Runs one-time tracking setup for a Context, choosing the path from state. A state of 1 runs the
 * primary OmidSdk setup with the activity tracker, display info, HDMI receiver and foreground
 * monitor. Every other value runs the lighter secondary partner setup. The initialized flag makes
 * each instance set up once, and later calls only repeat the null check. Results land in static or
 * singleton holders, so several instances overwrite the same values.
 */
package app.sdk;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import com.iab.omid.library.prebidorg.adsession.OutputDeviceStatus;

import devicestate.UiModeHolder;

import io.branch.referral.t_2;

import omid.ActivityTracker;
import omid.AppStateMonitor;
import omid.ContextHolder;
import omid.ForegroundTracker;

import omidsdk.OmidSdk;

import omidutil.DisplayInfo;
import omidutil.HdmiPlugReceiver;
import omidutil.OutputDeviceMonitor;

import org.bson.codecs.n_2;

import partneromid.PartnerActivityTracker;
import partneromid.PartnerContextHolder;

import partneromidutil.JsonUtils;

public final class SdkInitializer2 {

    /**
     * 1 selects the primary path. The other constructors set 3 or 5, which select the secondary
     * one.
     */
    public int state;
    /**
     * Set before any setup step, so if a later step throws, the next call skips setup instead of
     * retrying.
     */
    public boolean initialized;

    public SdkInitializer2(int state) {
        this.state = state;
    }

    public final void initialize(Context context) {
        switch (state) {
            case 1:
                switch (state) {
                    case 1:
                        Intrinsics.checkNotNull(context, "Application Context cannot be null");
                        break;
                    default:
                        com.bumptech.glide.e_2.d(context, "Application Context cannot be null");
                        break;
                }
                if (!initialized) {
                    switch (state) {
                        case 1:
                            initialized = true;
                            break;
                        default:
                            initialized = true;
                            break;
                    }
                    OmidSdk.primary().init(context);
                    ActivityTracker tracker = ActivityTracker.INSTANCE;
                    // Lifecycle callbacks are registered only when the Context is an Application.
                    // Any other context leaves the tracker without callbacks.
                    if (context instanceof Application) {
                        ((Application) context).registerActivityLifecycleCallbacks(tracker);
                    }
                    if (context != null) {
                        UiModeHolder.uiModeManager = (UiModeManager) context.getSystemService("uimode");
                    }
                    WindowManager windowManager = DisplayInfo.windowManager;
                    if (context != null) {
                        DisplayInfo.density = context.getResources().getDisplayMetrics().density;
                        DisplayInfo.windowManager = (WindowManager) context.getSystemService("window");
                    }
                    OutputDeviceStatus outputDeviceStatus = OutputDeviceMonitor.status;
                    IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    // Each instance that reaches this point registers its own receiver for HDMI
                    // audio plug broadcasts.
                    context.registerReceiver(new HdmiPlugReceiver(), intentFilter);
                    // Keeps the application context rather than the passed one, so the holder does
                    // not retain an Activity.
                    ContextHolder.INSTANCE.context = context.getApplicationContext();
                    AppStateMonitor monitor = AppStateMonitor.INSTANCE;
                    // The monitor's started flag makes this block run once per process, even
                    // across several initializer instances.
                    if (!monitor.started) {
                        ForegroundTracker foregroundTracker = monitor.foregroundTracker;
                        foregroundTracker.getClass();
                        if (context instanceof Application) {
                            ((Application) context).registerActivityLifecycleCallbacks(foregroundTracker);
                        }
                        foregroundTracker.stateMonitor = monitor;
                        foregroundTracker.active = true;
                        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(processInfo);
                        // Importance 100 is IMPORTANCE_FOREGROUND. A visible activity also counts
                        // as foreground.
                        foregroundTracker.foreground = (processInfo.importance == 100) || foregroundTracker.hasVisibleActivity();
                        // Pushes the initial state through the tracker, then mirrors it into the
                        // monitor.
                        foregroundTracker.onStateChanged(foregroundTracker.foreground);
                        monitor.foreground = foregroundTracker.foreground;
                        monitor.started = true;
                    }
                }
                return;
            default:
                switch (state) {
                    case 1:
                        Intrinsics.checkNotNull(context, "Application Context cannot be null");
                        break;
                    default:
                        com.bumptech.glide.e_2.d(context, "Application Context cannot be null");
                        break;
                }
                if (!initialized) {
                    switch (state) {
                        case 1:
                            initialized = true;
                            break;
                        default:
                            initialized = true;
                            break;
                    }
                    // The secondary path registers no HDMI receiver and starts no foreground
                    // monitor.
                    OmidSdk.secondary().init(context);
                    PartnerActivityTracker partnerTracker = PartnerActivityTracker.INSTANCE;
                    if (context instanceof Application) {
                        ((Application) context).registerActivityLifecycleCallbacks(partnerTracker);
                    }
                    WindowManager partnerWindowManager = JsonUtils.windowManager;
                    if (context != null) {
                        JsonUtils.density = context.getResources().getDisplayMetrics().density;
                        JsonUtils.windowManager = (WindowManager) context.getSystemService("window");
                    }
                    PartnerContextHolder.INSTANCE.context = context != null ? context.getApplicationContext() : null;
                }
                return;
        }
    }

    public final n_2 createCodec() {
        return new n_2(this);
    }

    public SdkInitializer2(Context context) {
        this.state = 3;
        this.initialized = true;
        // Replaces the true set above with t_2.g(context).e("bnc_tracking_state"). When that is
        // true, initialize does nothing for this instance.
        this.initialized = t_2.g(context).e("bnc_tracking_state");
    }

    public SdkInitializer2(Object o) {
        // The argument is ignored, and state 5 selects the secondary path.
        this(5);
    }
}
