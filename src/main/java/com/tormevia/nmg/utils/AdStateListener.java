/*
 * Marker interface with no methods; AdManager implements it, so it adds no behavior.
 */
package com.tormevia.nmg.utils;

public interface AdStateListener {
}
