package com.tormevia.nmg.model

/**
 * Holds a recommended article's id, title, author, publish time, thumbnail, categories and
 * website.
 */
data class Recommendation(
	val author: String,
	val bookmark: Int,
	val category: List<CategoryData>,
	val id: Int,
	val published_time: String,
	val thumbnail: String,
	val title: String,
	val website: String
)
