/*
 * Handles a magazine download tap by first logging a mag_download event. A non-subscriber is sent
 * to the e-magazine screen instead of downloading. For a subscriber on Android 11 and later the
 * download starts directly. On older versions storage read and write permissions are requested
 * first, and PaidZonePageOnMagazineDownloadClick1 downloads only after they are granted.
 */
package com.tormevia.nmg.fragment

import android.Manifest
import android.os.Build
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.ActivityNavigator
import com.tormevia.nmg.model.magazine.MagazineWrapper
import com.tormevia.nmg.utils.MagazineDownloader
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.paidzone.PaidZoneViewModel
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import permission.PermissionRequestBuilder
import permission.PermissionResult

class PaidZonePageInitData6 ( val owner  : PaidZonePage ) : ( MagazineWrapper ) -> Unit {
  override fun invoke ( wrapper : MagazineWrapper ) : Unit {
    ViewUtils2.logEvent( e0_2.g() , "mag_download" , owner )

    // Comparing with true makes a null hasSubscribed value count as not subscribed.
    if( ( owner.viewModel as PaidZoneViewModel ).hasSubscribed.value == true) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // This is the same call that the permission callback makes, so both paths pass the
        // magazine id and the download task id in the same way.
        MagazineDownloader.instance.download(wrapper.data.id, wrapper.data.downloadTaskId)
      }
      else {
        // storage permissions are needed to download before Android 11
        PermissionRequestBuilder( owner )
          .request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE ,
            Manifest.permission.READ_EXTERNAL_STORAGE
          )
          .subscribe(
            LambdaObserver(
              Consumer<PermissionResult>( PaidZonePageOnMagazineDownloadClick1( owner , wrapper ) ) ,
              Functions.ON_ERROR_MISSING ,
              Functions.EMPTY_ACTION ,
              Functions.emptyConsumer()
            )
          )
      }
    }
    else {
      ActivityNavigator.openEMagazine( owner.requireContext( ) , true )
    }

  }
}
