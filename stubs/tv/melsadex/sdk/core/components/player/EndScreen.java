// Stand-in for the melsadex ad SDK (tv.melsadex), which no registry serves here: a plain ad stand-in in which no ad
// ever fills. The screen shown when an ad's video ends; as no ad fills, none is shown.
package tv.melsadex.sdk.core.components.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class EndScreen extends FrameLayout {
    /** Read by the app's shared click listener, which does nothing with the value. */
    public static int d;

    public EndScreen(Context context) {
        super(context);
    }

    /** Hides the end screen. */
    public void c() {
        setVisibility(View.GONE);
    }
}
