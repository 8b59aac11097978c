package com.tormevia.nmg.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A push notification the user received, kept on the device for the notification list: what it
 * said, where it leads (a page with its JSON params, or a landing URL), when it came and whether
 * it has been read.
 */
open class Notification(
    @PrimaryKey var id: String? = null,
    var messageId: String? = null,
    var title: String? = null,
    var body: String? = null,
    var postId: String? = null,
    var type: String? = null,
    var page: String? = null,
    var params: String? = null,
    var sendTime: Long = 0L,
    var image: String? = null,
    var landingUrl: String? = null,
    var createDate: Long = sendTime,
    var unRead: Boolean = true
) : RealmObject() {

    init {
        if (id == null) id = messageId
    }

    /** The day it came, which the list groups by. */
    val displayDate: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(createDate))

    /** The time of day it came. */
    val displayTime: String
        get() = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(createDate))

    companion object {
        /** A copy of a stored notification that stays usable after the store is closed. */
        @JvmStatic
        fun fromDTO(dto: Notification): Notification = Notification(
            dto.id, dto.messageId, dto.title, dto.body, dto.postId, dto.type, dto.page, dto.params,
            dto.sendTime, dto.image, dto.landingUrl, dto.createDate, dto.unRead
        )
    }
}
