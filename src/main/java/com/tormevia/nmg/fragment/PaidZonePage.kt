package com.tormevia.nmg.fragment

/** The paid-zone tab's page, under the name its init-data callbacks give it. */
typealias PaidZonePage = PaidZoneFragment
