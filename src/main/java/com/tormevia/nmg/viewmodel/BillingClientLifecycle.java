package com.tormevia.nmg.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.tormevia.nmg.utils.UtmCampaignParser;

import com.tormevia.nmg.utils.SingleLiveEvent;
import com.tormevia.nmg.model.NmgMessageEvent;

import billing.BillingStore;

import org.greenrobot.eventbus.EventBus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's billing client over the store (billing.BillingStore, a stand-in): it connects when the process
 * starts, describes the subscription products and records each purchase.
 */
public final class BillingClientLifecycle implements LifecycleObserver {
    /**
     * Volatile so an instance written on one thread is visible to readers on other threads.
     */
    public static volatile BillingClientLifecycle instance;
    public static final UtmCampaignParser companion;
    public final SingleLiveEvent queryErrorEvents;
    public final MutableLiveData<ClientSetup> connectionState;
    public final SingleLiveEvent<PurchaseCallbackState> purchaseEvents;
    public final SingleLiveEvent<Object> connectionEvents = new SingleLiveEvent<>();
    /** The subscription products the store described for the last query. */
    public final MutableLiveData<java.util.List<BillingStore.Product>> productDetails = new MutableLiveData<>();

    static {
        companion = new UtmCampaignParser(1, 0);
    }

    public BillingClientLifecycle() {
        new SingleLiveEvent();
        new MutableLiveData();
        this.queryErrorEvents = new SingleLiveEvent();
        // The connection state starts as UNKNOWN until a setup result is posted as SUCCESS or
        // FAILED.
        this.connectionState = new MutableLiveData<>(ClientSetup.UNKNOWN);
        this.purchaseEvents = new SingleLiveEvent<>();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        connectionState.postValue(BillingStore.connect() ? ClientSetup.INITIALIZED : ClientSetup.START_FAILED);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
    }

    /**
     * Asks the store about these products. This client never connects to a store, so no product
     * comes back and nothing can be bought.
     */
    public final void skus(java.util.List<String> productIds) {
        productDetails.postValue(BillingStore.queryProducts(productIds));
    }

    /** Buys the product through the store; a refused purchase is recorded unpaid. */
    public final void purchase(BillingStore.Product product) {
        purchaseEvents.setValue(PurchaseCallbackState.PURCHASING);
        if (BillingStore.purchase(product)) {
            purchaseEvents.setValue(PurchaseCallbackState.COMPLETED);
            EventBus.getDefault().post(new NmgMessageEvent.SubscriptionSuccessEvent());
        } else {
            purchaseEvents.setValue(PurchaseCallbackState.RECORDED);
        }
    }

    public static enum ClientSetup {
        UNKNOWN,
        SUCCESS,
        FAILED,
        INITIALIZED,
        START_FAILED;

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
        UPLOADING_FAILED,
        IDLE,
        PURCHASING,
        RECORDED,
        COMPLETED;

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
