/*
 * Describes one video item and lets it travel between Android components as a Parcelable. The
 * constructor that takes a Parcel and writeToParcel must handle fields in exactly the same order,
 * so any field added to one needs a matching step in the other. The ad view, word view and error
 * values are not written to the parcel and come back null. Bookmark state is kept privately as an
 * Int and changed only through bookmark and unBookmark.
 */
package com.tormevia.nmg.model

import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import com.google.android.gms.ads.admanager.AdManagerAdView

data class VideoData(private var bookmark: Int, val height: Int, val id: Int, val item_type: String?, val length: Int, val playlist_id: Int, val playlist_name: String?, val thumbnail: String?, val title: String = "", val totalViews: Int, val universal_url: String?, val upload_date: String, val video_code: String?, val width: Int, val targets: List<Target>?,
    @Transient val error: ErrorData?, @Transient var publisherAdView: AdManagerAdView?,  @Transient var wordView: TextView?, var category: List<CategoryData>?, var share_title: String?, var member_exclusive: Int?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. A null title or upload_date becomes an
     * empty string, and the three fields that are never written are filled with null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        parcel.createTypedArrayList(Target.CREATOR),
        null,
        null,
        null,
        parcel.createTypedArrayList(CategoryData.CREATOR),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    /**
     * Returns height divided by width, for example 1080 / 1920 = 0.5625. It returns 0.0 when
     * either dimension is zero or negative, which also avoids dividing by zero.
     */
    fun aspectRatio(): Double {
        return if (width > 0 && height > 0) {
            height.toDouble() / width
        } else {
            0.0
        }
    }

    fun bookmark() {
        bookmark = 1
    }

    /**
     * Any nonzero value counts as bookmarked, including values other than 1 that arrive through
     * the constructor.
     */
    val isBookmarked: Boolean get() {
        return bookmark != 0
    }

    fun unBookmark() {
        bookmark = 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookmark)
        parcel.writeInt(height)
        parcel.writeInt(id)
        parcel.writeString(item_type)
        parcel.writeInt(length)
        parcel.writeInt(playlist_id)
        parcel.writeString(playlist_name)
        parcel.writeString(thumbnail)
        parcel.writeString(title)
        parcel.writeInt(totalViews)
        parcel.writeString(universal_url)
        parcel.writeString(upload_date)
        parcel.writeString(video_code)
        parcel.writeInt(width)
        parcel.writeTypedList(targets)
        parcel.writeTypedList(category)
        parcel.writeString(share_title)
        // A null member_exclusive is written as 0, so after a round trip it reads back as 0, not
        // null.
        parcel.writeInt(member_exclusive ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this creator, which hands the parcel to the secondary
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<VideoData> {
        override fun createFromParcel(parcel: Parcel): VideoData {
            return VideoData(parcel)
        }

        override fun newArray(size: Int): Array<VideoData?> {
            return arrayOfNulls(size)
        }
    }
}
