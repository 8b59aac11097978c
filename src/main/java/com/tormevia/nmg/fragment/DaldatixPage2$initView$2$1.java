/*
 * A coroutine block in its Function2 form, taking a scope and a continuation. Its invoke passes
 * the fragment and the adapter on to CollectItemsStateKt.collectItemsState.
 */
package com.tormevia.nmg.fragment;

import adapters.ItrialListAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The trial home's first collector (DaldatixFragment.initData): hands each list of sections to the adapter. */
final class DaldatixPage2$initView$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final DaldatixFragment fragment;
    private final ItrialListAdapter adapter;

    DaldatixPage2$initView$2$1(DaldatixFragment fragment, ItrialListAdapter adapter, Continuation<?> continuation) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The call's result is returned as is, so any suspension it signals passes up to the
        // coroutine that runs this block.
        return CollectItemsStateKt.collectItemsState(fragment, adapter, continuation);
    }
}
