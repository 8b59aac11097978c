package episode

import com.quatavia.mobile.design.widgets.card.CardDataBase

/** An entry of the TV detail's lists; every entry is a [PlayableItem]. */
interface EpisodeListItem

/**
 * A video as the TV detail shows and plays it, and as its lists show it (a card, whose id is the video's: cover,
 * title, category and time).
 * [platform] is "youtube" or "vimeo" and [videoUrl] what that player plays. Only the opened video carries
 * [series] (its playlist), [firstTabItems] (the series' videos), [otherTabItems] (the latest videos) and
 * [relatedVideos] (what the player goes back and on to).
 */
data class PlayableItem(
    private val videoId: Int,
    val title: String,
    val cover: String,
    val platform: String,
    val videoUrl: String,
    val categoryName: String,
    val date: String,
    val description: String = "",
    val landingUrl: String? = null,
    val isLiked: Boolean = false,
    val isBookmarked: Boolean = false,
    val series: Series? = null,
    val firstTabItems: List<EpisodeListItem>? = null,
    val otherTabItems: List<EpisodeListItem>? = null,
    val relatedVideos: List<EpisodeListItem>? = null,
) : CardDataBase(videoId, cover, title, categoryName, date, null, null), EpisodeListItem {
    data class Series(val id: Int, val name: String)
}
