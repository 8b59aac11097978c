/*
 * Comment with its message, creation time, poster and id.
 */
package com.tormevia.nmg.model

data class CommentInfo(
    val message: String,
    val created_at: String,
    val post_by: PostBy,
    val id: Int,
)
