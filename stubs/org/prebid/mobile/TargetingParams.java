// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. Targeting it would send with a bid request; as none is sent, it goes nowhere.
package org.prebid.mobile;

public final class TargetingParams {
    private TargetingParams() {
    }

    public static void resetAccessControlStatus() {
    }

    public static void setStoreUrl(String storeUrl) {
    }

    public static void setOmidPartnerName(String name) {
    }

    public static void setOmidPartnerVersion(String version) {
    }
}
