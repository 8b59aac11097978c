/*
 * ViewModelProvider factory whose create overloads both return a fresh TVDetailViewModel whatever
 * class is requested. The overload that takes extras simply delegates to the single-argument one.
 */
package com.tormevia.nmg.journey.tv.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class TVDetailViewModelFactory implements ViewModelProvider.Factory {
    public TVDetailViewModelFactory(int i) {
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return new TVDetailViewModel();
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
