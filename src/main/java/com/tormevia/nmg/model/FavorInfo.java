/*
 * Immutable holder for two version strings: an onboarding version and an interest version.
 */
package com.tormevia.nmg.model;

import kotlin.jvm.internal.Intrinsics;

public final class FavorInfo {
    public static final int $stable = 0;
    private final String interest_version;
    private final String onboarding_version;

    /**
     * Construction throws if either argument is null. The parameter order is onboarding first,
     * then interest, which is the reverse of the field declaration order, so positional calls must
     * follow the parameters.
     */
    public FavorInfo(String onboarding_version, String interest_version) {
        Intrinsics.checkNotNullParameter(onboarding_version, "onboarding_version");
        Intrinsics.checkNotNullParameter(interest_version, "interest_version");
        this.onboarding_version = onboarding_version;
        this.interest_version = interest_version;
    }

    public final String getInterest_version() {
        return this.interest_version;
    }

    public final String getOnboarding_version() {
        return this.onboarding_version;
    }
}
