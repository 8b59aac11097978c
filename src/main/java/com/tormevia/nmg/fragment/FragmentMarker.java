/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.tormevia.nmg.fragment;

public interface FragmentMarker {
}
