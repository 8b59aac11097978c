// Stand-in for the melsadex ad SDK (tv.melsadex), which no registry serves here: a plain ad stand-in in which no ad
// ever fills. The ad core, as the video player component holds it.
package tv.melsadex.sdk.core;

public interface a {
}
