package com.quatavia.mobile.design.widgets.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quatavia.mobile.design.R
import com.quatavia.mobile.design.theme.CustomSystem
import com.quatavia.mobile.design.theme.CustomSystemKt.LocalCustomSystem
import com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors
import com.quatavia.mobile.design.theme.LocalNMGTypography

/*
 * The card composables in source form, as CardWidgetsKt.java (left out, see README) lays them
 * out: a top image with an optional overlay above the card's text, the vertical tag card, the
 * headline and footnotes, the time-code badge, the "playing now" overlay and the divider.
 */

@Composable
fun CardView(data: CardDataBase) {
    Box(Modifier.background(Color.White).padding(16.dp, 12.dp)) {
        TopImageCardView(data.getImageURL()) {
            CardViewHeadline(data)
            CardViewFootnote(data)
        }
    }
}

/** A top-image card with [trailingContent] drawn over its image. */
@Composable
fun VideoCardView(data: CardDataBase, trailingContent: (@Composable BoxScope.() -> Unit)? = null) {
    Box(Modifier.background(Color.White).padding(16.dp, 12.dp)) {
        TopImageCardView(data.getImageURL(), trailingContent) {
            CardViewHeadline(data)
            CardViewFootnote(data)
        }
    }
}

/** The image (bounded by the theme's card heights) with [overlay] over it, then [content]. */
@Composable
fun TopImageCardView(
    imageURL: String,
    overlay: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    val system = customSystem()
    val shape = RoundedCornerShape(system.roundCorner.dp)
    Column(verticalArrangement = Arrangement.spacedBy(system.padding.dp)) {
        Box {
            CardImage(
                imageURL,
                Modifier.background(Color(LocalColors.current.imageBackground.toULong()), shape).clip(shape).fillMaxWidth()
                    .heightIn(system.cardMinHeight.dp, system.cardMaxHeight.dp),
            )
            overlay?.invoke(this)
        }
        content()
    }
}

/** A 9:16 card at most 126 by 224 dp, with the card's tag, when it has one, over the image. */
@Composable
fun VerticalCard(data: CardDataBase) {
    val shape = RoundedCornerShape(4.dp)
    Box(Modifier.heightIn(max = 224.dp).widthIn(max = 126.dp).aspectRatio(0.5625f)) {
        CardImage(data.getImageURL(), Modifier.background(Color.Black, shape).clip(shape).fillMaxSize())
        val tag = data.getTag()
        if (!tag.isNullOrEmpty()) {
            Text(
                tag, Modifier.align(Alignment.BottomStart).padding(8.dp, 12.dp), color = Color.White,
                style = LocalNMGTypography.compositionLocal.current.eleRegular12,
            )
        }
    }
}

@Composable
fun CardViewHeadline(data: CardDataBase) {
    Text(
        data.getHeadline(), overflow = TextOverflow.Ellipsis, maxLines = 2,
        style = LocalNMGTypography.compositionLocal.current.cardTitle,
    )
}

/** The two footnotes in a row, in the secondary text colour. */
@Composable
fun CardViewFootnote(data: CardDataBase) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(customSystem().spacing.dp)) {
        val color = Color(LocalColors.current.secondaryText.toULong())
        val style = LocalNMGTypography.compositionLocal.current.eleRegular12
        Text(data.getLeadingFootnote() ?: "", color = color, style = style)
        Text(data.getSecondFootnote() ?: "", color = color, style = style)
    }
}

/** A play icon and [timecode] on a grey badge at the bottom end of the caller's box. */
@Composable
fun CardViewTimeCodeOverlay(timecode: String, boxScope: BoxScope) {
    with(boxScope) {
        Row(
            Modifier.align(Alignment.BottomEnd).padding(4.dp).background(Color(0xF2838383), RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(R.drawable.play), "image description", Modifier.padding(start = 4.dp), tint = Color.White)
            Text(
                timecode, Modifier.padding(2.dp), color = Color.White,
                style = LocalNMGTypography.compositionLocal.current.eleRegular12,
            )
        }
    }
}

/** Dims the caller's box and labels it as playing now. */
@Composable
fun PlayNowOverlay(boxScope: BoxScope) {
    with(boxScope) {
        Box(Modifier.matchParentSize().graphicsLayer(alpha = 0.75f).background(Color.Black, RoundedCornerShape(4.dp))) {
            Text(
                stringResource(R.string.playing_now), Modifier.align(Alignment.Center), color = Color.White,
                overflow = TextOverflow.Ellipsis, style = LocalNMGTypography.compositionLocal.current.eleMedium14,
            )
        }
    }
}

/** A thin full-width line in the theme's divider colour. */
@Composable
fun DividerLine() {
    Box(Modifier.fillMaxWidth().height(0.5.dp).background(Color(LocalColors.current.divider.toULong())))
}

@Composable
private fun CardImage(imageURL: String?, modifier: Modifier) {
    AsyncImage(
        ImageRequest.Builder(LocalContext.current).data(imageURL).crossfade(true).build(),
        stringResource(R.string.description), modifier,
        placeholder = painterResource(R.drawable.placeholder), contentScale = ContentScale.Crop,
    )
}

@Composable
private fun customSystem(): CustomSystem = LocalCustomSystem.current as CustomSystem
