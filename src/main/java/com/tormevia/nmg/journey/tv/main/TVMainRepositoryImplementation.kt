/*
 * Builds TV main-screen data from the inherited RepositoryImp calls: categories map one-to-one to
 * CategoryTabItem tabs, and a page of videos maps to VideoListItem rows. In getContentItem, limit
 * and offset are sent as strings, and any exception is printed and answered with an empty list.
 */
package com.tormevia.nmg.journey.tv.main

import com.tormevia.nmg.journey.dto.VideosListDataDTO
import com.tormevia.nmg.model.ResponseData
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.DateUtils
import dagger.Reusable
import javax.inject.Inject
import chips.CategoryTabItem
import uimodel.VideoListItem

@Reusable
class TVMainRepositoryImplementation @Inject constructor() : RepositoryImp(), TVMainUiEvent {

    suspend fun getTvMainTabs(): List<CategoryTabItem> {
        return getVideoCategories().map {
            CategoryTabItem(it)
        }
    }

    suspend fun getContentItem(limit: Int, offset: Int): List<VideoListItem> {
        var response: ResponseData<List<VideosListDataDTO>>
        try {
            response = getTVVideosList(
                limit.toString(),
                offset.toString(),
                null,
                null,
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        try {
            // Null data also gives an empty list; uploadTime is the formatted elapsed form of
            // publishedTime, which is also kept raw.
            return response.data?.map {
                VideoListItem(
                    id = it.id,
                    img = it.cover,
                    title = it.title,
                    programTime = null,
                    uploadTime = DateUtils.formatElapsed(it.publishedTime),
                    type = it.category?.name ?: "",
                    publishedTime = it.publishedTime
                )
            } ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
    }

}
