/*
 * Search view model that passes 0 to the base constructor and answers getDispatcherProvider with a
 * DefaultDispatcherProvider created once per instance, so every call returns the same object.
 */
package com.tormevia.nmg.viewmodel.search;

import com.tormevia.nmg.utils.DefaultDispatcherProvider;

import com.tormevia.nmg.utils.DispatcherProvider;
import com.tormevia.nmg.viewmodel.BaseViewModel;

public final class SearchViewModel$ViewModel extends BaseViewModel {
    public final DispatcherProvider dataSource = new DefaultDispatcherProvider();

    public SearchViewModel$ViewModel() {
        super(0);
    }

    @Override
    public DispatcherProvider getDispatcherProvider() {
        return dataSource;
    }
}
