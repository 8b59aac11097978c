/*
 * Forwards a successful Task result, still untyped, to
 * NMGMapSearch$ViewModel$getCurrentLocation$1$1.onLocationSuccess together with the
 * PageBundleProvider fixed at construction, so each instance carries its own callback.
 */
package com.tormevia.nmg.viewmodel.mapsearch;

import com.google.android.gms.tasks.OnSuccessListener;

import provider.PageBundleProvider;

public final class LocationSuccessListener implements OnSuccessListener {

    public final PageBundleProvider callback;

    public LocationSuccessListener(PageBundleProvider callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        NMGMapSearch$ViewModel$getCurrentLocation$1$1.onLocationSuccess(obj, callback);
    }
}
