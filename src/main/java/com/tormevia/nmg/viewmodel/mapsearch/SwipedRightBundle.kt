/*
 * Builds a fresh empty Bundle for every call and ignores its input.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.os.Bundle

internal object SwipedRightBundle : (Void?) -> Bundle {

  override fun invoke(ignored: Void?): Bundle {
    return Bundle()
  }
}
