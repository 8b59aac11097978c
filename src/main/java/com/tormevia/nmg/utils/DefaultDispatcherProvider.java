package com.tormevia.nmg.utils;

import kotlinx.coroutines.m1_2;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    /**
     * Each field is read once at construction, and the getters return the same instances on every
     * call.
     */
    public final ug.d_2 ioDispatcher = kotlinx.coroutines.j0_2.c;
    public final m1_2 mainDispatcher = kotlinx.coroutines.internal.n_2.a;
    public final ug.e_2 defaultDispatcher = kotlinx.coroutines.j0_2.a;

    @Override
    public final m1_2 getMainDispatcher() {
        return mainDispatcher;
    }

    @Override
    public final ug.d_2 getIoDispatcher() {
        return ioDispatcher;
    }

    @Override
    public final ug.e_2 getDefaultDispatcher() {
        return defaultDispatcher;
    }
}
