/*
 * Carries one autoPlay flag in a Serializable data class with value-based equality.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import java.io.Serializable

data class VideoPlayerConfig(
    val autoPlay: Boolean,
) : Serializable {}
