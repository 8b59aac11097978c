// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. A banner ad unit of a given size.
package org.prebid.mobile;

public final class BannerAdUnit extends AdUnit {
    public BannerAdUnit(String configId, int width, int height) {
        super(configId);
    }
}
