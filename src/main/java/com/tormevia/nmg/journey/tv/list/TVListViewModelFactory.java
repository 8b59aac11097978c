package com.tormevia.nmg.journey.tv.list;

import androidx.lifecycle.j1;
import androidx.lifecycle.n1_2;

public final class TVListViewModelFactory implements n1_2 {
    public final String categoryId;
    public final String categoryTitle;
    public final TVListEvents collector;

    /**
     * Each factory creates one TVListRepositoryImpl, and every model it builds shares that
     * instance.
     */
    public TVListViewModelFactory(String categoryId, String categoryTitle) {
        this.categoryId = categoryId;
        this.categoryTitle = categoryTitle;
        this.collector = new TVListRepositoryImpl();
    }

    @Override
    public final j1 a(Class modelClass) {
        // modelClass is not checked. A TVListViewModel is always returned.
        return new TVListViewModel(this.collector, this.categoryId, this.categoryTitle);
    }

    @Override
    public final j1 b(Class modelClass, b2.d_2 extras) {
        return a(modelClass);
    }
}
