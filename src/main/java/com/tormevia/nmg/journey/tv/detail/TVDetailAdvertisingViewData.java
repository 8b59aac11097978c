/*
 * Holds an advertisement's title, description and landing URL as a TVDetailItem, with equality,
 * hashing and a string form that all use the three fields.
 */
package com.tormevia.nmg.journey.tv.detail;

public final class TVDetailAdvertisingViewData implements TVDetailItem {
    public final String title;
    public final String description;
    public final String landingUrl;

    public TVDetailAdvertisingViewData(String title, String description, String landingUrl) {
        this.title = title;
        this.description = description;
        this.landingUrl = landingUrl;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, which keeps it consistent with equals. landingUrl and
        // title are dereferenced directly, so both must be non-null before hashing.
        return this.landingUrl.hashCode() + androidx.compose.foundation.text.modifiers.g_2.m(this.description, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The builder supplies everything up to "landingUrl=", and the landing URL and the closing
        // parenthesis are handed to LogFormatter.appendValueAndClose to finish the text.
        return logging.LogFormatter.appendValueAndClose(new StringBuilder("TVDetailAdvertisingViewData(title=").append(this.title).append(", description=")
                .append(this.description).append(", landingUrl="), this.landingUrl, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TVDetailAdvertisingViewData)) {
            return false;
        }
        TVDetailAdvertisingViewData that = (TVDetailAdvertisingViewData) other;
        // Intrinsics.areEqual compares nulls as equal, so two instances are equal only when each
        // of the three fields matches pairwise, nulls included.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.landingUrl, that.landingUrl)) return false;
        return true;
    }
}
