// Stand-in for the melsadex ad SDK (tv.melsadex), which no registry serves here: a plain ad stand-in in which no ad
// ever fills. The video player component of an ad, with the member names the app's shared click listener uses; as no ad fills,
// none is made.
package tv.melsadex.sdk.core.components.player;

import tv.melsadex.sdk.core.a;
import tv.melsadex.sdk.utils.videoplayer.i_2;

public final class d_2 {
    /** The ad core it reports to. */
    public a b;
    /** The player. */
    public i_2 g;

    private d_2() {
    }
}
