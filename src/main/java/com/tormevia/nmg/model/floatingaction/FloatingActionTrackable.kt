package com.tormevia.nmg.model.floatingaction

/**
 * What a floating-action click is tracked as: its event name and dimension.
 */
data class FloatingActionTrackable(
    val gaEventName: String,
    val gaDimension: String
)
