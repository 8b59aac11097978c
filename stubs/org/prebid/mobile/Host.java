// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. The bid servers the SDK knows.
package org.prebid.mobile;

public enum Host {
    RUBICON
}
