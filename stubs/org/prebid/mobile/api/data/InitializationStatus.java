// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. How initialisation ended.
package org.prebid.mobile.api.data;

public enum InitializationStatus {
    SUCCEEDED
}
