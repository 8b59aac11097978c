// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves here: a plain ad
// stand-in in which no ad ever fills. The activity a full-screen ad would show in; as none loads, it is never started.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
