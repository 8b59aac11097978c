/*
 * Declares an empty marker interface with no methods.
 */
package com.tormevia.nmg.utils.interfaces;

public interface ImpressionEventMarker {
}
