/*
 * Composables that play video: ExoPlayer for a URI or for the current item of a control list, and
 * the YouTube player library's view for a YouTube id. Each ExoPlayer path builds its player in
 * remember, then registers the state effect from rememberPlayerStates, keyed on that same player.
 * That effect writes a PlayerStates object, which the overlay, the controls and the slider read on
 * recomposition. VideoPlayerOverlayView picks what covers the picture from the current state: the
 * thumbnail while loading or buffering, the caller's upcoming view once the state is replay. The
 * two disposal helpers at the end remove the listener or observer, and the observer helper also
 * releases the player.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import coil.compose.AsyncImage
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/*
 * The video players of the design system: ExoPlayer for a video file (VideoPlayer, and VimeoVideoPlayer with its
 * controls) and the YouTube player library for a YouTube video (YoutubeVideoPlayer), with the overlay that shows the
 * thumbnail while loading and the upcoming video at the end.
 */
private const val TAG = "VideoPlayerControl"

/** Plays [uri] without controls, reporting its state and, every second, its position and duration. */
@Composable
fun VideoPlayer(
    uri: Uri,
    isAutoPlay: Boolean,
    onStateChange: (VideoPlayerControlState) -> Unit,
    onProgressChange: ((Long, Long) -> Unit)? = null,
    context: Context = LocalContext.current,
    modifier: Modifier = Modifier,
) {
    // Keyed on uri, so a new uri builds and prepares a new player, while a change of isAutoPlay or
    // context alone keeps the old one. playWhenReady is set before prepare so playback starts as
    // soon as the player is ready.
    val exoPlayer = remember(uri) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            playWhenReady = isAutoPlay
            prepare()
        }
    }
    // The returned states go unused here; only onStateChange sees the player's state.
    rememberPlayerStates(exoPlayer, onStateChange)
    // Keyed on the player, so tracking restarts with a new player and is cancelled when this
    // composable leaves composition.
    LaunchedEffect(exoPlayer) { trackPlaybackProgress(exoPlayer, onProgressChange) }
    DisposableEffect(exoPlayer, effect = VideoPlayerDisposeEffect(exoPlayer))
    AndroidView(factory = VideoPlayerViewFactory(context, exoPlayer), modifier = modifier)
}

/**
 * Plays the current item of [playerItems] with ExoPlayer and the player's own controls: previous, play or pause,
 * next, full screen and a seek bar; a tap on the picture shows or hides them. The player pauses with the screen.
 */
@Composable
fun VimeoVideoPlayer(
    modifier: Modifier = Modifier,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    playerItems: VideoPlayerControlItems,
    onClickPlay: () -> Unit,
    onClickPlayPrevious: () -> Unit,
    onClickPlayNext: () -> Unit,
    onVideoStateChange: (VideoPlayerControlState) -> Unit,
    onFullScreenClick: () -> Unit,
    upcoming: @Composable () -> Unit,
) {
    // Resolved before the early return below, so no remembered state or effect is registered while
    // there is no current item.
    val context = LocalContext.current
    val current = playerItems.current ?: return
    // One player for the composable's lifetime, not keyed on the item; a new item only changes its
    // source through the effect below.
    val exoPlayer = remember { ExoPlayer.Builder(context).build().apply { playWhenReady = true } }
    val states = rememberPlayerStates(exoPlayer, onVideoStateChange)
    // Keyed on the URL, so picking an item with the same videoUrl does not reload the source.
    LaunchedEffect(current.videoUrl) { setPlayerSource(TAG, context, current.videoUrl, exoPlayer, states.control) }
    // Written by the lifecycle effect below and read by the next line's effect; it stays null
    // until the first event.
    val lifecycleEvent = remember { mutableStateOf<Lifecycle.Event?>(null) }
    DisposableEffect(lifecycleOwner, effect = VideoPlayerControlLifecycleEffect(lifecycleOwner, lifecycleEvent, exoPlayer))
    // Only ON_PAUSE acts: the player pauses with the screen, and a later resume does not start it
    // again here.
    LaunchedEffect(lifecycleEvent.value) { if (lifecycleEvent.value == Lifecycle.Event.ON_PAUSE) exoPlayer.pause() }
    // Controls start visible; each tap on the box flips this flag.
    val showControls = remember { mutableStateOf(true) }
    val playPause = VideoPlayerControlPlayPause(exoPlayer, onVideoStateChange, states.control)
    Box(modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black)
        .clickable(onClick = VideoPlayerControlToggleShowControls(showControls))) {
        AndroidView(factory = VideoPlayerControlPlayerViewFactory(context, exoPlayer), modifier = Modifier.fillMaxSize())
        VideoPlayerOverlayView(this, states.control.value, current, upcoming)
        if (showControls.value) {
            // The play button runs the local play or pause toggle first, then the caller's
            // onClickPlay.
            ViewPlayerControlUI(this, states.control.value, onClickPlayPrevious, { playPause(); onClickPlay() }, onClickPlayNext, onFullScreenClick)
            // While the user drags, changing is true and the slider shows cached instead of the
            // player's progress, so progress updates don't pull the thumb away.
            val changing = remember { mutableStateOf(false) }
            val cached = remember { mutableStateOf(0f) }
            // The Material slider's default range is 0 to 1, so progress is a fraction of the
            // whole video.
            Slider(
                value = if (changing.value) cached.value else states.progress.value,
                onValueChange = VideoPlayerControlProgressChange(changing, cached),
                onValueChangeFinished = VideoPlayerControlProgressFinish(VideoPlayerControlSeek(exoPlayer, states.totalDuration), cached, changing),
                modifier = Modifier.align(Alignment.BottomCenter).padding(horizontal = 48.dp),
            )
        }
    }
}

/** Plays [currentItem] (a YouTube video id) with the YouTube player library. */
@Composable
fun YoutubeVideoPlayer(
    lifecycleOwner: LifecycleOwner,
    modifier: Modifier = Modifier,
    currentItem: VideoItem,
    onStateChange: (VideoPlayerControlState) -> Unit,
    config: VideoPlayerConfig,
    upcoming: @Composable () -> Unit,
) {
    Box(modifier.fillMaxWidth()) {
        VideoPlayerControlYT(lifecycleOwner, LocalContext.current, currentItem, onStateChange, config, upcoming)
    }
}

/**
 * The view, the player and the loaded URL live in remembered state that the view factory and the
 * update callback fill in; the composable itself never sets them.
 */
@Composable
fun VideoPlayerControlYT(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    currentItem: VideoPlayerSource,
    onStateChange: (VideoPlayerControlState) -> Unit = VideoPlayerControlYTDefaultOnStateChange,
    videoPlayerConfig: VideoPlayerConfig,
    ShouldShowUpComingView: @Composable () -> Unit = {},
) {
    val youTubePlayerView = remember { mutableStateOf<YouTubePlayerView?>(null) }
    // The URL last handed to the player, shared by the factory and the updater.
    val videoURL = remember { mutableStateOf<String?>(null) }
    val youTubePlayer = remember { mutableStateOf<YouTubePlayer?>(null) }
    // Starts as loading so the thumbnail overlay shows before the player reports anything.
    val playerControlState = remember { mutableStateOf<VideoPlayerControlState>(VideoPlayerLoadingState()) }
    val lifecycleEvent = remember { mutableStateOf<Lifecycle.Event?>(null) }
    DisposableEffect(lifecycleOwner, effect = VideoPlayerControlYTDisposableEffect(lifecycleOwner, lifecycleEvent, youTubePlayerView))
    val autoPlay = videoPlayerConfig.autoPlay
    Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black)) {
        AndroidView(
            factory = VideoPlayerControlYTFactory(lifecycleOwner, autoPlay, youTubePlayerView, TAG, currentItem, onStateChange, videoURL, youTubePlayer, playerControlState),
            modifier = Modifier.fillMaxSize(),
            update = VideoPlayerControlYTUrlUpdater(currentItem, TAG, lifecycleOwner, autoPlay, videoURL, youTubePlayer),
        )
        // Drawn after the AndroidView, so the overlay sits on top of the player view.
        VideoPlayerOverlayView(this, playerControlState.value, currentItem, ShouldShowUpComingView)
    }
}

/** Loads [videoId] into the ready YouTube player: played at once when [isAutoPlay], else only cued. */
fun loadVideo(lifecycle: Lifecycle, youTubePlayer: YouTubePlayer?, videoId: String, isAutoPlay: Boolean) {
    // The player is null until it is ready; a call before then does nothing.
    if (youTubePlayer == null) return
    // Both calls start at 0 seconds; loadOrCueVideo is given the lifecycle so it can cue instead
    // of load when the screen is not active.
    if (isAutoPlay) youTubePlayer.loadOrCueVideo(lifecycle, videoId, 0f) else youTubePlayer.cueVideo(videoId, 0f)
}

/** While the video loads, its thumbnail with the loading sign; once it has ended, the upcoming video. */
@Composable
fun VideoPlayerOverlayView(
    boxScope: BoxScope,
    playerControlState: VideoPlayerControlState,
    currentItem: VideoPlayerSource?,
    ShouldShowUpComingView: @Composable () -> Unit = {},
) {
    // The thumbnail needs a non-null item, and the item must be a VideoItem, since the init view
    // casts it. Any other state draws nothing.
    when (playerControlState) {
        is VideoPlayerLoadingState, is VideoPlayerBufferingState ->
            if (currentItem != null) VideoPlayerControlInitViewYT(boxScope, currentItem)
        is VideoPlayerReplayState -> ShouldShowUpComingView()
        else -> Unit
    }
}

/** Previous, play or pause (the state's icon) and next in the middle, full screen at the bottom end. */
@Composable
fun ViewPlayerControlUI(
    boxScope: BoxScope,
    state: VideoPlayerControlState,
    onClickPlayPrevious: (() -> Unit)? = null,
    onClickPlay: (() -> Unit)? = null,
    onClickPlayNext: (() -> Unit)? = null,
    onFullScreenClick: (() -> Unit)? = null,
) = with(boxScope) {
    // Null callbacks fall back to a shared empty action, so every button stays clickable.
    Row(Modifier.align(Alignment.Center), Arrangement.spacedBy(24.dp), Alignment.CenterVertically) {
        IconButton(onClick = onClickPlayPrevious ?: ViewPlayerControlUIEmptyAction1) { VideoPlayerControlUISingletons.controlUiLambda1(currentComposer, 0) }
        // The middle icon comes from the state, so play and pause swap as the state changes.
        IconButton(onClick = onClickPlay ?: ViewPlayerControlUIEmptyAction1) { ViewPlayerControlUIIconContent(state)(currentComposer, 0) }
        IconButton(onClick = ViewPlayerControlUIPlayNextAction(onClickPlayNext ?: ViewPlayerControlUIEmptyAction1)) {
            VideoPlayerControlUISingletons.controlUiLambda2(currentComposer, 0)
        }
    }
    // Outside the Row, aligned to the bottom end of the caller's box.
    IconButton(ViewPlayerControlUIFullScreenAction(onFullScreenClick ?: ViewPlayerControlUIEmptyAction1), Modifier.align(Alignment.BottomEnd)) {
        VideoPlayerControlUISingletons.controlUiLambda3(currentComposer, 0)
    }
}

/** The thumbnail of a video file with the loading sign, before ExoPlayer shows a picture. */
@Composable
fun VideoPlayerControlInitView(boxScope: BoxScope, data: VideoPlayerSource) = with(boxScope) {
    // The cast throws for any source that is not a VideoItem; matchParentSize makes the thumbnail
    // cover the whole box.
    AsyncImage((data as VideoItem).thumbnail, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
    Box(Modifier.align(Alignment.Center)) { VideoPlayerControlInitViewSingletons.lambda(currentComposer, 0) }
}

/** The thumbnail of a YouTube video with the loading sign, before the YouTube player is ready. */
@Composable
fun VideoPlayerControlInitViewYT(boxScope: BoxScope, data: VideoPlayerSource) = with(boxScope) {
    AsyncImage((data as VideoItem).thumbnail, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
    Box(Modifier.align(Alignment.Center)) { VideoPlayerControlInitViewYTSingletons.lambda(currentComposer, 0) }
}

/** The ExoPlayer's state as the controls read it, kept up to date by [VideoPlayerStateListener]. */
private class PlayerStates {
    /**
     * Starts as buffering so the overlay shows the thumbnail until the first player event arrives.
     */
    val control = mutableStateOf<VideoPlayerControlState>(VideoPlayerBufferingState())
    val totalDuration = mutableStateOf(0L)
    val currentTime = mutableStateOf(0L)
    /**
     * A fraction from 0 to 1 that the slider reads while it is not being dragged.
     */
    val progress = mutableStateOf(0f)
    val bufferedPercentage = mutableStateOf(0)
    /**
     * Null until the player reports a playback state.
     */
    val playbackState = mutableStateOf<Int?>(null)
}

@Composable
private fun rememberPlayerStates(exoPlayer: ExoPlayer, onStateChange: (VideoPlayerControlState) -> Unit): PlayerStates {
    // Keyed on the player, like the effect below, so a new player gets fresh states and a fresh
    // listener.
    val states = remember(exoPlayer) { PlayerStates() }
    DisposableEffect(exoPlayer, effect = VideoPlayerControlStateEffect(exoPlayer, TAG, onStateChange, states.control,
        states.totalDuration, states.currentTime, states.progress, states.bufferedPercentage, states.playbackState))
    return states
}

/**
 * Removing the listener on dispose stops a disposed effect from writing states that nothing reads
 * any more.
 */
internal fun DisposableEffectScope.ListenerDisposable(player: ExoPlayer, listener: Player.Listener) =
    onDispose { player.removeListener(listener) }

/**
 * Removes the observer first, then releases the player; after this the player can't be used again.
 */
internal fun DisposableEffectScope.ObserverDisposable(owner: LifecycleOwner, observer: LifecycleObserver, player: ExoPlayer) =
    onDispose {
        owner.lifecycle.removeObserver(observer)
        player.release()
    }
