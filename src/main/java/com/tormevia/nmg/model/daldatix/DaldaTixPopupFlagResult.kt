package com.tormevia.nmg.model.daldatix

/**
 * Whether to show the trial-membership popup, and which one (flag 2: migrate, 3: alert).
 */
data class DaldaTixPopupFlagResult(
    val is_popup: Boolean?,
    val flag: Int?
)
