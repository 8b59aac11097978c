/*
 * Stateless adapter for a location Task. The completion callback and the failure callback each
 * forward their argument unchanged to the matching static method on
 * NMGMapSearch$ViewModel$getCurrentLocation$1$1, so one instance can be registered for both.
 */
package com.tormevia.nmg.viewmodel.mapsearch;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class LocationResultListener implements OnCompleteListener, OnFailureListener {

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        NMGMapSearch$ViewModel$getCurrentLocation$1$1.onLocationComplete(task);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        NMGMapSearch$ViewModel$getCurrentLocation$1$1.onLocationFailure(exc);
    }
}
