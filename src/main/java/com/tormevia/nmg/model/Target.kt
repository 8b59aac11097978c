/*
 * Key/value string pair that can be written to and rebuilt from an Android Parcel.
 */
package com.tormevia.nmg.model

import android.os.Parcel
import android.os.Parcelable

data class Target(
    val key: String,
    val value: String
) : Parcelable {
    /**
     * Reads key then value, the same order writeToParcel writes them; a null string fails the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<Target> {
        override fun createFromParcel(parcel: Parcel) = Target(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Target>(size)
    }
}
