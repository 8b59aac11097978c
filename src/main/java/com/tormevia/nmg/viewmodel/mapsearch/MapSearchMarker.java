/*
 * Empty interface with no members, usable only as a type.
 */
package com.tormevia.nmg.viewmodel.mapsearch;

public interface MapSearchMarker {
}
