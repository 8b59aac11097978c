/*
 * Empty interface with no members; it serves only as a type.
 */
package com.tormevia.nmg.viewmodel.logininmain;

public interface LoginMainMarker {
}
