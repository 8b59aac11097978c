package com.tormevia.nmg.utils

import android.os.Parcelable

/** The tags of the page an article pager shows; PageChangeForwarder puts them here as pages change. */
object PageTagStore {
    var tagName: String? = null
        private set
    var tagList: List<Parcelable>? = null
        private set

    fun update(tagName: String?, tagList: ArrayList<Parcelable>?) {
        this.tagName = tagName
        this.tagList = tagList
    }
}
