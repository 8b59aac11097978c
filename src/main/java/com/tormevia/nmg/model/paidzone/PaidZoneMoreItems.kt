package com.tormevia.nmg.model.paidzone

/** The "more" cell at the end of the paid zone's magazine row. */
object PaidZoneMagazineMoreItem

/** The "more" cell at the end of the paid zone's video row. */
object PaidZoneVideoMoreItem
