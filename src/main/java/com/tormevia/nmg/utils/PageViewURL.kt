package com.tormevia.nmg.utils

import com.tormevia.nmg.model.NewsDetail

/**
 * The address an article's page views are tracked under: its public URL.
 */
fun NewsDetail.getPageViewURL(): String = universal_url ?: ""
