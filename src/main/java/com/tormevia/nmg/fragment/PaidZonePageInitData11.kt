/*
 * A subscribed user gets a hidden motion layout and no bottom padding on the recycler view; anyone
 * else sees the layout and gets paid_zone_padding_bottom padding, truncated to whole pixels.
 */
package com.tormevia.nmg.fragment

import android.view.View
import hk.orientalsunday.mobileapp.R

class PaidZonePageInitData11 ( val owner  : PaidZonePage ) : ( Boolean ) -> Unit {
  override fun invoke ( isSubscribed : Boolean ) : Unit {
    owner.binding.motionLayout.visibility = if( isSubscribed) View.GONE else View.VISIBLE
    owner.binding.recyclerView.setPadding(
      0 , 0 , 0 , if( isSubscribed) 0 else owner.resources.getDimension( R.dimen.paid_zone_padding_bottom ).toInt() )
  }
}
