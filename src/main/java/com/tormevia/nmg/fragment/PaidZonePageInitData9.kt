/*
 * Starts MagazinePageActivity with a plain explicit intent that carries no extras.
 */
package com.tormevia.nmg.fragment

import android.content.Intent
import com.tormevia.nmg.activity.MagazinePageActivity

class PaidZonePageInitData9 ( val owner  : PaidZonePage ) : ( ) -> Unit {
  override fun invoke ( ) : Unit {
    owner.startActivity( Intent( owner.requireContext() , MagazinePageActivity::class.java ) )
  }
}
