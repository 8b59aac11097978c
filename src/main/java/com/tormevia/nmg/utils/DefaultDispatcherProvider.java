/*
 * Implements DispatcherProvider by handing out the kotlinx.coroutines IO, Main and Default
 * dispatchers, each read once into a final field when the object is built, so every getter call
 * returns that same instance.
 */
package com.tormevia.nmg.utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    public final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    public final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    public final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    @Override
    public final MainCoroutineDispatcher getMainDispatcher() {
        return mainDispatcher;
    }

    @Override
    public final CoroutineDispatcher getIoDispatcher() {
        return ioDispatcher;
    }

    @Override
    public final CoroutineDispatcher getDefaultDispatcher() {
        return defaultDispatcher;
    }
}
