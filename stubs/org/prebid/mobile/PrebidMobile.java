// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. It sends nothing, so its server settings go nowhere.
package org.prebid.mobile;

public final class PrebidMobile {
    private PrebidMobile() {
    }

    public static void setPrebidServerHost(Host host) {
    }

    public static void setPrebidServerAccountId(String accountId) {
    }
}
