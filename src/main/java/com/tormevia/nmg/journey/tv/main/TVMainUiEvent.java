/*
 * An empty interface with no members, usable only as a type marker.
 */
package com.tormevia.nmg.journey.tv.main;

public interface TVMainUiEvent {
}
