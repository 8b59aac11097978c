/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.tormevia.nmg.viewmodel;

public interface ViewModelMarker {
}
