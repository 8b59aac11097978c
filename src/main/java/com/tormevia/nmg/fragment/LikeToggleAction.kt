/*
 * Toggles the like reaction on a news item: an empty emotion sends "like", and any other value
 * sends "" to clear it.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.NmgMessageEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun toggleLike(fragment: HomeTabFragment, itemData: Any) {
    val news = itemData as NewsData
    val emotion = if (news.emotion.isEmpty()) "like" else ""
    val result = fragment.apiClient.sendReaction(news.id.toString(), emotion)
    if (result.status) {
        // Only a successful reply posts the event, while the click is tracked either way.
        EventBus.getDefault().post(NmgMessageEvent.ReactionEvent(news.id, emotion))
    }
    fragment.trackSalesFeedClick(news)
}
