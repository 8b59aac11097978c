/*
 * Identifies a post's author by user id, nickname and profile picture.
 */
package com.tormevia.nmg.model

data class PostBy(
        val userId: Int,
        val nickname: String,
        val profile_picture: String)
