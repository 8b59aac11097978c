/*
 * Builds a composable that draws the playlist play icon, shifted by 4 dp of start padding and
 * centred.
 */
package com.quatavia.mobile.design.widgets.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.quatavia.mobile.design.R

// The play icon is aligned within the enclosing box, not the scope handed to the lambda.
internal fun playlistItemBoxContent(boxScope: BoxScope): @Composable (BoxScope) -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_playlist_item_play),
        contentDescription = "image description",
        modifier = with(boxScope) {
            // Modifier.align exists only as a BoxScope member, so the modifier must be built
            // inside with(boxScope).
            Modifier
                .padding(start = 4.dp)
                .align(Alignment.Center)
        }
    )
}
