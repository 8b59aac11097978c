package com.quatavia.mobile.design.extensions;

/**
 * Tracks the start time of a currently visible item
 *
 * @param key       The unique identifier of the item being tracked
 * @param startTime Timestamp when the item became visible
 */
public final class VisibleItem {
    public final Object key;
    public final long startTime;

    /**
     * Unlike ImpressionKey, the key is not checked here. Equality needs both the key and the start
     * time to match.
     */
    public VisibleItem(Object obj, long startTime) {
        this.key = obj;
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleItem)) {
            return false;
        }
        VisibleItem visibleItem = (VisibleItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, visibleItem.key)) {
            return false;
        }
        return this.startTime == visibleItem.startTime;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode();
        long time = this.startTime;
        // Example: key hash 7, start time 1000 gives 7 * 31 + 1000 = 1217.
        return (hashCode * 31) + ((int) (time ^ (time >>> 32)));
    }

    @Override
    public final String toString() {
        return "VisibleItem(key=" + this.key + ", startTime=" + this.startTime + ")";
    }
}
