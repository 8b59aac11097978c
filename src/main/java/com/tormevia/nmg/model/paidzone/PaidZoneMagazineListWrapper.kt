/*
 * Paid-zone list entry holding magazines, a subscription flag and an optional index of the item
 * whose download state needs refreshing.
 */
package com.tormevia.nmg.model.paidzone

import com.tormevia.nmg.model.magazine.MagazineWrapper

class PaidZoneMagazineListWrapper(
    val data: List<MagazineWrapper>,
    val hasSubscribed: Boolean,
    var isUpdateDownloadState: Boolean = false,
    var updateDownloadStateIndex : Int? = null
) : PaidZoneListWrapper()
