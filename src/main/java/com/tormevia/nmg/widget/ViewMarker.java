/*
 * Declares no members; implementing it only tags a type.
 */
package com.tormevia.nmg.widget;

public interface ViewMarker {
}
