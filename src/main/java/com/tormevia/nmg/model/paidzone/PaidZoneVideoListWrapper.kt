package com.tormevia.nmg.model.paidzone

import com.tormevia.nmg.model.NewsData

/**
 * The paid zone's videos section.
 */
class PaidZoneVideoListWrapper(val data: List<NewsData>) : PaidZoneListWrapper()
