package tvstate

/** Whether the TV tab has a video newer than the reader has seen, and the newest video's time. */
data class NewVideoState(val hasNew: Boolean, val date: String)
