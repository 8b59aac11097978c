/*
 * Plain data holder for a user profile, where every field may be null.
 */
package com.tormevia.nmg.model.daldatix

data class DaldatixUserProfile(
    val avatar: String?,
    val id: Int?,
    val name: String?,
    val point_tips: String?,
    val review_count: Int?,
    val reward: Int?
)
