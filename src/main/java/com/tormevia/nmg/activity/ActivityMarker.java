/*
 * Declares an empty marker interface with no methods.
 */
package com.tormevia.nmg.activity;

public interface ActivityMarker {}
