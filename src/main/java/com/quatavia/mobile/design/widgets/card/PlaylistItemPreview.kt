/*
 * Previews a playlist row inside NMGTheme. On the left is a fixed-size bordered image box with a
 * centred play icon, and on the right the headline and footnote are stacked with an 8 dp gap. The
 * row is sized to its children's minimum intrinsic widths, so the text column takes no more width
 * than that minimum rather than stretching the row.
 */
package com.quatavia.mobile.design.widgets.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import com.quatavia.mobile.design.R
import com.quatavia.mobile.design.theme.NMGTheme

val playlistItemComposeable: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .width(IntrinsicSize.Min)
    ) {
        // The border comes after size in the modifier chain, so it is drawn around the 191 by 58
        // dp area.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .cardImage(cardData.image)
                .size(191.dp, 58.dp)
                .border(BorderStroke(1.dp, NMGTheme.colors.outline))

        ) {
            // Centring is set by both contentAlignment and align. The 4 dp end padding widens the
            // measured image, so the visible icon sits 2 dp left of true centre.
            Image(
                painter = c_2.v(R.drawable.ic_playlist_item_play),
                contentDescription = "image description",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.Center)
            )
        }
        Column(
            modifier = Modifier
                .padding(8.dp)
        ) {
            CardViewHeadline(
                data = cardData,
            )
            Spacer(modifier = Modifier.height(8.dp))
            CardViewFootnote(
                data = cardData,
            )
        }
    }
}

@Composable
fun PlaylistItem_Preview() {
    // The content is passed in as a value, so the NMGTheme colors used for the border are read
    // inside this theme call.
    NMGTheme(content = playlistItemComposeable)
}
