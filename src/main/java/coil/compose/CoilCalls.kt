@file:JvmName("CoilCalls")

package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Coil's AsyncImage as compiled Java calls it (the served function's JVM name is mangled by its
 * filter-quality argument): the request, description, modifier, placeholder and content scale.
 */
@Composable
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, contentScale: ContentScale) {
    AsyncImage(model, contentDescription, modifier, placeholder = placeholder, contentScale = contentScale)
}
