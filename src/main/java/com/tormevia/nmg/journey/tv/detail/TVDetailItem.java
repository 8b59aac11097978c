/*
 * Empty marker interface; TVDetailAdvertisingViewData implements it to count as an item.
 */
package com.tormevia.nmg.journey.tv.detail;

public interface TVDetailItem {}
