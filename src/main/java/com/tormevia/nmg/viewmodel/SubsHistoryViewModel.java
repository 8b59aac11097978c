/*
 * Holds paged history loading for a screen: loadData launches a coroutine in the view-model scope
 * that runs SubsHistoryViewModelLoadDataKt.loadData for one page, and refresh restarts loading
 * from page 0. Results and flags are published through three MutableLiveData pairs, where each
 * *Data field is the same object as its partner, not a separate read-only copy. Coroutines
 * launched here stop when the ViewModel is cleared and its scope is cancelled.
 */
package com.tormevia.nmg.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.tormevia.nmg.model.subscrpition.HistoryWrapper;
import com.tormevia.nmg.net.RepositoryImp;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SubsHistoryViewModel extends ViewModel {
    public Job loadJob;
    public int page;
    public boolean loadingMore;
    public final HashMap itemCache;
    public final MutableLiveData<List<HistoryWrapper>> loadingState;
    public final MutableLiveData<List<HistoryWrapper>> loadingStateData;
    public final MutableLiveData<Boolean> refreshState;
    public final MutableLiveData<Boolean> refreshStateData;
    public final MutableLiveData<Boolean> emptyState;
    public final MutableLiveData<Boolean> emptyStateData;
    public final RepositoryImp repository;

    public SubsHistoryViewModel() {
        super();
        this.loadingState = new MutableLiveData<>();
        this.loadingStateData = this.loadingState;
        this.refreshState = new MutableLiveData<>();
        this.refreshStateData = this.refreshState;
        this.emptyState = new MutableLiveData<>();
        this.emptyStateData = this.emptyState;
        this.repository = new RepositoryImp();
        this.page = 1;
        this.itemCache = new HashMap();
    }

    /**
     * The returned Job is not assigned to loadJob here.
     */
    public final Job loadData(int page) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SubsHistoryViewModelLoadDataKt.loadData(this, page, continuation));
    }

    public final void refresh() {
        // setValue must run on the main thread, so refresh has to be called from it.
        this.refreshState.setValue(true);
        Job job = this.loadJob;
        if (job != null) {
            // Cancelling the previous load before resetting page keeps an older coroutine from
            // running alongside the new one.
            job.cancel((java.util.concurrent.CancellationException) null);
        }

        // The constructor starts page at 1, but a refresh reloads from page 0.
        this.page = 0;
        this.emptyState.setValue(false);
        this.loadData(this.page);
    }
}
