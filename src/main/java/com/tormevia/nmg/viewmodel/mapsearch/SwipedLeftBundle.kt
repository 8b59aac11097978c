/*
 * Returns a new empty Bundle on each call and ignores its input.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import android.os.Bundle

internal object SwipedLeftBundle : (Void?) -> Bundle {

  override fun invoke(ignored: Void?): Bundle {
    return Bundle()
  }
}
