/*
 * Value object pairing an action name with its data map and compared by value: equals matches on
 * the same action constant and equal data, and the third, tracker slot is null in every instance,
 * so it never separates two objects.
 */
package com.tormevia.nmg.utils;

import java.util.Map;
import java.util.Objects;

public final class Actionable {
    public final ActionName action;
    public final Map data;

    public Actionable(ActionName actionName, Map map) {
        this.action = actionName;
        this.data = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Actionable)) {
            return false;
        }
        Actionable actionable = (Actionable) obj;
        if (this.action != actionable.action) {
            return false;
        }
        if (!Objects.equals(this.data, actionable.data)) {
            return false;
        }
        // The tracker component is always null.
        if (!Objects.equals(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences both action and data, so both must be non-null here; with action
        // hash a and data hash d the result is (d + 31a) × 31, where the final multiply adds a
        // zero for the null tracker.
        int hashCode = this.action.hashCode() * 31;
        return (this.data.hashCode() + hashCode) * 31;
    }

    @Override
    public final String toString() {
        return "Actionable(name=" + this.action + ", data=" + this.data + ", tracker=null)";
    }
}
