package com.tormevia.nmg.model.paidzone

/**
 * A section of the paid-zone list.
 */
open class PaidZoneListWrapper
