// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves here: a plain ad
// stand-in in which no ad ever fills. Told when MobileAds.initialize is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
