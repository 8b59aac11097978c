/*
 * Turns a force upgrade into a Bundle that holds its min_version under the key
 * "force_update_dialog".
 */
package com.tormevia.nmg.utils.interfaces

import android.os.Bundle
import com.tormevia.nmg.model.ForceUpgrade

object TrackForceUpdate:Function1<ForceUpgrade.Android, Bundle> {
  override fun invoke(it: ForceUpgrade.Android): Bundle {
    return Bundle().apply {
      putString("force_update_dialog",it.min_version)
    }
  }
}
