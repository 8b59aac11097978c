// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. An interstitial ad unit.
package org.prebid.mobile;

import org.prebid.mobile.api.data.AdFormat;

import java.util.EnumSet;

public final class InterstitialAdUnit extends AdUnit {
    public InterstitialAdUnit(String configId, EnumSet<AdFormat> adUnitFormats) {
        super(configId);
    }
}
