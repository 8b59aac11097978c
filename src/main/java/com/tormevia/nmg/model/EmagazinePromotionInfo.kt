package com.tormevia.nmg.model

/**
 * An e-magazine promotion entry of the init reply; kept as it came in the preferences.
 */
class EmagazinePromotionInfo
