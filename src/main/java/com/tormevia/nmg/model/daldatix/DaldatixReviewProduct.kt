/*
 * Carries only the slug of the product that a review points to.
 */
package com.tormevia.nmg.model.daldatix

data class DaldatixReviewProduct(val slug: String)
