/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package com.tormevia.nmg.utils;

public interface MarkerOne {}
