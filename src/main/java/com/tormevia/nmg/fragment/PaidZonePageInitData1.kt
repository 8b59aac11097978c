/*
 * Opens the tag list for a tapped columnist, passing its author id and its name, or an empty name
 * when that is null.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.activity.ActivityNavigator
import com.tormevia.nmg.model.columnist.Columnist

class PaidZonePageInitData1 ( val owner  : PaidZonePage ) : ( Columnist ) -> Unit {
  override fun invoke ( first : Columnist ) : Unit {
    ActivityNavigator.openTagList( owner.requireActivity( ) , 0 , first.authorName ?: ( "" ) , "" , authorId = first.authorId )

  }
}
