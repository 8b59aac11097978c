/*
 * Category entry parsed from JSON by Gson and passed between Android components as a Parcelable;
 * the Parcel constructor reads the fields in exactly the order writeToParcel writes them, so the
 * two must change together.
 */
package com.tormevia.nmg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryData(
    var id: Int,
    var name: String,
    var isSelected: Boolean,
    var normal_url: String?,
    var selected_url: String?,
    // The categories stored from categories_with_bubbles name it itemType.
    @SerializedName(value = "item_type", alternate = ["itemType"])
    var item_type: String?,
    var bubble: Int = 0
) : Parcelable {

    /**
     * Android finds this companion under the name CREATOR and uses it to rebuild single instances
     * and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CategoryData> {

        override fun createFromParcel(parcel: Parcel): CategoryData = CategoryData(parcel)
        override fun newArray(size: Int): Array<CategoryData?> = arrayOfNulls(size)

    }

    /**
     * name is read with !!, so a parcel holding a null name throws here; isSelected is true for
     * any non-zero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Only the value 1 shows the bubble; the default 0, or any other number, hides it.
     */
    fun showBubble(): Boolean {
        return bubble == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(normal_url)
        parcel.writeString(selected_url)
        parcel.writeString(item_type)
        parcel.writeInt(bubble)
    }

    override fun describeContents(): Int {
        return 0
    }
}
