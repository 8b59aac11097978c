/*
 * Mutable holder for two boolean flags, enabled and visible, which are both false until set.
 */
package com.tormevia.nmg.widget;

public final class ToggleState {
    public boolean enabled;
    public boolean visible;
}
