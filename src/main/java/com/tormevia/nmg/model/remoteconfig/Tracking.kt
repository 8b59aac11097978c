/*
 * Holds remote-config tracking dimensions and flattens them into a Bundle of strings.
 */
package com.tormevia.nmg.model.remoteconfig

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import com.tormevia.nmg.utils.BundleConvertible

data class Tracking(
    @SerializedName("dimensions")
    var dimensions: List<Dimension> = emptyList()
) : BundleConvertible {
    override fun toBundle(): Bundle = Bundle().apply {
        // A repeated name overwrites the earlier entry, and a null value is stored as a null
        // string.
        dimensions.forEach { dimension ->
            putString(dimension.name, dimension.value?.toString())
        }
    }
}
