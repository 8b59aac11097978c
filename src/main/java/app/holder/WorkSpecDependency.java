/*
 * Immutable pair of a work spec id and a prerequisite id, both required non-null by Kotlin's
 * parameter checks.
 */
package app.holder;

import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecDependency {
    public final String workSpecId;
    public final String prerequisiteId;

    public WorkSpecDependency(String workSpecId, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
