/*
 * Renders a string as clickable text in which tokens starting with # or @ are styled apart and
 * reported to a callback when tapped. A regex first splits the text into ordered "text" and "link"
 * ranges covering it end to end. Those ranges are rebuilt into an AnnotatedString with an
 * annotation around each link, and a tap offset is matched back to the range containing it. The
 * split is remembered per text value.
 */
package com.quatavia.mobile.design.widgets.hashtagsmentionstextview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.quatavia.mobile.design.theme.NMGTheme

/**
 *Description: 超链接标签、话题、提及
 */
@Composable
fun HashtagsMentionsTextView(
    text: String,
    modifier: Modifier = Modifier,
    theme: NMGTheme = NMGTheme,
    onClick: (String) -> Unit,
) {
    val typography = theme.typography
    val colors = theme.colors

    val SpanGromitColor = colors.gromit
    val SpanWhiteColor = colors.white
    val SmallTextBlackStyle = typography.smallTextBlack

    val spanStyle = SpanStyle(color = SpanGromitColor)
    val spanStyle2 = SpanStyle(color = SpanWhiteColor)

    //正则匹配#标签字符
    val HASHTAG_STRING = "((?=[^\\w!])[#@][\\u4e00-\\u9fa5\\w]+)"
    // Matches # or @ followed by one or more word characters or characters in the given Unicode
    // range; the lookahead only requires the sign not to be a word character or "!", which both
    // signs satisfy.
    val HASHTAG_REGEX = HASHTAG_STRING.toRegex()
    //按正则拆分为普通文本片段和链接片段
    val annotatedStringList: SnapshotStateList<AnnotatedString.Range<String>> = remember(text) {
        // sChar marks the end of the last consumed piece, so any gap before the next match becomes
        // a plain range.
        var sChar = 0
        SnapshotStateList<AnnotatedString.Range<String>>().apply {
            HASHTAG_REGEX.findAll(text).forEach { tag ->
                val tagSize = tag.range.last
                val start = tag.range.first
                val subText = text.substring(startIndex = start, tagSize + 1)
                // Example "a #b c": the match spans 2..3, so "a " becomes text 0..2, "#b" becomes
                // link 2..4, sChar moves to 4, and the tail " c" is added as text 4..6. Text with
                // no match gives one text range, and empty text gives none.
                if (start > sChar) {
                    add(
                        AnnotatedString.Range(
                            item = text.substring(
                                startIndex = sChar,
                                endIndex = start
                            ),
                            start = sChar,
                            end = start,
                            tag = "text",
                        )
                    )
                }

                add(
                    AnnotatedString.Range(
                        item = subText,
                        start = start,
                        end = start + subText.length,
                        tag = "link"
                    )
                )
                sChar = start + subText.length
            }

            if (sChar < text.length) {
                add(
                    AnnotatedString.Range(
                        item = text.substring(
                            startIndex = sChar,
                            endIndex = text.length
                        ),
                        start = sChar,
                        end = text.length,
                        tag = "text"
                    )
                )
            }
        }
    }

    // Items are appended in range order, so offsets in the built string line up with each range's
    // start and end.
    val annotatedString = buildAnnotatedString {
        annotatedStringList.forEach { range ->
            if (range.tag == "link") {
                // The annotation stores the tag text under "link", and pop closes it after the
                // styled append.
                pushStringAnnotation(range.tag, range.item)
                withStyle(spanStyle2) {
                    append(range.item)
                }
                pop()
            } else {
                withStyle(spanStyle) {
                    append(range.item)
                }
            }
        }
    }

    // Keyed on onClick and the list, so a new callback or new text replaces the handler.
    val onTextClick: (Int) -> Unit = remember(onClick, annotatedStringList) {
        { offset: Int ->
            val range = annotatedStringList.firstOrNull { it.start <= offset && offset < it.end }
            if (range != null && range.tag == "link") {
                onClick(range.item)
            }
        }
    }

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = SmallTextBlackStyle,
        onClick = onTextClick
    )

}

@Composable
fun PreviewTest() {
    NMGTheme {
        // In "#hashtags#", the trailing # stays plain text because no word character follows it.
        HashtagsMentionsTextView(
            text = "I am #hashtags or #hashtags# and @mentions in Jetpack Compose. I am #hashtags or #hashtags# and @mentions in Jetpack Compose. 這是在 Jetpack Compose 中的一個 #標籤 和 @提及 的超鏈接。 這是在 Jetpack Compose 中的一個 #標籤 和 @提及 的超鏈接。",
            modifier = Modifier.padding(16.dp),
            onClick = { println(it) }
        )
    }
}
