package com.tormevia.nmg.journey.tv.main;

/**
 * Has no members; TVMainView casts it to TVMainViewModel before any use.
 */
public interface TVMainViewModelBase {
}
