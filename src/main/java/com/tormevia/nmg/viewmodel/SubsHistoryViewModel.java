package com.tormevia.nmg.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormevia.nmg.net.RepositoryImp;

import java.util.HashMap;

import kotlin.reflect.w_2;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.j1;

public final class SubsHistoryViewModel extends ViewModel {
    public f0_2 loadJob;
    public int page;
    public boolean loadingMore;
    public final HashMap itemCache;
    public final MutableLiveData loadingState;
    public final MutableLiveData loadingStateData;
    public final MutableLiveData refreshState;
    public final MutableLiveData refreshStateData;
    public final MutableLiveData emptyState;
    public final MutableLiveData emptyStateData;
    public final RepositoryImp repository;

    public SubsHistoryViewModel() {
        super();
        this.loadingState = new MutableLiveData();
        // Same object as loadingState, exposed under a second name; likewise the other two pairs.
        this.loadingStateData = this.loadingState;
        this.refreshState = new MutableLiveData();
        this.refreshStateData = this.refreshState;
        this.emptyState = new MutableLiveData();
        this.emptyStateData = this.emptyState;
        this.repository = new RepositoryImp();
        // The first page is 1 here, while refresh restarts from page 0.
        this.page = 1;
        this.itemCache = new HashMap();
    }

    public final f0_2 loadData(int page) {
        return w_2.e(w_2.s(this), null, new SubsHistoryViewModel$loadData$1(page, this, null), 3);
    }

    public final void refresh() {
        // LiveData.setValue must run on the main thread, so refresh must be called from it.
        this.refreshState.setValue(true);
        j1 job = this.loadJob;
        if (job != null) {
            job.c(null);
        }

        // Page and empty flag are reset before the load starts, so the empty view is cleared for
        // the new request.
        this.page = 0;
        this.emptyState.setValue(false);
        this.loadData(this.page);
    }
}
