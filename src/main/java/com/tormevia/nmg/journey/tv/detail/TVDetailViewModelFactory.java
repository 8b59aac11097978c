package com.tormevia.nmg.journey.tv.detail;

import androidx.lifecycle.j1;
import androidx.lifecycle.n1_2;

public final class TVDetailViewModelFactory implements n1_2 {
    public TVDetailViewModelFactory(int i) {
    }

    /**
     * modelClass is not checked. A TVDetailViewModel is always returned, and the constructor's int
     * is ignored.
     */
    @Override
    public final j1 a(Class modelClass) {
        return new TVDetailViewModel();
    }

    @Override
    public final j1 b(Class modelClass, b2.d_2 extras) {
        return a(modelClass);
    }
}
