// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. Where an ad shows.
package org.prebid.mobile.rendering.models;

public enum AdPosition {
    FULLSCREEN
}
