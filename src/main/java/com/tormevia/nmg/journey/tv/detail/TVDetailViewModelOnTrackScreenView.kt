/*
 * Wraps a non-null episode in a TVDetailRoute with second argument 0, returned as ConfigProvider;
 * a null episode yields null.
 */
package com.tormevia.nmg.journey.tv.detail

import com.tormevia.nmg.utils.ConfigProvider
import episode.EpisodeListItem

fun TVDetailViewModel.onTrackScreenView(
    event: Unit,
    it: EpisodeListItem?,
): ConfigProvider? = it?.let { TVDetailRoute(it, 0) }
