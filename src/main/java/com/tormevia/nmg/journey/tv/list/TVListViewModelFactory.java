/*
 * ViewModelProvider factory that builds a TVListViewModel for one category. Each model gets the
 * stored category id and title plus the repository created in the constructor. Both create
 * overloads ignore the requested class, and the overload that takes extras delegates to the other.
 */
package com.tormevia.nmg.journey.tv.list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class TVListViewModelFactory implements ViewModelProvider.Factory {
    public final String categoryId;
    public final String categoryTitle;
    public final TVListRepositoryImplementation collector;

    /**
     * Each factory creates one TVListRepositoryImplementation, and every model it builds shares that
     * instance.
     */
    public TVListViewModelFactory(String categoryId, String categoryTitle) {
        this.categoryId = categoryId;
        this.categoryTitle = categoryTitle;
        this.collector = new TVListRepositoryImplementation();
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The arguments go in the order repository, category id, category title, so each new model
        // is bound to this factory's category.
        return new TVListViewModel(this.collector, this.categoryId, this.categoryTitle);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
