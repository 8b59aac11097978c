/*
 * Immutable pairing of a work spec id with an integer system id, compared and hashed on both
 * fields.
 */
package app.holder;

import androidx.compose.foundation.layout.j0_2;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final int systemId;
    public final String workSpecId;

    /**
     * Takes the id string first and the integer second; the id must be non-null.
     */
    public SystemIdInfo(String workSpecId, int systemId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemIdInfo)) return false;

        SystemIdInfo systemIdInfo = (SystemIdInfo) other;
        String otherWorkSpecId = systemIdInfo.workSpecId;
        if (!Intrinsics.areEqual(workSpecId, otherWorkSpecId)) {
            return false;
        }
        if (systemId != systemIdInfo.systemId) return false;
        return true;
    }

    /**
     * workSpecId is non-null after the constructor check, so it needs no guard. For example, id
     * hash h and system id 3 give h * 31 + 3.
     */
    public int hashCode() {
        return workSpecId.hashCode() * 31 + systemId;
    }

    public String toString() {
        return j0_2.b(new StringBuilder("SystemIdInfo(workSpecId=").append(workSpecId).append(", systemId="), systemId, ')');
    }
}
