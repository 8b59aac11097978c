/*
 * Empty marker interface declaring no methods, so implementers gain no behavior.
 */
package com.tormevia.nmg.journey.tv.detail;

public interface TVDetailMarkerOne {
}
