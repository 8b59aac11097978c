/*
 * Turns a recommended upgrade into a Bundle that holds its version string under the key
 * "recommanded_update_dialog".
 */
package com.tormevia.nmg.utils.interfaces

import android.os.Bundle
import com.tormevia.nmg.model.RecommendedUpgrade

object TrackRecommendUpdate:Function1<RecommendedUpgrade.Android,Bundle> {
  override fun invoke(it: RecommendedUpgrade.Android): Bundle {
    return Bundle().apply {
      putString("recommanded_update_dialog",it.version)
    }
  }
}
