// Stand-in for the melsadex ad SDK (tv.melsadex), which no registry serves here: a plain ad stand-in in which no ad
// ever fills. One asset of a native ad (title, image, button...); as no ad fills, none is made.
package tv.melsadex.sdk.core.components;

import android.view.View;

public final class AssetComponent {
    private AssetComponent() {
    }

    /** Handles a tap on the asset's view: with no ad there is no click-through to open. */
    public static void a(AssetComponent component, View view) {
    }
}
