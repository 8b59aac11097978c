/*
 * Chip entry holding only a title. Equality and the hash code depend on the title alone, and
 * toString prints DemoChipData(title=...).
 */
package com.quatavia.mobile.design.widgets.chip;

import logging.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class DemoChipData implements ChipItem {
    public final String title;

    public DemoChipData(String title) {
        this.title = title;
    }

    @Override
    public final String toString() {
        return LogFormatter.appendAndBuild(new StringBuilder("DemoChipData(title="), this.title, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances with equal titles are equal, including when both titles are null.
        return (other instanceof DemoChipData) && Intrinsics.areEqual(this.title, ((DemoChipData) other).title);
    }

    @Override // com.quatavia.mobile.design.widgets.chip.ChipItem
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }
}
