/*
 * Describes one category with optional bubble entries and makes it Parcelable. writeToParcel
 * flattens the scalar fields into a Parcel, and CREATOR rebuilds an instance by passing that
 * Parcel to the secondary constructor.
 */
package com.tormevia.nmg.model

import android.os.Parcel
import android.os.Parcelable

data class CategoriesWithBubblesData(
        val id: Int? = null,
        val name: String? = null,
        val itemType: String? = null,
        val tagHighlightsStatus: Int? = null,
        val bubble: Int? = null,
        val bubbles: Array<CategoriesBubbles>? = null
) : Parcelable {

    // Reading the bubbles array is not implemented, so this always throws after the scalar fields
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            TODO("bubbles")
    )

    /**
     * Writes id, name, itemType, tagHighlightsStatus and bubble in the same order the Parcel
     * constructor reads them, so changing one side means changing the other; writeValue tags each
     * Int so that a null survives.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(itemType)
        parcel.writeValue(tagHighlightsStatus)
        parcel.writeValue(bubble)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the outer class gets the static field that Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<CategoriesWithBubblesData> {
        override fun createFromParcel(parcel: Parcel): CategoriesWithBubblesData {
            return CategoriesWithBubblesData(parcel)
        }

        override fun newArray(size: Int): Array<CategoriesWithBubblesData?> {
            return arrayOfNulls(size)
        }
    }
}
