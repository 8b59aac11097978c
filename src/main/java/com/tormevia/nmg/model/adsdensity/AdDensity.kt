package com.tormevia.nmg.model.adsdensity

/**
 * The density block of the ads-density remote config.
 */
class AdDensity
