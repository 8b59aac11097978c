/*
 * Marker interface for news detail events that adds nothing to InAppActivityEvents.
 */
package com.tormevia.nmg.activity.newsdetail;

public interface NewsDetailCallbacks extends com.tormevia.nmg.activity.InAppActivityEvents {}
