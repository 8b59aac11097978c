package com.quatavia.mobile.design.widgets.reel

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quatavia.mobile.design.R

/** One reel of the feed: who posted it, its caption and its counts. */
data class Reel(
    val username: String,
    val avatarUrl: String,
    val caption: String,
    val likeCount: Int,
    val commentCount: Int,
)

/** A button of the reel's action column: its icon, and the icon shown while it is selected. */
interface ReelAction {
    val icon: Int?
    val selectedIcon: Int?
    val selected: Boolean
}

/** The action column's buttons by number: 3 like, 4 comment, 5 share. */
class ReelActionItem(number: Int) : ReelAction {
    override val icon: Int? = when (number) {
        3 -> R.drawable.ic_reel_like
        4 -> R.drawable.ic_reel_comment
        5 -> R.drawable.ic_reel_share
        else -> null
    }
    override val selectedIcon: Int? = if (number == 3) R.drawable.ic_reel_like else null
    override val selected: Boolean = false
}

/** A video of the reel pager. */
data class ReelVideoItem(val title: String)

/** The reel views' gaps. */
object ReelDimens {
    val spacing: Dp = 8.dp
    val verticalSpacing: Dp = 12.dp
}
