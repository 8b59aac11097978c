package com.tormevia.nmg.journey.tv.list;

/**
 * Empty marker interface. TVListView casts it to TVListViewModel.
 */
public interface TVListMarker {
}
