package models

/** The reader's reaction to a video: liked or not. */
data class Reaction(@JvmField val isLiked: Boolean)
