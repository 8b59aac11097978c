package model

import models.Reaction

/** What the TV detail's header shows. */
interface TVDetailHeader

/** The header of a video: its title, category and date under it, its description and the reader's reaction. */
data class TVDetailHeaderData(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val subtitleStart: String,
    @JvmField val subtitleEnd: String,
    @JvmField val description: String,
    @JvmField val reaction: Reaction,
) : TVDetailHeader
