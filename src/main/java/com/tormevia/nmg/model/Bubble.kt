/*
 * Holds a bubble's ID, name and type, with an optional icon that defaults to null.
 */
package com.tormevia.nmg.model

data class Bubble(
    val id: Int,
    val name: String,
    val type: String,
    val icon: String? = null
)
