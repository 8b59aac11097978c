/*
 * Empty interface declaring no methods, so implementers gain no behavior.
 */
package com.tormevia.nmg.journey.tv.list;

public interface TVListEvents {}
