/*
 * View model that keeps visibleItems, a HashSet of strings in which each string appears at most
 * once.
 */
package com.tormevia.nmg.viewmodel.homepage;

import androidx.lifecycle.MutableLiveData;

import com.tormevia.nmg.viewmodel.BaseViewModel;

import java.util.HashSet;

public final class HomePage2ViewModel extends BaseViewModel {

    public final HashSet<String> visibleItems = new HashSet<>();

    public HomePage2ViewModel() {
        super();
        new MutableLiveData();
    }
}
