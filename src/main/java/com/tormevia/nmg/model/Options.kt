/*
 * Carries display options read by Gson from hyphenated JSON keys and passes them between Android
 * components as a Parcelable. writeToParcel writes the seven fields in declaration order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.tormevia.nmg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Options(
        val wording: String?,
        val style: String?,
        @SerializedName("font-size")
        val fontSize: Int,
        @SerializedName("top-padding")
        val topPadding: Int,
        @SerializedName("bottom-padding")
        val bottomPadding: Int,
        @SerializedName("background-color")
        val backgroundColor: String?,
        val version: String?) : Parcelable {
    /**
     * Reads must match writeToParcel's order and types exactly; swapping two readInt calls would
     * silently put padding values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wording)
        parcel.writeString(style)
        parcel.writeInt(fontSize)
        parcel.writeInt(topPadding)
        parcel.writeInt(bottomPadding)
        parcel.writeString(backgroundColor)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Android framework can find it when rebuilding Options from a
     * Parcel; newArray returns null slots to be filled.
     */
    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            return Options(parcel)
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
}
