/*
 * Shows a home page digital cover, a card with an image and a video player, driven by its own
 * DigitalCover.ViewModel. The constructor inflates the layout and registers with EventBus.
 * bindData sets the corner radius, observes the given lifecycle and starts one coroutine per
 * view-model flow under a shared bindJob. Lifecycle start and resume pass the current state to the
 * view model, and destroy cancels bindJob and unregisters.
 */
package com.tormevia.nmg.widget.homepage.digitalcover

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner as d0_2
import androidx.lifecycle.DefaultLifecycleObserver as j_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.tormevia.nmg.widget.homepage.digitalcover.DigitalCoverCollector as ProxyPackageManager
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.asTrackingPostTask
import com.tormevia.nmg.viewmodel.digitalcover.DigitalCover
import com.tormevia.nmg.widget.ScalableVideoView

import hk.orientalsunday.mobileapp.R
import androidx.viewbinding.ViewBindings as ViewFinder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DigitalCoverView : FrameLayout, j_2 {

    lateinit var binding: DigitalCoverBinding
    val viewModel = DigitalCover.ViewModel()
    lateinit var mediaType: MediaType
    private var bindJob: Job? = null
    private val coverAttachListener = CoverAttachListener(this)

    /**
     * Throws NullPointerException naming the missing id if the inflated layout lacks the card,
     * image or player view, so a layout that drops one fails at construction.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_digital_cover, this, false)
        addView(view)
        val card: CardView = ViewFinder.findChildViewById(view, R.id.digitalCoverCard)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.digitalCoverCard)
            )
        val image: AppCompatImageView = ViewFinder.findChildViewById(view, R.id.ivDigitalCoverImage)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ivDigitalCoverImage)
            )
        val player: ScalableVideoView = ViewFinder.findChildViewById(view, R.id.playerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.playerView)
            )
        binding = DigitalCoverBinding(view as ConstraintLayout, card, image, player, 4)
        // EventBus refuses to register a class with no @Subscribe method, and refreshDigitalCover
        // supplies one; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        // This collection runs directly in viewModelScope, not under bindJob, so neither bindData
        // nor onDestroy cancels it.
        viewModel.viewModelScope.launch {
            viewModel.didClick.collect()
        }
    }

    override fun onCreate(owner: d0_2) {
    }

    /**
     * addObserver in bindData replays start and resume here when the owner has already passed
     * them.
     */
    override fun onStart(owner: d0_2) {
        val state = owner.lifecycle.currentState
        viewModel.updateLifeCycleState(state)
    }

    fun bindData(layoutMode: String, lifecycleOwner: d0_2?, enableStateChange: (Boolean) -> Unit) {

        // Only the exact string "card" gets 16dp; any other layoutMode gets 8dp.
        binding.container.radius = if (layoutMode == "card") {
            AppConfig.dpToPx(16f)
        } else {
            AppConfig.dpToPx(8f)
        }

        // A null owner skips observing, so the lifecycle callbacks below never run for this bind;
        // adding the same observer again is ignored by the lifecycle registry.
        lifecycleOwner?.lifecycle?.addObserver(this)

        // The visibility listener is added only when the parent is a RecyclerView with a
        // LinearLayoutManager; any other parent adds no listener. The one attach listener of this
        // view adds it on attach and removes it on detach, and renews it here when attached.
        removeOnAttachStateChangeListener(coverAttachListener)
        addOnAttachStateChangeListener(coverAttachListener)
        if (isAttachedToWindow) {
            // The framework fires attach only on the transition, so an already attached view runs
            // the pair by hand to rebuild the listener for its current parent.
            coverAttachListener.onViewDetachedFromWindow(this)
            coverAttachListener.onViewAttachedToWindow(this)
        }

        val onResourceReady = { }
        val onClick = { viewModel.onDigitalCoverClick() }

        viewModel.updateLayoutMode(layoutMode)
        val dispatcherProvider = viewModel.dispatcherProvider
        // Cancelling first stops the previous bind's collectors; without it each rebind would add
        // another set and post every tracking event again.
        bindJob?.cancel()
        // The new Job is a child of viewModelScope's Job, so cancelling the scope also stops these
        // collectors, while cancelling bindJob stops only them.
        val job = Job(viewModel.viewModelScope.coroutineContext[Job])
        bindJob = job
        viewModel.viewModelScope.launch(dispatcherProvider.mainDispatcher + job) {
            viewModel.didClick.collect()
        }

        viewModel.viewModelScope.launch(dispatcherProvider.mainDispatcher + job) {
            // mediaType is lateinit and set outside this method; appear states that arrive before
            // it is set are dropped instead of throwing.
            viewModel.appearState.collect { if (this@DigitalCoverView::mediaType.isInitialized) mediaType.onAppear(it) }
        }

        viewModel.viewModelScope.launch(dispatcherProvider.mainDispatcher + job) {
            // Error values go to a DigitalCoverCollector built with the view model, this view and
            // the caller's enableStateChange callback.
            viewModel.hasError.collect(
                ProxyPackageManager(viewModel, this@DigitalCoverView, enableStateChange)
            )
        }

        viewModel.viewModelScope.launch(dispatcherProvider.mainDispatcher + job) {
            viewModel.trackingAppear.collect { it ->
                if (!it.isEmpty())
                    // Empty tracking values are skipped; each non-empty one is posted with its
                    // flow's event name: impression here, click and video_view below.
                    it.asTrackingPostTask(
                        e0_2.g(),
                        "impression"
                    )
            }
        }
        viewModel.viewModelScope.launch(dispatcherProvider.mainDispatcher + job) {
            viewModel.trackingClick.collect {
                if (!it.isEmpty())
                    it.asTrackingPostTask(e0_2.g(), "click")
            }
        }
        viewModel.viewModelScope.launch(dispatcherProvider.mainDispatcher + job) {
            viewModel.trackingViewDuration.collect {
                if (!it.isEmpty())
                    it.asTrackingPostTask(
                        e0_2.g(),
                        "video_view"
                    )
            }
        }

        viewModel.viewModelScope.launch(dispatcherProvider.mainDispatcher + job) {
            // Cover data goes to a DigitalCoverCollector given this view, a no-op resource-ready
            // callback and onClick.
            viewModel.digitalCover.collect(
                ProxyPackageManager(this@DigitalCoverView, onResourceReady, onClick)
            )
        }
    }

    override fun onStop(owner: d0_2) {
    }

    override fun onPause(owner: d0_2) {

    }

    override fun onDestroy(owner: d0_2) {
        // Reached only through the observer added in bindData; this is the one place that cancels
        // bindJob and unregisters from EventBus.
        bindJob?.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume(owner: d0_2) {
        val state = owner.lifecycle.currentState
        viewModel.updateLifeCycleState(state)
    }

    /**
     * EventBus delivers this on the main thread and matches it by its parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDigitalCover(event: NmgMessageEvent.RefreshDigitalCover) {
        // The event is received but triggers no refresh.
    }
}
