/*
 * Builds the Compose pieces of a reel screen: an expandable text, a footer with user data and
 * action icons, toggleable action buttons, a thumbnail card, a header and a list. ExpandTextView
 * measures its text through onTextLayout, and only after the layout reports visual overflow does
 * it switch from the plain string to the collapse action's content; clicks then toggle between
 * collapsed and expanded. ReelsList draws one ReelFooter per reel, which splits a row 8:2 between
 * FooterUserData and FooterUserAction. ReelCard and ReelPlayer take an optional overlay lambda
 * that runs inside their BoxScope. Each composable keeps its own remembered state, and none is
 * shared between them.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quatavia.mobile.design.R
import com.quatavia.mobile.design.theme.NMGTheme as DesignTheme
import com.quatavia.mobile.design.theme.CustomSystemKt.LocalCustomSystem
import com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors
import com.quatavia.mobile.design.widgets.card.CardDataBase
import com.quatavia.mobile.design.widgets.card.CardViewTimeCodeOverlay
import com.skydoves.landscapist.glide.GlideImage

/**
 * Wraps ExpandTextView in the design theme and gives both actions a normal-weight span in the
 * caller's color. The defaults can read color because Kotlin evaluates default arguments in order,
 * after the earlier parameters.
 */
@Composable
fun DefaultExpandTextView(
    content: String,
    modifier: Modifier = Modifier,
    otherModifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.White,
    collapseAction: CollapseActionable = CollapsedTextContent(
        SpanStyle(color = color, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal)
    ),
    expandAction: ExpandActionable = ExpandedTextContent(
        SpanStyle(color = color, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal)
    )
) {
    DesignTheme {
        ExpandTextView(
            modifier = modifier,
            otherModifier = otherModifier,
            textStyle = style,
            color = color,
            text = content,
            data = DefaultExpandTextData(collapseAction = collapseAction, expandAction = expandAction)
        )
    }
}

@Composable
fun ExpandTextView(
    modifier: Modifier = Modifier,
    otherModifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    color: Color = Color.White,
    text: String,
    data: ExpandTextData
) {
    // Not keyed on text, so it would survive a text change; the LaunchedEffect below resets it
    // instead.
    var expandTextData by remember { mutableStateOf(false) }
    // Keyed on text, so a new string starts as not overflowing, with a zero offset, until its own
    // layout measures it again.
    var isOverFlow by remember(text) { mutableStateOf(false) }
    var lineCount by remember(text) { mutableStateOf(0) }
    // Becomes true or false only when overflow is first seen, recording whether an expand action
    // exists; it stays null for text that fits.
    var isValidExpandTextTypeFound by remember { mutableStateOf<Boolean?>(null) }

    val spanStyle = SpanStyle(color = color, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal)

    // Collapse again whenever the text changes
    LaunchedEffect(text) {
        expandTextData = false
    }

    Box(modifier = modifier) {
        // Empty text draws nothing, but the Box still applies the modifier.
        if (text.isNotEmpty()) {
            val annotatedText = buildAnnotatedString {
                // There are three cases. If no overflow has been seen, the text is plain. If it
                // overflows and is expanded, the full text is followed by the expand action, when
                // one is given. If it overflows and is collapsed, the collapse action's content is
                // followed by its action.
                if (!isOverFlow) {
                    withStyle(spanStyle) { append(text) }
                } else if (expandTextData) {
                    withStyle(spanStyle) { append(text) }
                    val expandAction = data.expandAction
                    if (expandAction != null) {
                        expandAction.appendAction(this)
                    }
                } else {
                    val collapseAction = data.collapseAction
                    // lineCount holds a character offset rather than a count of lines. For
                    // example, with maxLines 3 and a third visible line ending at character 120,
                    // content receives (text, 120).
                    append(collapseAction.content(text, lineCount))
                    collapseAction.appendAction(this)
                }
            }
            ClickableText(
                text = annotatedText,
                modifier = otherModifier.fillMaxWidth().animateContentSize(),
                style = textStyle,
                maxLines = if (expandTextData) Int.MAX_VALUE else data.maxLines,
                onTextLayout = { result ->
                    if (!expandTextData && result.hasVisualOverflow) {
                        isOverFlow = true
                        // With visibleEnd true, getLineEnd gives where the last shown line's
                        // visible characters stop, leaving out a trailing line break.
                        lineCount = result.getLineEnd(result.lineCount - 1, visibleEnd = true)
                        isValidExpandTextTypeFound = data.expandAction != null
                    }
                },
                onClick = {
                    if (isOverFlow) {
                        expandTextData = !expandTextData
                    }
                }
            )
        }
    }
}

/**
 * A vertical stack of like count, comment count, message icon, overflow icon and a square avatar,
 * with 28dp gaps. The count texts stack under their icons only because this is a Column.
 */
@Composable
fun FooterUserAction(
    reel: Reel,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UserActionWithText(
            text = reel.likeCount.toString(),
            icon = R.drawable.ic_outlined_favorite
        )
        Spacer(modifier = Modifier.height(28.dp))
        UserActionWithText(
            text = reel.commentCount.toString(),
            icon = R.drawable.ic_outlined_comment
        )
        Spacer(modifier = Modifier.height(28.dp))
        UserAction(icon = R.drawable.ic_dm)
        Spacer(modifier = Modifier.height(28.dp))
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = null,
            tint = Color.White
        )
        Spacer(modifier = Modifier.height(28.dp))
        // The gray rounded background shows while no image is drawn. The clip keeps the loaded
        // image inside the same 6dp corners.
        GlideImage(
            imageModel = reel.avatarUrl,
            modifier = Modifier
                .size(28.dp)
                .background(Color.Gray, RoundedCornerShape(6.dp))
                .clip(RoundedCornerShape(6.dp)),
            contentDescription = null
        )
    }
}

/**
 * The top row holds the avatar, username, a dot and a literal Follow label. The caption follows,
 * then a row with the username, a dot and a literal audio label, all in white.
 */
@Composable
fun FooterUserData(
    reel: Reel,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            GlideImage(
                imageModel = reel.avatarUrl,
                modifier = Modifier
                    .size(28.dp)
                    .background(Color.Gray, CircleShape)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(ReelDimens.spacing))
            Text(
                text = reel.username,
                color = Color.White,
                style = MaterialTheme.typography.subtitle2
            )
            Spacer(modifier = Modifier.width(ReelDimens.spacing))
            // drawCircle without a radius fills the 5dp canvas from its center, which gives a
            // small separator dot.
            Canvas(modifier = Modifier.size(5.dp)) {
                drawCircle(color = Color.White)
            }
            Spacer(modifier = Modifier.width(ReelDimens.spacing))
            Text(
                text = "Follow",
                color = Color.White,
                style = MaterialTheme.typography.subtitle2
            )
        }
        Spacer(modifier = Modifier.height(ReelDimens.spacing))
        Text(text = reel.caption, color = Color.White)
        Spacer(modifier = Modifier.height(ReelDimens.spacing))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = reel.username, color = Color.White)
            Spacer(modifier = Modifier.width(ReelDimens.spacing))
            Canvas(modifier = Modifier.size(5.dp)) {
                drawCircle(color = Color.White)
            }
            Spacer(modifier = Modifier.width(ReelDimens.spacing))
            Text(text = "Audio asli", color = Color.White)
        }
    }
}

@Composable
fun ReelActionButton(
    item: ReelAction
) {
    // Seeded once from item.selected. Later changes to item.selected at the same position are not
    // picked up, because remember has no key.
    val isSelected = remember { mutableStateOf(item.selected) }
    // The selected icon is only shown when the item has one
    val showSelectedIcon = isSelected.value && item.selectedIcon != null
    // Falls back to item.icon when the selected icon is not shown. If that is also null, the 36dp
    // box stays empty but still takes its space.
    val iconIsNotNull = if (showSelectedIcon) item.selectedIcon else item.icon
    // Red only while the selected icon is actually shown, so a selected item without a selected
    // icon stays white.
    val iconColor = if (showSelectedIcon) Color.Red else Color.White

    Box(modifier = Modifier.size(width = 36.dp, height = 36.dp)) {
        iconIsNotNull?.let { iconRes ->
            Icon(
                painter = rememberVectorPainter(ImageVector.vectorResource(id = iconRes)),
                contentDescription = "",
                modifier = Modifier.width(20.dp).height(20.dp).align(Alignment.Center),
                tint = iconColor
            )
        }
    }
}

@Composable
fun ReelActionButtonGroup(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalCustomSystem.current.spacing.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The list is rebuilt on every composition. Each button's remembered state is tied to its
        // position in the forEach.
        val listActionReel = listOf(
            ReelActionItem(3),
            ReelActionItem(4),
            ReelActionItem(5)
        )
        listActionReel.forEach {
            ReelActionButton(it)
        }
    }
}

/**
 * Shows an image thumbnail with a crossfade and a placeholder, capped at 124dp wide and 224dp
 * tall.
 */
@Composable
fun ReelCard(
    data: CardDataBase,
    overlay: (@Composable BoxScope.() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .aspectRatio(0.5625f)
            .heightIn(max = 224.dp)
            .widthIn(max = 124.dp)
    ) {
        val shape = RoundedCornerShape(4.dp)
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(data.imageURL)
                .crossfade(true)
                .build(),
            contentDescription = stringResource(R.string.description),
            modifier = Modifier
                .background(Color(LocalColors.current.imageBackground.toULong()), shape)
                .clip(shape)
                .fillMaxSize(),
            placeholder = painterResource(R.drawable.placeholder),
            contentScale = ContentScale.FillHeight
        )
        // Invoked after the image so the overlay draws on top. A null overlay leaves only the
        // image.
        overlay?.invoke(this)
    }
}

/**
 * Forwards to the card time-code overlay. It is meant to be called from a ReelCard overlay lambda,
 * for example ReelCard(data) { ReelCardOverlay(msg, this) }.
 */
@Composable
fun ReelCardOverlay(message: String, boxScope: BoxScope) {
    CardViewTimeCodeOverlay(message, boxScope)
}

@Composable
fun ReelFooter(
    reel: Reel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, bottom = 18.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // Weights split the width left after the 18dp start padding: on a 360dp screen, 342dp
        // becomes 273.6dp for the data and 68.4dp for the actions.
        FooterUserData(reel = reel, modifier = Modifier.weight(8f))
        FooterUserAction(reel = reel, modifier = Modifier.weight(2f))
    }
}

@Composable
fun ReelPager(
    list: List<ReelVideoItem>
) {
    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
    }
}

@Composable
fun ReelPlayer(
    item: ReelVideoItem,
    overlay: (@Composable BoxScope.() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // Box draws children in order, so the overlay sits beneath the ConstraintLayout that
        // follows it.
        overlay?.invoke(this)
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .align(Alignment.BottomCenter)
        ) {
        }
    }
}

@Composable
fun ReelsHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ReelDimens.spacing, vertical = ReelDimens.verticalSpacing),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "Reels",
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold
        )
        Icon(
            bitmap = ImageBitmap.imageResource(R.drawable.ic_outlined_camera),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
    }
}

@Composable
fun ReelsList(reels: List<Reel>) {
    // Footers are composed lazily as they scroll into view. Without a key, items are identified by
    // position.
    LazyColumn {
        items(reels) {
            ReelFooter(it)
        }
    }
}

@Composable
fun UserAction(icon: Int) {
    // A 16dp raster icon tinted white, used for the message action.
    Icon(
        bitmap = ImageBitmap.imageResource(icon),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = Color.White
    )
}

@Composable
fun UserActionWithText(text: String, icon: Int) {
    // Emits the icon, spacer and text with no container of its own. The caller's layout decides
    // how they are arranged, which is vertical in FooterUserAction.
    Icon(
        bitmap = ImageBitmap.imageResource(icon),
        contentDescription = null,
        modifier = Modifier.size(28.dp),
        tint = Color.White
    )
    Spacer(modifier = Modifier.height(6.dp))
    Text(text = text, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
}
