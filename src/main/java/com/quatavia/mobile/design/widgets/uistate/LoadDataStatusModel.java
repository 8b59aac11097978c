/*
 * Value object describing a load outcome with an optional message. Equals, hashCode and toString
 * all cover the same three fields, so models with equal status, flag and message compare equal.
 */
package com.quatavia.mobile.design.widgets.uistate;

import logging.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class LoadDataStatusModel {
    /**
     * Always false, because the only constructor sets it to false.
     */
    public final boolean hasMore;
    public final LoadDataStatus loadDataStatus;
    public final String message;

    public LoadDataStatusModel(LoadDataStatus loadDataStatus, String str, int mask) {
        // Bit 4 of mask discards the passed message: mask 4 gives a null message whatever str
        // holds, while mask 0 keeps str.
        str = (mask & 4) != 0 ? null : str;
        Intrinsics.checkNotNullParameter(loadDataStatus, "loadDataStatus");
        this.loadDataStatus = loadDataStatus;
        this.hasMore = false;
        this.message = str;
        LoadDataStatus status = LoadDataStatus.SUCCESS;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadDataStatusModel(loadDataStatus=");
        sb.append(this.loadDataStatus);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", message=");
        return LogFormatter.appendValueAndClose(sb, this.message, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadDataStatusModel)) {
            return false;
        }
        LoadDataStatusModel loadDataStatusModel = (LoadDataStatusModel) other;
        if (this.loadDataStatus != loadDataStatusModel.loadDataStatus) {
            return false;
        }
        if (this.hasMore != loadDataStatusModel.hasMore) {
            return false;
        }
        return Intrinsics.areEqual(this.message, loadDataStatusModel.message);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Example: hasMore false adds 1237 (true would add 1231, the same pair Boolean.hashCode
        // uses), and a null message adds 0, so the result is (status hash * 31 + 1237) * 31.
        int hashCode2 = this.loadDataStatus.hashCode() * 31;
        if (this.hasMore) {
            hashCode = 1231;
        } else {
            hashCode = 1237;
        }
        int result = (hashCode2 + hashCode) * 31;
        String str = this.message;
        return result + (str == null ? 0 : str.hashCode());
    }
}
