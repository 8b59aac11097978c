// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. Why no creative size was found.
package org.prebid.mobile.addendum;

public final class PbFindSizeError {
    public static final int NO_WEB_VIEW_CODE = 2;

    private final int code;
    private final String description;

    PbFindSizeError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "PbFindSizeError{code=" + code + ", description='" + description + "'}";
    }
}
