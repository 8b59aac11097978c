package uimodel

import com.quatavia.mobile.design.widgets.card.CardDataBase

/**
 * A video of the TV tab's list as a card: cover, title, its category and upload time under it. Its time code is
 * the publish time, which the tab compares with the newest one the reader has seen.
 */
class VideoListItem(
    id: Int,
    img: String,
    title: String,
    programTime: String?,
    uploadTime: String,
    type: String,
    publishedTime: String,
) : CardDataBase(id, img, title, type, uploadTime, programTime, publishedTime)
