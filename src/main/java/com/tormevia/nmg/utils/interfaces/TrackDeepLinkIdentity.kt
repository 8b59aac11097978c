/*
 * An identity function for nullable deep links that returns the given link, or null, unchanged.
 */
package com.tormevia.nmg.utils.interfaces

import com.tormevia.nmg.model.DeepLink

object TrackDeepLinkIdentity:Function1<DeepLink?, DeepLink?> {
  override fun invoke(link: DeepLink?) =link
}
