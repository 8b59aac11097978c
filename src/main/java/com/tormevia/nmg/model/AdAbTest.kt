/*
 * Carries a test key and its list of options, and can be written to and rebuilt from an Android
 * Parcel.
 */
package com.tormevia.nmg.model

import android.os.Parcel
import android.os.Parcelable

data class AdAbTest(
    val key: String?,
    val options: List<Options>?
): Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them, so reordering either side
     * misaligns the read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(Options.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeTypedList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so Android can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AdAbTest> {
        override fun createFromParcel(parcel: Parcel): AdAbTest {
            return AdAbTest(parcel)
        }

        override fun newArray(size: Int): Array<AdAbTest?> {
            return arrayOfNulls(size)
        }
    }
}
