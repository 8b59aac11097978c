/*
 * Draws a dark header for a TV detail item: a bold title, then an author and date line, then a row
 * with a like button and a share button. ConstraintLayout stacks the three parts from top to
 * bottom. The like button keeps its own on or off state in the view, so it redraws at once and
 * then reports the new value through onClickReaction. The share button keeps no state and only
 * calls onClickShare. Two previews show the like button off and on.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.tormevia.nmg.journey.R
import model.Reaction
import model.TVDetailHeaderData
import model.TVDetailHeaderItem

/**
 * The caller owns what happens on a click, and the view only keeps the like icon current. The like
 * button's click handler casts data to TVDetailHeaderData to read its id, so the like action
 * expects that concrete type.
 */
@Composable
fun TVDetailHeaderView(
    data: TVDetailHeaderItem,
    onClickReaction : (Int, Reaction) -> Unit ,
    onClickShare : () -> Unit
)
{
    ConstraintLayout(
        modifier = Modifier
            .background(color = Color(0xFF202020))
            .fillMaxWidth()
            .padding(8.dp)
    )
    {
        // The three refs chain vertically as title, then metadata, then action, each 4dp below the
        // one before.
        val (title,metadata, action) = createRefs()

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(title) {
                    // Linking both start and end with fillMaxWidth makes the title span the
                    // parent's full padded width.
                    linkTo(parent.start,parent.end)
                    top.linkTo(parent.top,margin = 4.dp)
                },
            text = data.title,
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            ),

        )

        // The metadata line joins author and createDateStr with a pipe, so an empty author still
        // leaves the separator at the start.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(metadata) {
                    linkTo(parent.start,parent.end)
                    // Vertical order comes from this link to title.bottom, not from the order of
                    // the calls in code.
                    top.linkTo(title.bottom,margin = 4.dp)
                },
            text = "${data.author} | ${data.createDateStr}",
            style = TextStyle(
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            ),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(action) {
                    linkTo(parent.start,parent.end)
                    top.linkTo(metadata.bottom,margin = 4.dp)
                },
        )
        {
            // rememberSaveable takes data.reaction.isLike only on first composition and keeps the
            // value across configuration changes. A later data with a different reaction does not
            // reset it, because no key is given.
            val reactionStatus = rememberSaveable { mutableStateOf(data.reaction.isLike) }

            // The icon is picked again on every recomposition, so flipping reactionStatus swaps it
            // at once.
            val reaction = if (reactionStatus.value) {
                R.drawable.icon_like_active
            } else {
                R.drawable.icon_like_inactive
            }


            // Weight 1f on both buttons splits the row evenly between like and share.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .padding(2.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Black,
                    contentColor = Color.White,
                    disabledContainerColor = Color.Black,
                    disabledContentColor = Color.White
                ),
                shape = RectangleShape,
                onClick = {
                    reactionStatus.value = !reactionStatus.value
                    onClickReaction((data as TVDetailHeaderData).id,Reaction(reactionStatus.value))
                }
            ) {
                Icon(

                    painter = painterResource(id = reaction),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 4.dp)
                )
                Text(text = "讚好")
            }

            // The transparent container lets the header background show through, unlike the black
            // like button.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .padding(2.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent
                ),
                shape = RectangleShape,
                onClick = { onClickShare() }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_share),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 4.dp)
                )
                Text(text = "分享")
            }
        }
    }
}

/**
 * Shows the like button off. The trailing empty lambda is onClickShare.
 */
@Preview
@Composable
fun TVDetailHeaderViewNormalPreview()
{

    TVDetailHeaderView(
        data = TVDetailHeaderData(
            id = 1,
            title = "2024香港龍年運程預測 侯天同：港股香港樓市經濟可絕地反擊 ｜鐵板神算獻兩招急救香港 政府咁做就可轉運？｜九龍城、啟德運勢好 填海有損社會和諧",
            author = "author",
            createDateStr = "2023-12-17 04:00:00",
            summary = "2023年港股、港樓均陷入低潮，不少大行專家均看淡來年的香港經濟。曾任上市公司投資及風水顧問的侯天同又認為香港龍年股樓經濟運程如何呢？",
            reaction = Reaction(false)
        ),
        onClickReaction = { _: Int, _: Reaction -> }
    ) { }
}

/**
 * Same data as the preview above, but Reaction(true) makes the like button start with the active
 * icon.
 */
@Preview
@Composable
fun TVDetailHeaderViewReactedPreview()
{

    TVDetailHeaderView(
        data = TVDetailHeaderData(
            id = 1,
            title = "2024香港龍年運程預測 侯天同：港股香港樓市經濟可絕地反擊 ｜鐵板神算獻兩招急救香港 政府咁做就可轉運？｜九龍城、啟德運勢好 填海有損社會和諧",
            author = "author",
            createDateStr = "2023-12-17 04:00:00",
            summary = "2023年港股、港樓均陷入低潮，不少大行專家均看淡來年的香港經濟。曾任上市公司投資及風水顧問的侯天同又認為香港龍年股樓經濟運程如何呢？",
            reaction = Reaction(true)
        ),
        onClickReaction = { _: Int, _: Reaction -> }
    ) { }
}
