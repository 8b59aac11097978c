package com.tormevia.nmg.fragment

import com.tormevia.nmg.model.magazine.MagazineWrapper
import com.tormevia.nmg.utils.MagazineDownloader
import permission.PermissionResult

/**
 * Result handler for the shelf's pre-Android-11 storage request; a denial starts nothing.
 */
class MagazinePageOnDownloadClick1 ( val owner  : MagazineFragment , val wrapper  : MagazineWrapper ) : ( PermissionResult ) -> Unit {
  override fun invoke ( granted : PermissionResult ) : Unit {
    if( granted.granted)
      MagazineDownloader.instance.download( wrapper.data.id , wrapper.data.downloadTaskId )
  }
}
