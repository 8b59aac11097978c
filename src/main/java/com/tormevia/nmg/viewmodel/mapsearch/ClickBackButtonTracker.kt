/*
 * A function object that takes a nullable Void and does nothing.
 */
package com.tormevia.nmg.viewmodel.mapsearch

internal object ClickBackButtonTracker : (Void?) -> Unit {

  override fun invoke(ignored: Void?) {
  }
}
