/*
 * Draws a reel screen by letting the caller's player content fill a box, then stacking an overlay
 * on top of it. The overlay is a constraint layout with three pieces: a cropped mask image, the
 * item's title, and the action button group, all anchored to the bottom edge. The mask's top
 * follows the title column's top, so the mask's height depends on the title block's height. The
 * title column stretches from the start edge to the button group's start edge. A preview renders
 * the player on black with an empty player slot.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.quatavia.mobile.design.R
import com.quatavia.mobile.design.theme.NMGTheme

@Composable
fun ReelPlayer(
  item: ReelVideoItem,
  playerView: @Composable BoxScope.() -> Unit = {},
) {
  // Box children are drawn in order, so playerView sits beneath the ConstraintLayout overlay.
  Box(
    modifier = Modifier
      .fillMaxSize(1f),
  ) {
    playerView()

    ConstraintLayout(
      modifier = Modifier
        .fillMaxSize(1f),
    ) {
      // The references are used across constrainAs blocks: the mask anchors to the title, and the
      // title anchors to the button group.
      val (
        titleContainer,
        reelActionButtonGroup,
        reelMedia
      ) = createRefs()

      // Mask spanning from the top of the title block down to the bottom of the player.
      Image(
        painter = painterResource(R.drawable.reel_mask),
        contentDescription = "",
        modifier = Modifier
          .constrainAs(
            ref = reelMedia,
          ) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // With fillToConstraints height, the mask spans from the title column's top down to
            // the parent's bottom, so a taller title gives a taller mask.
            top.linkTo(
              anchor = titleContainer.top,
            )
            // Width wraps the image's own size rather than being stretched between the start and
            // end links.
            width = Dimension.wrapContent
            height = Dimension.fillToConstraints
          },
        contentScale = ContentScale.Crop,
      )

      Column(
        modifier = Modifier
          .padding(
            start = NMGTheme.skin.padding,
            end = 10.dp,
            bottom = NMGTheme.skin.padding,
          )
          .constrainAs(
            ref = titleContainer,
          ) {
            start.linkTo(parent.start)
            end.linkTo(
              anchor = reelActionButtonGroup.start,
            )
            bottom.linkTo(parent.bottom)

            // The column's width is the space between the parent's start and the buttons' start,
            // so the title wraps before the buttons instead of running under them.
            width = Dimension.fillToConstraints
          },
        verticalArrangement = Arrangement.spacedBy(
          space = NMGTheme.skin.padding,
        ),
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = item.title,
          style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight(500),
            color = Color.White,
          ),
        )
      }

      // Only the end and bottom are constrained, so the group keeps its own size in the bottom-end
      // corner, and the later padding insets it from that corner.
      ReelActionButtonGroup(
        modifier = Modifier
          .constrainAs(
            ref = reelActionButtonGroup,
          ) {
            end.linkTo(
              anchor = parent.end,
            )
            bottom.linkTo(
              anchor = parent.bottom,
            )
          }
          .padding(
            end = NMGTheme.skin.padding,
            bottom = NMGTheme.skin.padding,
          ),
      )
    }
  }
}

@Composable
@Preview
private fun ReelPlayerPreview() {
  val item = PreviewReelVideoItem()
  NMGTheme(
    content = {
      Box(
        modifier = Modifier
          .background(
            color = Color.Black,
          ),
      ) {
        // The empty playerView leaves only the overlay, drawn against the black background.
        ReelPlayer(
          item = item,
          playerView = {},
        )
      }
    },
  )
}
