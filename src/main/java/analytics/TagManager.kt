package analytics

/**
 * A configured call to action (floating action, onboarding popup): the media it shows, where it
 * leads, its button title and the dimension it is tracked under.
 */
interface TagManager {
    val mediaResource: String
    val landingURL: String
    val btnTitle: String
    val gaDimension: String
}
