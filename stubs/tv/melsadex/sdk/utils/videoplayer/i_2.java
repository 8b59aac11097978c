// Stand-in for the melsadex ad SDK (tv.melsadex), which no registry serves here: a plain ad stand-in in which no ad
// ever fills. The video player of an ad, with the member names the app's shared click listener uses; as no ad fills, none is
// made.
package tv.melsadex.sdk.utils.videoplayer;

public final class i_2 {
    /** The volume, 0 when silent. */
    public float e;
    /** Whether the player is muted. */
    public boolean x;

    private i_2() {
    }
}
