package com.tormevia.nmg.model.daldatix

/**
 * A tag on a trial product, review or reward.
 */
class Tag
