package com.tormevia.nmg.model.daldatix

/**
 * A trial item that can be shared: its share title and link.
 */
interface DaldatixShareable {
    val share_title: String?
    val share_link: String?
}
