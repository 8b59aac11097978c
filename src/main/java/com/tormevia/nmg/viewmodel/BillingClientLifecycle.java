package com.tormevia.nmg.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.tormevia.nmg.utils.UtmCampaignParser;

import events.EventChannel;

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
    public final EventChannel queryErrorEvents;
    public final MutableLiveData connectionState;
    public final EventChannel purchaseEvents;

    static {
        companion = new UtmCampaignParser(1, 0);
    }

    public BillingClientLifecycle() {
        new EventChannel();
        new MutableLiveData();
        this.queryErrorEvents = new EventChannel();
        // The connection state starts as UNKNOWN until a setup result is posted as SUCCESS or
        // FAILED.
        this.connectionState = new MutableLiveData(ClientSetup.UNKNOWN);
        this.purchaseEvents = new EventChannel();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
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
