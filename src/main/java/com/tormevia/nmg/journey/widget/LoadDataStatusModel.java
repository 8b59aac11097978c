/*
 * Card item that carries a load status, a flag for whether more data follows, and an optional
 * message. The constructor with a defaults mask resolves omitted values. The two shorter
 * constructors call it with fixed masks, and equality and hashing cover all four fields.
 */
package com.tormevia.nmg.journey.widget;

import com.quatavia.mobile.design.widgets.card.CardItem;

import kotlin.jvm.internal.Intrinsics;

public final class LoadDataStatusModel implements CardItem {
    public static final int $stable = 0;
    public final int id;
    public final LoadDataStatus loadDataStatus;
    public final boolean hasMore;
    public final String message;

    // Bits of defaults mark parameters that take their default value.
    public LoadDataStatusModel(LoadDataStatus loadDataStatus, boolean hasMore, String message, int defaults) {
        Intrinsics.checkNotNullParameter(loadDataStatus, "loadDataStatus");
        // The id never comes from the caller: bit 1 gives 0x7fffffff, the largest int, and a clear
        // bit gives 0. Bit 2 is not read, since the status is required. Example: mask 13 = 1 + 4 +
        // 8 gives id 0x7fffffff, hasMore false and message null. Mask 9 = 1 + 8 keeps the passed
        // hasMore.
        int id = (defaults & 1) != 0 ? 0x7fffffff : 0;
        boolean hasMoreValue = (defaults & 4) != 0 ? false : hasMore;
        String messageValue = (defaults & 8) != 0 ? null : message;
        this.id = id;
        this.loadDataStatus = loadDataStatus;
        this.hasMore = hasMoreValue;
        this.message = messageValue;
        LoadDataStatus status = LoadDataStatus.SUCCESS;
    }

    /** The status alone, with the defaults: the list-end id, no more pages, no message. */
    public LoadDataStatusModel(LoadDataStatus loadDataStatus) {
        this(loadDataStatus, false, null, 13);
    }

    /** The status and whether more pages follow, with the list-end id and no message. */
    public LoadDataStatusModel(LoadDataStatus loadDataStatus, boolean hasMore) {
        this(loadDataStatus, hasMore, null, 9);
    }

    @Override // com.quatavia.mobile.design.widgets.card.CardItem
    public int getId() {
        return this.id;
    }

    /**
     * Statuses compare by identity, which is exact for enum constants; message may be null on
     * either side.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadDataStatusModel)) {
            return false;
        }
        LoadDataStatusModel loadDataStatusModel = (LoadDataStatusModel) obj;
        if (this.id != loadDataStatusModel.id) {
            return false;
        }
        if (this.loadDataStatus != loadDataStatusModel.loadDataStatus) {
            return false;
        }
        if (this.hasMore != loadDataStatusModel.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, loadDataStatusModel.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, status, hasMore and message in that order with a factor of 31. hasMore adds
        // 1231 or 1237, as Boolean.hashCode does, and a null message adds 0. Enum hashCode is
        // identity-based, so the result can differ between runs.
        int result = (this.loadDataStatus.hashCode() + (this.id * 31)) * 31;
        result = ((this.hasMore ? 1231 : 1237) + result) * 31;
        String str = this.message;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "LoadDataStatusModel(id=" + this.id + ", loadDataStatus=" + this.loadDataStatus + ", hasMore=" + this.hasMore + ", message=" + this.message + ")";
    }
}
