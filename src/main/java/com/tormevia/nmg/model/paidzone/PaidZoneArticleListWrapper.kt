package com.tormevia.nmg.model.paidzone

import com.tormevia.nmg.model.NewsData

/**
 * The paid zone's articles section.
 */
class PaidZoneArticleListWrapper(val data: List<NewsData>) : PaidZoneListWrapper()
