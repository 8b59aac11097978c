/*
 * Turns one page from getTVVideosList into TVListCardItem rows in payload order, passing limit,
 * skip, tagId and tagName through unchanged with the fixed "long" argument.
 */
package com.tormevia.nmg.journey.tv.list

import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.DateUtils
import java.io.Serializable
import kotlin.coroutines.cancellation.CancellationException

class TVListRepositoryImplementation : RepositoryImp(), TVListEvents {
    /**
     * Loads the "long" video list as cards; a null payload or any thrown Exception other than
     * cancellation gives an empty list instead.
     */
    suspend fun getContentItem(limit: String, skip: String, tagId: String?, tagName: String?): List<TVListCardItem> {
        return try {
            val response = getTVVideosList(limit, skip, "long", tagId, tagName)
            val data = response.data
            if (data != null) {
                // Each card takes id, cover, title and program as given, a publishedTime formatted
                // by DateUtils.formatElapsed, and an empty category name when category is null.
                data.mapTo(ArrayList<TVListCardItem>(data.size)) { dto ->
                    TVListCardItem(
                        dto.id,
                        dto.cover,
                        dto.title,
                        DateUtils.formatElapsed(dto.publishedTime),
                        dto.category?.name ?: "",
                        dto.program
                    )
                }
            } else {
                emptyList<TVListCardItem>()
            }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the calling coroutine still ends it, rather than being caught
            // by the Exception handler below and returned as an empty list.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList<TVListCardItem>()
        }
    }
}
