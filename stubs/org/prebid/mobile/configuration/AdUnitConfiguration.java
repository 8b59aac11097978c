// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. The settings of an ad unit, under the field names the app sets.
package org.prebid.mobile.configuration;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.rendering.models.AdPosition;

public final class AdUnitConfiguration {
    /** Smallest size, in percent of the screen, an interstitial may take. */
    public AdSize r;
    /** Where the ad shows. */
    public AdPosition t;
}
