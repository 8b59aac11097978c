package com.tormevia.nmg.model.daldatix

/**
 * A trial member's profile: name, avatar, level icon, bio and how many reviews they wrote. type
 * tells a normal member ("normal") from a KOL.
 */
data class DaldatixMemberProfileDetail(
    val id: String?,
    val name: String?,
    val avatar: String?,
    val icon: String?,
    val bio: String?,
    val level: String?,
    val review_count: Int?,
    val type: String?,
    val share_title: String? = null,
    val share_link: String? = null
) : java.io.Serializable {
    fun isNormalMember(): Boolean = type == "normal"
}
