/*
 * Sends one emotion for a news item through apiClient.sendReaction and, when the reply's status is
 * true, posts a ReactionEvent carrying the item id and that emotion.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.NmgMessageEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun postReaction(
    fragment: HomeTabFragment,
    itemData: Any,
    emotion: String
) {
    val news = itemData as NewsData
    val result = fragment.apiClient.sendReaction(news.id.toString(), emotion)
    if (result.status) {
        EventBus.getDefault().post(NmgMessageEvent.ReactionEvent(news.id, emotion))
    }
}
