/*
 * Extension helpers on MixtureData that give the author string to display and tell whether the
 * item is a subscription item.
 */
package com.tormevia.nmg.model;

import com.tormevia.nmg.utils.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MixtureDataKt {
    public static final String getRealDisplayAuthor(MixtureData mixtureData) {
        Intrinsics.checkNotNullParameter(mixtureData, "<this>");
        Map authorMap = AppConfig.map;
        // Returns the stored author unchanged.
        return mixtureData.getAuthor();
    }

    public static final boolean isSubscription(MixtureData mixtureData) {
        Intrinsics.checkNotNullParameter(mixtureData, "<this>");
        // Only the value 1 counts as a subscription; null, 0 or any other number yields false.
        Integer has_subscription = mixtureData.getHas_subscription();
        return has_subscription != null && has_subscription.intValue() == 1;
    }
}
