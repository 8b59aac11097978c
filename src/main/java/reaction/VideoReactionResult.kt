package reaction

import com.google.gson.annotations.SerializedName

/**
 * The reply to a video reaction: whether it was stored, whether the video is now liked, and its count of likes.
 */
data class VideoReactionResult(
    @SerializedName("status") val status: Boolean,
    @SerializedName("reaction") val reaction: Boolean,
    @SerializedName("count") val count: Int,
)
