package com.tormevia.nmg.model.paidzone

/**
 * The paid zone's banner section. refresh asks the banner to reload on its next bind.
 */
class PaidZoneBannerWrapper(var refresh: Boolean) : PaidZoneListWrapper()
