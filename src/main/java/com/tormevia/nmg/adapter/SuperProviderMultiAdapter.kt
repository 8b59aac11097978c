package com.tormevia.nmg.adapter

/** The nested section lists' adapter, under the name the paid-zone sections give it. */
typealias SuperProviderMultiAdapter = MultiTypeAdapter
