/*
 * Immutable value that pairs an item key with a loop count; equals, hashCode and toString all read
 * both fields, so two instances match only when the keys are equal and the counts are identical.
 */
package com.quatavia.mobile.design.extensions;

/**
 * Internal state of a single tracked impression item
 */
public final class ImpressionKey {
    public final Object key;
    public final long impressionLoopCount;

    public ImpressionKey(Object obj, long impressionLoopCount) {
        // A null key is rejected here, which lets hashCode call key.hashCode() with no null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "key");
        this.key = obj;
        this.impressionLoopCount = impressionLoopCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImpressionKey)) {
            return false;
        }
        ImpressionKey impressionKey = (ImpressionKey) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, impressionKey.key)) {
            return false;
        }
        return this.impressionLoopCount == impressionKey.impressionLoopCount;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode();
        long loopCount = this.impressionLoopCount;
        // Folds the long into 32 bits by xoring its two halves; e.g. a key hash of 1 and a count
        // of 2 give 31 + 2 = 33.
        return (hashCode * 31) + ((int) (loopCount ^ (loopCount >>> 32)));
    }

    @Override
    public final String toString() {
        return "Impression(key=" + this.key + ", impressionLoopCount=" + this.impressionLoopCount + ")";
    }
}
