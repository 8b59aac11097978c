/*
 * Tab entry holding only a non-null title. Equality, hashing and the text form depend on that
 * title alone, so two instances with the same title behave as one key in sets and maps.
 */
package com.quatavia.mobile.design.widgets.switchtab;

import logging.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleTabData implements TabData {
    public final String title;

    public SimpleTabData(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final String toString() {
        return LogFormatter.appendValueAndClose(new StringBuilder("SimpleTabData(title="), this.title, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleTabData)) {
            return false;
        }
        SimpleTabData simpleTabData = (SimpleTabData) other;
        String str = this.title;
        String str2 = simpleTabData.title;
        // Null-safe comparison, although the constructor already rejects a null title.
        return Intrinsics.areEqual(str, str2);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }
}
