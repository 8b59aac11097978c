/*
 * Previews TopImageCardView in three setups, stacked with 8 dp spacing: an overlay button plus a
 * caption, only an overlay icon button, and the image with neither. The content is kept as a value
 * and handed to NMGTheme, so the caption's theme typography resolves within the theme.
 */
package com.quatavia.mobile.design.widgets.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quatavia.mobile.design.theme.NMGTheme

val topImageCardViewPreviewContent: @Composable () -> Unit = {
    Column(
        Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The overlay scope is reached through with(it) so align can pin the button to the bottom
        // end. In the caption, fillMaxWidth precedes background and padding, so the 60% black band
        // spans the full width and the 4 dp inset sits inside it.
        TopImageCardView(
            imageURL = NetworkImages.IMAGE_URL,
            overlay = {
                IconButton(
                    modifier = with(it) { Modifier.align(Alignment.BottomEnd) },
                    onClick = { }
                ) {
                    Text(text = "Click it")
                }
            },
            content = {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Black.copy(0.6f))
                        .padding(4.dp),
                    text = "A card with play button",
                    color = Color.White,
                    style = NMGTheme.typography.labelSmall
                )
            },
        )
        // No content argument is given, so this card relies on that parameter's default.
        TopImageCardView(
            imageURL = NetworkImages.IMAGE_URL,
            overlay = {
                IconButton(
                    modifier = with(it) { Modifier.align(Alignment.BottomEnd) },
                    onClick = { }
                ) {
                    Icon(Icons.Default.Star, "Favorite", tint = Color.Yellow)
                }
            },
        )
        // Both overlay and content are omitted, so this card relies on the defaults of both.
        TopImageCardView(
            imageURL = NetworkImages.IMAGE_URL,
        )
    }
}

@Composable
fun TopImageCardView_Preview() {
    NMGTheme(content = topImageCardViewPreviewContent)
}
