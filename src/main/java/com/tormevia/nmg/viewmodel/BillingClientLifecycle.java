package com.tormevia.nmg.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.tormevia.nmg.utils.UtmCampaignParser;

import com.tormevia.nmg.utils.SingleLiveEvent;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Both lifecycle hooks below are empty, so registering this observer reacts to nothing yet.
 */
public final class BillingClientLifecycle implements LifecycleObserver {
    /**
     * Volatile so an instance written on one thread is visible to readers on other threads.
     */
    public static volatile BillingClientLifecycle instance;
    public static final UtmCampaignParser companion;
    public final SingleLiveEvent queryErrorEvents;
    public final MutableLiveData connectionState;
    public final SingleLiveEvent purchaseEvents;

    static {
        companion = new UtmCampaignParser(1, 0);
    }

    public BillingClientLifecycle() {
        new SingleLiveEvent();
        new MutableLiveData();
        this.queryErrorEvents = new SingleLiveEvent();
        // The connection state starts as UNKNOWN until a setup result is posted as SUCCESS or
        // FAILED.
        this.connectionState = new MutableLiveData(ClientSetup.UNKNOWN);
        this.purchaseEvents = new SingleLiveEvent();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
    }

    /**
     * Asks the store about these products. This client never connects to a store, so no product
     * comes back and nothing can be bought.
     */
    public final void skus(java.util.List<String> productIds) {
    }

    public static enum ClientSetup {
        UNKNOWN,
        SUCCESS,
        FAILED;

        /**
         * Built once from values(), so getEntries() returns the same entries object on every call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public static enum PurchaseCallbackState {
        UNKNOWN,
        CANCEL,
        UPLOADING,
        UPLOADING_SUCCESS,
        UPLOADING_FAILED;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public static enum SKUQueryErrorCode {
        ERROR,
        UNAVAILABLE,
        CANCELED;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

}
