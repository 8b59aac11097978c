/*
 * Flow collector that pushes values from the record view model into
 * DaldatixProfileRecordFragment's views, with kind choosing how each value is read. Kind 0 takes a
 * list and hands a copy to the fragment's DaldatixRecordAdapter. Any other kind takes a number and
 * shows it as a one-based page label. It reaches the views only through the fragment's binding
 * field, so that field must be set before the first emit.
 */
package com.tormevia.nmg.activity.daldatix;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaginatedListBindingBase;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DaldatixRecordCollector implements FlowCollector {

    // 0: record list, otherwise: current page index
    public final int kind;
    public final DaldatixProfileRecordFragment owner;

    public DaldatixRecordCollector(DaldatixProfileRecordFragment daldatixProfileRecordFragment, int i) {
        this.kind = i;
        this.owner = daldatixProfileRecordFragment;
    }

    /**
     * Never suspends: each branch updates views directly and returns Unit.INSTANCE at once, so it
     * must run on the thread that may touch views.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                PaginatedListBindingBase paginatedListBindingBase = this.owner.binding;
                Intrinsics.checkNotNull(paginatedListBindingBase);
                RecyclerView.Adapter adapter = paginatedListBindingBase.recyclerView.getAdapter();
                BaseQuickAdapter daldatixRecordAdapter = null;
                // If the RecyclerView holds no adapter, or an adapter of another type, the list is
                // dropped without error.
                if (adapter instanceof DaldatixRecordAdapter) {
                    daldatixRecordAdapter = (DaldatixRecordAdapter) adapter;
                }
                if (daldatixRecordAdapter != null) {
                    // toMutableList makes a new list, so the adapter can change its own data
                    // without touching the list held upstream.
                    daldatixRecordAdapter.setList(CollectionsKt.toMutableList((Collection) list));
                }
                return Unit.INSTANCE;
            default:
                int intValue = ((Number) obj).intValue();
                PaginatedListBindingBase paginatedListBindingBase2 = this.owner.binding;
                Intrinsics.checkNotNull(paginatedListBindingBase2);
                // The index is zero-based and the label one-based: an emitted 0 shows "1", and an
                // emitted 4 shows "5".
                paginatedListBindingBase2.pageText.setText(String.valueOf(intValue + 1));
                return Unit.INSTANCE;
        }
    }
}
