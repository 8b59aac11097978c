/*
 * Collects flow values for a FloatingAction.ViewModel, with the behaviour fixed by kind at
 * construction. Kind 0 expects FloatingActionConfiguration values and passes their landing URL to
 * getInAppLink. Any other kind expects FloatingActionTrackable values and sends a page event named
 * by the value, with its dimension as item_name. emit finishes without suspending and returns
 * Unit.
 */
package com.tormevia.nmg.viewmodel.floatingaction;

import android.os.Bundle;

import com.tormevia.nmg.model.floatingaction.FloatingActionTrackable;
import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.utils.ConfigProvider;

import com.tormevia.nmg.model.floatingaction.FloatingActionConfiguration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FloatingActionCollector implements FlowCollector {
    public final int kind;
    public final FloatingAction.ViewModel viewModel;
    public FloatingActionCollector(FloatingAction.ViewModel floatingAction, int kind) {
        this.kind = kind;
        viewModel = floatingAction;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind){
            case 0:
                // Opens the landing link of the received floating action
                FloatingActionConfiguration item = (FloatingActionConfiguration)value;
                // A null configuration is skipped.
                if (item != null) {
                    String landingUrl = item.getLandingURL();
                    viewModel.getInAppLink(landingUrl);
                }
                break;
            default:
                // Tracks the received floating action event
                FloatingActionTrackable trackable = (FloatingActionTrackable)value;
                ConfigProvider helper = viewModel.floatingActionHelper;
                // No event is sent while floatingActionHelper is null; once it is set, a null
                // trackable throws here.
                if (helper != null) {
                    String eventName = trackable.getGaEventName();
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", trackable.getGaDimension());
                    ((AnalyticsTracker2)viewModel.trackable).trackPageEvent(eventName, bundle, helper);
                }
                break;
        }

        return unit;
    }
}
