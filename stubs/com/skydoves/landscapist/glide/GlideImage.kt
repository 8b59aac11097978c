// Stand-in for Landscapist's GlideImage (com.github.skydoves:landscapist-glide is not served):
// only the members the app calls. It loads the image model through the served Glide and draws it.
package com.skydoves.landscapist.glide

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws [imageModel] (a URL, Uri, File or resource id, as Glide takes it) scaled by
 * [contentScale]; nothing is drawn while it loads or when it fails.
 */
@Composable
fun GlideImage(
    imageModel: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
) {
    val context = LocalContext.current
    var bitmap by remember(imageModel) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(imageModel) {
        bitmap = if (imageModel == null) null else withContext(Dispatchers.IO) {
            runCatching { Glide.with(context.applicationContext).asBitmap().load(imageModel).submit().get() }.getOrNull()
        }
    }
    val loaded = bitmap
    if (loaded != null) {
        Image(loaded.asImageBitmap(), contentDescription, modifier, contentScale = contentScale)
    } else {
        Box(modifier)
    }
}
