// Stand-in for the melsadex ad SDK (tv.melsadex), which no registry serves here: a plain ad stand-in in which no ad
// ever fills. The core of a shown ad, with the member names the app's shared click listeners use; as no ad fills, none is made.
package tv.melsadex.sdk.core;

public final class AdCore implements a {
    /** Carries commands to the ad's script. */
    public final Commands h = new Commands();

    private AdCore() {
    }

    /** The command that calls the given function of the ad's script. */
    public static String f(String call) {
        return "javascript:" + call;
    }

    public static final class Commands {
        /** Runs the command; with no ad script loaded it goes nowhere. */
        public void c(String command) {
        }
    }
}
