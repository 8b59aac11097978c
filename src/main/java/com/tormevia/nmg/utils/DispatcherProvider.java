package com.tormevia.nmg.utils;

import kotlinx.coroutines.m1_2;

/**
 * Gives access to the main, IO and default coroutine dispatchers.
 */
public interface DispatcherProvider {
    /**
     * The three getters return distinct types, so dispatchers cannot be swapped between them.
     */
    m1_2 getMainDispatcher();

    ug.d_2 getIoDispatcher();

    ug.e_2 getDefaultDispatcher();
}
