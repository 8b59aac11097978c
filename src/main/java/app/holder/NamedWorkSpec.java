/*
 * Immutable pair linking a name to a work spec id; the constructor rejects null for either through
 * Kotlin's parameter checks.
 */
package app.holder;

import kotlin.jvm.internal.Intrinsics;

public final class NamedWorkSpec {
    public final String name;
    public final String workSpecId;

    public NamedWorkSpec(String name, String workSpecId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
