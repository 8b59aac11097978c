package com.tormevia.nmg.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Collection;
import java.util.List;

import adapters.ItrialListAdapter;
import app.binding.NavBarBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Flow collector shared by the i-trial page; kind selects what the emitted value updates.
public final class FlowDispatcher implements FlowCollector {
    public final int kind;
    public final Object target;

    public FlowDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 expects an ItrialListAdapter target and a List value. Any other kind expects an
        // DaldatixFragment target and a Boolean loading flag.
        switch (kind) {
            case 0: {
                List items = (List) value;
                ((ItrialListAdapter) target).submitItems((Collection) items);
                return result;
            }
            default: {
                boolean isLoading = (Boolean) value;
                // binding is null after onDestroyView, so this collector must not run once the
                // view is gone.
                NavBarBinding binding = ((DaldatixFragment) target).binding;
                ((SwipeRefreshLayout) binding.primaryView).setRefreshing(isLoading);
                return result;
            }
        }
    }
}
