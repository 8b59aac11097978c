package com.tormevia.nmg.journey.tv.list

import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.DateUtils
import java.io.Serializable

class TVListRepositoryImplementation : RepositoryImp(), TVListEvents {
    /**
     * Loads the "long" video list as cards; a null payload or any thrown Exception gives an empty
     * list instead.
     */
    override suspend fun getContentItem(keyword: String, section: String, category: String, selectedId: String): Serializable {
        return try {
            val response = getTVVideosList(keyword, section, "long", category, selectedId)
            val data = response.data
            if (data != null) {
                // Presized to the payload; a null category becomes an empty name, and publish time
                // becomes relative text.
                data.mapTo(ArrayList<TVListCardItem>(data.size)) { dto ->
                    TVListCardItem(
                        dto.id,
                        dto.cover,
                        dto.title,
                        DateUtils.toRelativeTime(dto.publishedTime),
                        dto.category?.name ?: ""
                    )
                }
            } else {
                emptyList<TVListCardItem>() as Serializable
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList<TVListCardItem>() as Serializable
        }
    }
}
