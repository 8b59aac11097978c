/*
 * Flow collector that applies emitted values to a FloatingActionButtonView. Mode 0 expects
 * Booleans and toggles the button's visibility. Any other mode expects strings and passes each
 * one, with the button as target, to a Glide call chain.
 */
package com.tormevia.nmg.widget;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import logging.Analytics;

public final class ViewUpdateCollector implements FlowCollector {
    public final int mode;
    public final FloatingActionButtonView targetView;

    public ViewUpdateCollector(FloatingActionButtonView floatingActionButtonView, int i) {
        this.mode = i;
        this.targetView = floatingActionButtonView;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        FloatingActionButtonView floatingActionButtonView = this.targetView;
        switch (i) {
            case 0:
                // true gives VISIBLE (0) and false gives GONE (8); a value of any other type
                // throws ClassCastException.
                floatingActionButtonView.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return unit;
            default:
                String str = (String) obj;
                Context context = floatingActionButtonView.getContext();
                if (context != null) {
                    Activity activity;
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    // A context that is not an Activity is used as it is, while a finishing or
                    // destroyed Activity skips the load, because Glide rejects requests for a
                    // destroyed activity.
                    if (activity == null || (!activity.isFinishing() && !activity.isDestroyed())) {
                        try {
                            com.bumptech.glide.b_2.c(context).f(context).q(str).H(floatingActionButtonView);
                        } catch (Exception e) {
                            Analytics.getInstance().log(e.toString());
                        }
                    }
                }
                // Returns Unit at once, so emit never suspends.
                return unit;
        }
    }
}
