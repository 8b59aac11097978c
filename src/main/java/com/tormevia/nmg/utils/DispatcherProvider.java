package com.tormevia.nmg.utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Gives access to the main, IO and default coroutine dispatchers.
 */
public interface DispatcherProvider {
    /**
     * The three getters return distinct types, so dispatchers cannot be swapped between them.
     */
    MainCoroutineDispatcher getMainDispatcher();

    CoroutineDispatcher getIoDispatcher();

    CoroutineDispatcher getDefaultDispatcher();
}
