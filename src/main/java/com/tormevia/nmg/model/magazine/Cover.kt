package com.tormevia.nmg.model.magazine

data class Cover(
    val url: String
)
