package api

import analytics.TagManager

/**
 * A floating action: a call to action that is also tracked under its own event name.
 */
interface FloatingActionItem : TagManager {
    val gaEventName: String
}
