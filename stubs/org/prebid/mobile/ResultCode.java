// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. How a demand fetch ended: always NO_BIDS.
package org.prebid.mobile;

public enum ResultCode {
    NO_BIDS
}
