package reaction

/**
 * The reply to a video reaction.
 */
class VideoReactionResult
