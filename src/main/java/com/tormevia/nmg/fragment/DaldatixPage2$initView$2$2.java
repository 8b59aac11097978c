package com.tormevia.nmg.fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The trial home's second collector (DaldatixFragment.initData): shows the loading state as the refresh spinner. */
final class DaldatixPage2$initView$2$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final DaldatixFragment fragment;

    DaldatixPage2$initView$2$2(DaldatixFragment fragment, Continuation<?> continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return CollectLoadingKt.collectLoading(fragment, continuation);
    }
}
