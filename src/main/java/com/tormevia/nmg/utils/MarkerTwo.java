/*
 * An empty interface with no members, so implementers gain no behaviour.
 */
package com.tormevia.nmg.utils;

public interface MarkerTwo {}
