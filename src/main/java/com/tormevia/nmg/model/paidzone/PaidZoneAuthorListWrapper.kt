package com.tormevia.nmg.model.paidzone

import com.tormevia.nmg.model.columnist.Columnist

/**
 * The paid zone's columnists section.
 */
class PaidZoneAuthorListWrapper(val data: List<Columnist>) : PaidZoneListWrapper()
