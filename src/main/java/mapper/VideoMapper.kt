package mapper

import com.quatavia.mobile.design.widgets.upcomming.UpcomingItemData
import com.quatavia.mobile.design.widgets.videoplayer.VideoItem
import com.tormevia.nmg.journey.dto.VideoDetailDTO
import com.tormevia.nmg.journey.dto.VideosListDataDTO
import com.tormevia.nmg.utils.DateUtils
import episode.EpisodeListItem
import episode.PlayableItem

/** The TV detail's videos as the players and the upcoming view take them. */
object VideoMapper {
    /** The next video as the upcoming view shows it. */
    @JvmStatic
    fun toUpcomingItemData(item: VideoItem) = UpcomingItemData().apply {
        imageURL = item.thumbnail
        headline = item.title
        timeCode = ""
    }

    /** An episode as the players play it. */
    @JvmStatic
    fun EpisodeListItem.toVideoItem(): VideoItem =
        (this as PlayableItem).let { VideoItem(it.id, it.title, it.videoUrl, it.cover, it.platform) }
}

/** A listed video as the TV detail's lists show it. */
fun mapVideoListItem(dto: VideosListDataDTO) = PlayableItem(
    dto.id, dto.title, dto.cover, dto.videoType, dto.videoResource, dto.category?.name ?: "",
    DateUtils.formatElapsed(dto.publishedTime), landingUrl = dto.landingUrl,
)

/**
 * The opened video: its series' videos are the first tab and what the player goes back and on to, the latest
 * videos the second tab (and what the player goes on to when it has no series).
 */
fun mapVideoDetail(dto: VideoDetailDTO): PlayableItem {
    val seriesItems = dto.series?.videos?.map(::mapVideoListItem)
    val latestItems = dto.latest?.map(::mapVideoListItem) ?: emptyList()
    return PlayableItem(
        dto.id, dto.title, dto.cover, dto.videoType, dto.videoResource, dto.category?.name ?: "",
        DateUtils.formatElapsed(dto.publishedTime), dto.description ?: "", dto.landingUrl, dto.reaction, dto.bookmark == 1,
        dto.series?.let { PlayableItem.Series(it.id, it.name) }, seriesItems, latestItems, seriesItems ?: latestItems,
    )
}
