package com.quatavia.mobile.design.widgets.upcomming

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quatavia.mobile.design.R

/**
 * The next video over an ended player: its picture, headline and length, a count-down of [videoCountDownSec]
 * seconds (none when 0) that plays it when it runs out, and a button that plays it at once.
 */
@Composable
fun UpcomingVideoView(
    item: UpcomingItem,
    modifier: Modifier? = null,
    onClickPlayNow: () -> Unit,
    onClickPlayNext: () -> Unit,
    videoCountDownSec: Int,
) {
    Row((modifier ?: Modifier).fillMaxSize().background(Color(0xB3000000)).padding(16.dp),
        Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
        AsyncImage(item.imageURL, null, Modifier.size(144.dp, 75.dp), contentScale = ContentScale.Crop)
        Column(Modifier.weight(1f)) {
            Text(item.headline, color = Color.White, maxLines = 2)
            Text(item.timeCode, color = Color.White)
            if (videoCountDownSec > 0) TimerScreen(videoCountDownSec, onClickPlayNext)
            TextButton(onClick = onClickPlayNow) { Text(stringResource(R.string.upcoming_play_now), color = Color.White) }
        }
    }
}

/** Counts [count] seconds down and calls [onCountChange] when they have run out. */
@Composable
fun TimerScreen(count: Int, onCountChange: () -> Unit) {
    val elapsedTime = remember(count) { mutableStateOf(0) }
    DisposableEffect(count, effect = TimerScreenEffect(count, onCountChange, elapsedTime))
    Text("${count - elapsedTime.value}", color = Color.White)
}
