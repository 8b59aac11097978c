/*
 * Hosts a video detail screen: bindView fills the player area, title, playlist rows, comments and
 * an optional sticky ad from one VideoData. It also owns a floating playlist panel fed by a
 * PlayListDataSource, and it re-expands the player when the user drags down on content that cannot
 * scroll. The playlist rows, the floating list and the comments each run through their own
 * MixedContentAdapter, and taps on their items open another detail screen. Comment loading and
 * sending run as main-thread coroutines against RepositoryImp, keyed by currentDetailId, which
 * bindView sets. setListViewDataSource must be called before the floating list can fill, and
 * bindView before comments can load or be sent.
 */
package com.tormevia.nmg.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormevia.nmg.activity.MultiPageScrollListener
import com.tormevia.nmg.activity.VideosDetailActivity
import com.tormevia.nmg.adapter.MixedContentAdapter
import com.tormevia.nmg.journey.tv.detail.ImageLoader
import com.tormevia.nmg.model.AdData
import com.tormevia.nmg.model.CommentInfo
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.PlayList
import com.tormevia.nmg.model.VideoData
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AdRequestFactory
import com.tormevia.nmg.utils.AdRequestHelper
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.CachedListState
import com.tormevia.nmg.utils.DateUtils
import com.tormevia.nmg.utils.setOnClickAction as setOnClick
import com.tormevia.nmg.utils.toJsonString
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import app.binding.FragmentDetailVideoBinding
import datasource.PlayListDataSource
import app.holder.ResourceHolder
import app.threading.CoroutineUtils
import hk.orientalsunday.mobileapp.R

import java.util.ArrayList

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Listens to scroll changes of binding.scrollView only while registered through addScrollListener;
 * bindView and the player snap remove that registration.
 */
class VideoDetailView : FrameLayout, ViewTreeObserver.OnScrollChangedListener {

    lateinit var binding: FragmentDetailVideoBinding

    private val logTag = "AOLVideo"

    /**
     * Built on first use; read only by bindView, for the cached sticky ad JSON.
     */
    private val preferences: AppPreferences? by lazy { context?.let { AppPreferences(it) } }
    /**
     * Cleared on each new bind.
     */
    private val displayedVideos = ArrayList<VideoData>()
    private val apiService = RepositoryImp()
    /**
     * Every comment of the bound video, newest first, as loaded by loadComments.
     */
    var postComments: MutableList<CommentInfo> = ArrayList()
    /**
     * The slice of postComments given to commentAdapter, at most three entries after a load.
     */
    var displayCommnets: MutableList<CommentInfo> = ArrayList()

    /**
     * Read by updateRefreshEnabled, which keeps pull-to-refresh off while this is true.
     */
    @JvmField var isLoading = false
    var isLoaded = false
    var isScrollToBottom = false
    var isSendingComments = false
    /**
     * The id of the video last bound, as a string; bindView skips a repeat bind of the same id,
     * and loadComments and sendComment use it as the request key.
     */
    var currentDetailId = ""
    var currentDetailTitle = ""
    var universal_url: String? = ""
    var detailJson: String? = null

    /**
     * -1 until bindView runs; when finishOnSelect is set, the playlist rows leave out the video
     * with this id.
     */
    var currentVideoId = -1

    /**
     * Player height in pixels that a downward drag snaps back to; -1 means nothing has been bound,
     * which blocks the snap.
     */
    var targetHeight: Float = -1f
    var aspectRatio: Double = 1.0
    @JvmField var swipeRefreshLayout: SwipeRefreshLayout? = null
    @JvmField var showDetailHeader = false
    var checkNetwork = false
    var showAd = false
    @JvmField var finishOnSelect = false
    var isMemberOnly = false


    private lateinit var adapter: MixedContentAdapter<PlayList>
    private lateinit var playListAdapter: MixedContentAdapter<VideoData>
    private lateinit var commentAdapter: MixedContentAdapter<CommentInfo>
    var screenWidth = 0
    /**
     * Index into postComments of the next comment to show; loadComments resets it to 0 and
     * advances it once per shown comment.
     */
    var commnetOffset = DEFAULT_OFFSET
    /**
     * The running height animation started from dispatchTouchEvent; while it or animator is set,
     * updateRefreshEnabled keeps pull-to-refresh off.
     */
    @JvmField var snapAnimator: ValueAnimator? = null

    @JvmField var listViewDataSource: PlayListDataSource? = null

    /**
     * Y of the last handled touch event, used to tell drag direction between MOVE events.
     */
    private var lastTouchY = 0f
    private var isScrollingUp = false
    @JvmField var animator: ValueAnimator? = null

    /**
     * Watches vertical drags to switch pull-to-refresh and to grow the player back to
     * targetHeight, then always hands the event on to the normal dispatch so children still get
     * it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent) : Boolean {
        // While the floating playlist is shown, touches go straight to it with no drag tracking.
        if (binding.floatContainer.visibility == View.VISIBLE) {
            return super.dispatchTouchEvent(ev)
        }
        // A new gesture starts with no direction.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            lastTouchY = ev.y
            isScrollingUp = false
        } else if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
            // Moves under 3 dp count as jitter: they leave lastTouchY unchanged, so small moves
            // add up until they pass the threshold.
            val totalDragDistance = abs(ev.y - lastTouchY)
            if (totalDragDistance < AppConfig.dpToPx(3f)) {
                return super.dispatchTouchEvent(ev)
            }
            // Finger moving up the screen means content scrolling down; screen Y grows downward.
            isScrollingUp = ev.y < lastTouchY
            if (!isScrollingUp) {
                // Pull-to-refresh is only reconsidered when dragging down with the scroll view at
                // or within 2 dp of its top.
                if (binding.scrollView.scrollY <= AppConfig.dpToPx(2f)) {
                    updateRefreshEnabled()
                }
            }

            // The snap only happens when the content fits without scrolling, so the drag cannot
            // move the scroll view itself; the player must be taller than a card, sized
            // differently from targetHeight, and at least one of the two animators must be unset.
            if (!isScrollingUp && getScrollRange() == 0) {
                if (targetHeight != -1f && targetHeight > DimensionConstants.CARD_HEIGHT
                    && (snapAnimator == null || animator == null)
                    && binding.videoPlayerView.height != targetHeight.toInt()
                    && !isScrollingUp ) {
                    // Refresh and scroll tracking are turned off so neither reacts to the height
                    // changes the animation causes.
                    swipeRefreshLayout?.isEnabled = false
                    binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
                    // Animate the player back to its full height
                    val valueAnimator = ValueAnimator.ofFloat(binding.videoPlayerView.height.toFloat(), targetHeight)
                    valueAnimator.setTarget(binding.videoPlayerView)
                    valueAnimator.duration = 200L
                    valueAnimator.addUpdateListener(VideoDetailResizeListener(this, 1))
                    valueAnimator.addListener(DetailAnimatorListener(this, 1))
                    snapAnimator = valueAnimator
                    valueAnimator.start()
                }
            }
            lastTouchY = ev.y
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val DEFAULT_OFFSET = 0
        /**
         * Rounds to the nearest pixel: 3f at density 2.625 gives 7.875 + 0.5 = 8.375, truncated to
         * 8.
         */
        val Float.dpToPx: Int
            get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        /** The listeners' forms of [dpToPx] and [addScrollListener]. */
        @JvmStatic fun dpToPx(value: Float): Int = value.dpToPx

        /**
         * Static form of addScrollListener for callers that only hold the view.
         */
        @JvmStatic fun attachScrollListener(view: VideoDetailView) = view.addScrollListener()
    }

    constructor(context: Context) : this(context, null)

    /**
     * Inflates the layout into this view, reads the styled flags, then wires the three adapters
     * and the click, refresh and scroll listeners.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing this as the parent attaches the inflated layout as this view's child.
        binding = FragmentDetailVideoBinding.inflate(LayoutInflater.from(context), this)
        attrs?.let {
            // The flags are read by styleable index, and each one has its own default: true for
            // index 0, false for every other index.
            val typedArray = context.obtainStyledAttributes(attrs, com.tormevia.nmg.R.styleable.VideoDetailView)
            showDetailHeader = typedArray.getBoolean(5, false)
            checkNetwork = typedArray.getBoolean(4, false)
            typedArray.getBoolean(3, false)
            showAd = typedArray.getBoolean(2, false)
            finishOnSelect = typedArray.getBoolean(1, false)
            val force16_9 = typedArray.getBoolean(0, true)
            isMemberOnly = typedArray.getBoolean(6, false)
            typedArray.recycle()
        }

        val viewModel = ResourceHolder(context as FragmentActivity).getViewModel(BaseViewModel::class.java)
        val windowManager = context.getSystemService(android.content.Context.WINDOW_SERVICE) as android.view.WindowManager
        // Display width in pixels, read from the window's default display.
        screenWidth =  windowManager.defaultDisplay.width

        binding.headerLayout.visibility = View.GONE
        binding.playerListRecycler.layoutManager = LinearLayoutManager(context)
        binding.playerListRecycler.setHasFixedSize(true)
        // With nested scrolling off, drags move the outer scroll view instead of this list.
        binding.playerListRecycler.isNestedScrollingEnabled = false
        binding.playerListRecycler.overScrollMode = OVER_SCROLL_NEVER
        // 設置子 RecyclerView 的 Adapter
        adapter = MixedContentAdapter()

        adapter.apply {
            this.layoutRes = R.layout.layout_video_detail_play_list_item
            hasFooter = false

            // Each playlist row holds a horizontal list of that playlist's videos; the row adapter
            // is rebuilt on every bind.
            bindListener = { view, item, position ->
                // 查找到子 RecyclerView，並設置水平方向的布局管理器
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycleView)
                recyclerView?.layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                val videoDataList = view.findViewById<RecyclerView>(R.id.recycleView)?.let {
                    // With finishOnSelect set, the video now on screen is left out of its own
                    // playlist row.
                    val videoInsideDataList = item.getPuredVideos().filter {thisVideo ->
                        if(finishOnSelect && thisVideo.id == currentVideoId)
                        {
                            return@filter false
                        }
                        else
                            return@filter true
                    }

                    MixedContentAdapter<VideoData>().apply {
                        // Ad entries never appear in the horizontal rows; only the floating list
                        // shows ads.
                        items = videoInsideDataList.filter{
                            it.item_type != "ad"
                        }
                        layoutRes = R.layout.layout_video_detail_item
                        hasFooter = false
                        // On a video tap: finish the host activity if finishOnSelect is set, then
                        // open the detail screen only when an active network is available;
                        // otherwise show a long toast.
                        impressionCallback = { view1, insideData ->
                            if(finishOnSelect)
                            {
                                if(context is Activity)
                                {
                                    context.finish()
                                }
                            }
                            val current_context  : Context = view1.context
                            val data_id = insideData.id
                            val data_title = insideData.title
                            val connectionManager = current_context.applicationContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val netInfo = connectionManager.activeNetworkInfo

                            if (netInfo != null && netInfo.isAvailable()) {
                                // The new screen gets the tapped video's id and title as the
                                // "detail_id" and "detail_title" extras.
                                val detailIntent = Intent(current_context, VideosDetailActivity::class.java)
                                detailIntent.putExtra("detail_id",data_id)
                                detailIntent.putExtra("detail_title",data_title)
                                current_context.startActivity(detailIntent)
                            } else {
                                Toast.makeText(current_context, "尚未連接網絡", Toast.LENGTH_LONG).show()
                            }
                        }
                        bindListener = { view2, video ,position ->
                            ImageLoader.from(context).load(video.thumbnail).into(view2.findViewById<ImageView>(R.id.iv_cover))
                            view2.findViewById<TextView?>(R.id.tv_desc)?.text =  video.title
                        }
                    }
                }
                recyclerView?.setAdapter(videoDataList)
                if(view.findViewById<RecyclerView>(R.id.recycleView)?.itemDecorationCount == 0)
                    view.findViewById<RecyclerView>(R.id.recycleView)?.addItemDecoration(DetailSpacingDecoration(this@VideoDetailView, LinearLayoutManager.HORIZONTAL), -1)

                view.findViewById<TextView?>(R.id.tv_title)?.text = item.name
                view.findViewById<TextView>(R.id.tvMore)?.let {
                    // The row's more button opens the floating panel for this playlist.
                    it.setOnClick(View.OnClickListener { selectPlayList(item.id, item.name) }, null)
                }
            }
        }
        // Playlist rows start empty; bindView fills them from CachedListState.cachedItems.
        binding.playerListRecycler.adapter = adapter

        binding.floatRecycler.layoutManager = LinearLayoutManager(context)
        // The floating playlist list, with a footer row, filled by the data source bound through
        // setListViewDataSource.
        playListAdapter = MixedContentAdapter<VideoData>().apply {
            items = emptyList()
            layoutRes = R.layout.item_play_list
            hasFooter = true
            bindListener = { parentView, video, position ->
                val child = parentView.findViewById<Group>(R.id.normal_group)
                if (video.item_type != null && video.item_type == "ad") {
                    child?.visibility = View.GONE
                    val rlAd = parentView.findViewById<RelativeLayout>(R.id.rl_ad)
                    rlAd?.visibility = View.VISIBLE
                    // Each ad entry creates its AdManagerAdView once and keeps it on the
                    // VideoData, so a rebind reattaches the same view instead of requesting a new
                    // ad.
                    if (video.publisherAdView == null) {
                        video.publisherAdView = AdManagerAdView(context)
                        val publisherAdView = video.publisherAdView
                        if (publisherAdView != null) {
                            publisherAdView.setAdSizes(AdSize(video.width, video.height))
                            publisherAdView.adUnitId = context.getString(R.string.ad_unit_id_list_sticky)
                            val adLayout = parentView.findViewById<RelativeLayout>(R.id.rl_ad)
                            adLayout?.removeAllViews()
                            adLayout?.addView(publisherAdView)
                            // Custom targeting is sent only for one or two targets: one target
                            // adds targets[0], two add targets[0] and targets[1], and zero or
                            // three or more send a plain request.
                            val adRequestBuilder = if (video.targets != null && video.targets.size > 0 && video.targets.size < 3) {
                                when (video.targets.size) {
                                    1 -> AdRequestFactory.buildAdRequest().addCustomTargeting(video.targets[0].key, video.targets[0].value).build()
                                    else -> AdRequestFactory.buildAdRequest().addCustomTargeting(video.targets[0].key, video.targets[0].value).addCustomTargeting(video.targets[1].key, video.targets[1].value).build()
                                }
                            } else {
                                AdRequestFactory.buildAdRequest().build()
                            }
                            // The ad loads only in the callback, after header-bidding demand has
                            // been fetched for the same request and size.
                            AdRequestHelper.fetchDemand(adRequestBuilder, resources.getString(R.string.prebid_adunit_listing_sticky),video.width,video.height)
                            {
                                publisherAdView.loadAd(adRequestBuilder)
                            }
                        }
                    } else {
                        // A view can have only one parent, so the cached ad view is detached from
                        // its old row before it joins this one.
                        var parentViewGroup = video.publisherAdView?.parent
                        if (parentViewGroup is ViewGroup) {
                            parentViewGroup.removeView(video.publisherAdView)
                        }
                        parentView.findViewById<RelativeLayout>(R.id.rl_ad)?.removeAllViews()
                        parentView.findViewById<RelativeLayout>(R.id.rl_ad)?.addView(video.publisherAdView)
                    }
                } else {
                    child?.visibility = View.VISIBLE
                    val rlAd = parentView.findViewById<RelativeLayout>(R.id.rl_ad)
                    rlAd?.visibility = View.GONE
                    ImageLoader.from(context).load(video.thumbnail).into(parentView.findViewById<ImageView>(R.id.iv_cover))
                    parentView.findViewById<TextView?>(R.id.tv_title)?.text = video.title
                    parentView.findViewById<TextView?>(R.id.tv_watch_info)?.text =  DateUtils.formatTimeAgo(video.upload_date).toString()
                }
            }
            // Tapping a floating-list video finishes the host activity when finishOnSelect is set,
            // then opens that video's detail screen with the video as a one-item list.
            impressionCallback = { view, insideData ->
                if(finishOnSelect)
                {
                    if(context is Activity)
                    {
                        context.finish()
                    }
                }
                val current_context = view.context
                VideosDetailActivity.openVideoDetail(current_context, insideData.id, insideData.title, arrayListOf(insideData), false)
            }
        }

        // listViewDataSource is still null while the constructor runs, so the binding that takes
        // effect is the one in setListViewDataSource.
        listViewDataSource?.bindAdapter(playListAdapter, binding.floatRefresh)


        binding.floatRecycler.adapter = playListAdapter

        // The video's comments under its playlists, and the input row that sends one.
        commentAdapter = createCommentAdapter().apply { layoutRes = R.layout.item_video_comment; hasFooter = false }
        // The comment list sits in the layout under the id post_recycleView.
        binding.root.findViewById<RecyclerView>(R.id.post_recycleView).apply { layoutManager = LinearLayoutManager(context); adapter = commentAdapter }
        // isSendingComments lets a tap send only while no earlier send is pending; sendComment
        // clears it once the request returns.
        binding.ivSend.setOnClick(View.OnClickListener {
            if (!isSendingComments) { isSendingComments = true; sendComment(binding.commentInput.text.toString()) }
        }, null)
        // Gives the floating list vertical spacing between items.
        binding.floatRecycler.addItemDecoration(DetailSpacingDecoration(this@VideoDetailView, LinearLayoutManager.VERTICAL), -1)

        binding.floatRecycler.addOnScrollListener(MultiPageScrollListener(this))

        (binding.ivFloatPlayListClose).setOnClick(VideoDetailClickListener(this, 3), null)

        // Pull-to-refresh on the floating list goes to DetailRefreshListener.
        binding.floatRefresh.setOnRefreshListener (DetailRefreshListener(this))
        binding.tvPlayerListName.setOnClick(VideoDetailClickListener(this, 0), null)
        binding.vdvHeader.setOnClick(VideoDetailClickListener(this, 1), null)
        binding.vdvBtnRetry.setOnClick(VideoDetailClickListener(this, 2), null)

        // Without the detail header, the loading bar starts hidden.
        if(!showDetailHeader)
        {
            binding.loadingBar.visibility = View.GONE
        }
    }

    /** Releases what the view plays; the player view holds no player of its own here. */
    fun destroyAudio() = Unit

    /**
     * Registers this view for scroll changes of the scroll view; bindView removes it on every
     * bind, so it must be added again afterward.
     */
    fun addScrollListener() {
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with the unregister in onDetachedFromWindow, so the view receives
        // events only while attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; after a login, the member-only content is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.LoginSuccess) {
        binding.memberContent.visibility = View.VISIBLE
    }

    /**
     * Opens the floating playlist panel; it reloads only when the chosen category differs from
     * what the data source holds.
     */
    fun selectPlayList(categoryId: Int, categoryName: String?) {
        listViewDataSource?.reset()
        binding.floatContainer.visibility = View.VISIBLE
        // On a new category the old items are cleared at once and the spinner runs until the data
        // source delivers the new list.
        if(listViewDataSource?.isCategoryChanged(categoryId) == true) {
            playListAdapter.setItems(emptyList<VideoData>())
            binding.floatRefresh.isRefreshing = true
            listViewDataSource?.onCategorySelected(categoryId)
            binding.playlistName.text = categoryName
        }
        else {
            // For the same category the current items stay and the spinner is stopped.
            binding.floatRefresh.isRefreshing = false
        }
    }

    /**
     * Pull-to-refresh is allowed only while dragging down, no load is running, and neither height
     * animation is active.
     */
    fun updateRefreshEnabled() {
        swipeRefreshLayout?.isEnabled =
            !(isScrollingUp || isLoading || animator != null || snapAnimator != null)
    }

    fun getListViewDataSource(): PlayListDataSource? = listViewDataSource


    /**
     * Returns at once while the floating playlist is shown.
     */
    override fun onScrollChanged() {
        if (binding.floatContainer.visibility == View.VISIBLE) {
            return
        }
        val scrollView = binding.scrollView
        val scrollY = scrollView.scrollY
    }

    /**
     * Stores the data source and binds it to the floating list and its refresh layout.
     */
    fun setListViewDataSource(listViewDataSource: PlayListDataSource?) {
        this.listViewDataSource = listViewDataSource
        listViewDataSource?.bindAdapter(playListAdapter, binding.floatRefresh)
    }

    /**
     * How far the scroll view's content can scroll: the child's height plus its vertical margins,
     * minus the scroll view's inner height, floored at 0. A 1800 px child in a 2000 px view with
     * no padding gives 0, meaning the content fits.
     */
    private fun getScrollRange(): Int {
        var scrollRange = 0
        if (binding.scrollView.childCount > 0) {
            val child = binding.scrollView.getChildAt(0)
            val params = child.layoutParams as FrameLayout.LayoutParams
            // The child's layout params must be FrameLayout.LayoutParams, or the cast fails.
            scrollRange = Math.max(
                0,
                child.height + params.topMargin + params.bottomMargin
                    - (binding.scrollView.height - binding.scrollView.paddingTop
                        - binding.scrollView.paddingBottom)
            )
        }
        return scrollRange
    }

    /**
     * Adds the view's top to each ancestor's top until the scroll view's direct child is reached;
     * a row at top 40 inside a container at top 1200 gives 1240. The view must sit inside the
     * scroll view, or the walk upward fails.
     */
    fun getTopOffsetFromScroll(view: View): Int {
        if (view.parent == binding.scrollView) {
            return view.top
        } else {
            return view.top + getTopOffsetFromScroll( view.parent as View)
        }
    }

    /**
     * Shows one video: network check, repeat-bind guard, state reset, player sizing, comments and
     * the optional sticky ad, in that order.
     */
    fun bindView(it : VideoData, currentNetworkUnable :Boolean ) {
        if (isMemberOnly) {
            it.member_exclusive
        }
        binding.loadingBar.visibility = View.GONE
        // With checkNetwork set, a missing network shows the no-network layout and stops the bind
        // before any state changes.
        if(checkNetwork)
        {
            if(currentNetworkUnable)
            {
                binding.noNetLayout.visibility = View.VISIBLE
                return
            }
            else
            {
                val connectionManager = context.applicationContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = connectionManager.activeNetworkInfo
                if (netInfo != null && netInfo.isAvailable)
                    binding.noNetLayout.visibility = View.GONE
                else
                {
                    binding.noNetLayout.visibility = View.VISIBLE
                    return
                }
            }
        }


        // Binding the same id again does nothing, which keeps the comments, player size and ad
        // from being reset.
        if(currentDetailId == it.id.toString())
        {
            return
        }
        displayedVideos.clear()

        currentVideoId = it.id
        currentDetailId = it.id.toString()
        currentDetailTitle = it.title ?: ""
        it.video_code
        universal_url = it.universal_url

        // The JSON form of the video is passed along when a comment is tracked after sending.
        detailJson = toJsonString(it)
        // set data
        adapter.setItems(CachedListState.cachedItems)

        // Screens with finishOnSelect record the bound id as a Crashlytics custom key.
        if (finishOnSelect) {
            Analytics.getInstance().setCustomKey("Article Detail ID", currentDetailId)
        }
        updateRefreshEnabled()
        isLoading = false
        // Runs after currentDetailId is updated, so the request is keyed to the new video.
        loadComments()

        // Scroll tracking stays off after a bind until addScrollListener is called again.
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)

        binding.memberExclusive.root.visibility = View.GONE
        binding.videoPlayerView.visibility = View.VISIBLE
        binding.videoPlayerView.clearAnimation()
        val width = resources.displayMetrics.widthPixels
        // Height follows the screen width times the video's ratio: width 1080 and ratio 0.5625
        // give 607.5, truncated to 607.
        val pickedHeight = (width.toDouble() * it.aspectRatio()).toInt()
        val params = binding.videoPlayerView.layoutParams
        params.height = pickedHeight
        binding.videoPlayerView.layoutParams = params
        aspectRatio = it.aspectRatio()
        // The computed height becomes the snap target used by dispatchTouchEvent.
        targetHeight = pickedHeight.toFloat() * 1f

        if (it.video_code != null) {
            val videoId =it.video_code
            val idLog = "article [${it.id}] - ${it.title}, video ID: $videoId"
            Log.d(logTag, idLog)
        }

        binding.detailTitle.text = it.title
        binding.watchInfo.text = DateUtils.formatTimeAgo(it.upload_date).toString()
        binding.tvPlayerListName.text = it.playlist_name
        binding.aboveSwipe.visibility = View.GONE
        binding.swipeLayout.visibility = View.GONE

        // The return to the top waits 300 ms, and the post inside it runs after the pending layout
        // pass, so the new content is measured first.
        CoroutineUtils.runDelayed(this , 300L){
            binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
        }

        // The sticky ad is built only when the showAd attribute is set.
        if(showAd)
        {
            // The first bind of a video builds its ad view from the cached AdData JSON; later
            // binds reuse the view stored on the VideoData.
            if (it.publisherAdView == null) {
                val preferences = preferences
                val adDataJson = preferences?.adArticleDataJson
                // With no cached ad JSON, or an empty one, no ad is shown.
                if( adDataJson != null && adDataJson.isNotEmpty()) {
                    val adDataType = object : TypeToken<AdData>() {}.type
                    val adData: AdData = Gson().fromJson<AdData>(adDataJson, adDataType)
                    it.publisherAdView = AdManagerAdView(context)
                    var publisherAdView = it.publisherAdView
                    if (publisherAdView != null) {
                        publisherAdView.setAdSizes(AdSize(adData.width, adData.height))
                        publisherAdView.adUnitId = context.getString(R.string.ad_unit_id_article_sticky)
                        binding.adLayout.removeAllViews()
                        binding.adLayout.addView(publisherAdView)
                    }
                    // Targets the ad by the first category's id; with no category, the string
                    // "null" is sent.
                    val adRequestBuilder = AdRequestFactory.buildAdRequest()
                        .addCustomTargeting("category", it.category?.firstOrNull()?.id.toString()).build()

                    // The ad loads only after header-bidding demand returns for the same size.
                    AdRequestHelper.fetchDemand(
                        adRequestBuilder,
                        resources.getString(R.string.prebid_adunit_article_sticky),
                        adData.width,
                        adData.height
                    )
                        {
                            it.publisherAdView?.loadAd(adRequestBuilder)
                        }
                }
            } else {
                // Detaches the reused ad view from its old parent before adding it here.
                var parentViewGroup = it.publisherAdView?.getParent()
                if (parentViewGroup is ViewGroup) {
                    parentViewGroup.removeView(it.publisherAdView)
                }
                binding.adLayout.removeAllViews()
                binding.adLayout.addView(it.publisherAdView)
            }
        }

    }

    /**
     * Builds the adapter for comment rows: avatar, nickname, message and relative time.
     */
    private fun createCommentAdapter(): MixedContentAdapter<CommentInfo> = MixedContentAdapter<CommentInfo>().apply {
        // Avatars load through Glide, circle-cropped.
        bindListener = { itemView, itemData, position ->
            val viewContext = this@VideoDetailView.context!!
            Glide.with(viewContext).load(itemData.post_by.profile_picture).circleCrop()
                .into(itemView.findViewById<ImageView>(R.id.iv_user_logo))
            itemView.findViewById<TextView?>(R.id.tv_post_name)?.text = itemData.post_by.nickname
            itemView.findViewById<TextView?>(R.id.tv_post_comment)?.text = itemData.message
            itemView.findViewById<TextView?>(R.id.tv_post_time)?.text = DateUtils.formatTimeAgo(itemData.created_at)
        }
        // Comment rows have no action of their own.
        impressionCallback = { _, itemData -> }
    }

    /**
     * Posts msg as a "video" comment on the bound video; the coroutine runs on the main thread, so
     * it can touch views after the network call.
     */
    fun sendComment(msg: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = apiService.postComment(currentDetailId, msg, "video")
            // On success the input is cleared, the comments reload, and the view scrolls to the
            // comment section after 200 ms.
            if (result.status) {
                binding.commentInput.setText("")
                Toast.makeText(context, "發送成功", Toast.LENGTH_LONG).show()
                com.google.firebase.sessions.e0_2.g().trackComment(currentDetailId, currentDetailTitle, detailJson)
                loadComments()
                binding.scrollView.postDelayed({
                    binding.scrollView.smoothScrollTo(0, getTopOffsetFromScroll(binding.rlPostComment))
                }, 200L)
            } else {
                Toast.makeText(context, result.info, Toast.LENGTH_LONG).show()
            }
            // Clears the send guard on either result so the send button works again.
            isSendingComments = false
        }
    }

    // Loads the comments and shows the first three of them
    fun loadComments() {
        // The coroutine runs on the main thread, so the views can be updated after the suspending
        // call.
        CoroutineScope(Dispatchers.Main).launch {
            commnetOffset = 0
            // Captures the id the request was made for, to compare once the response arrives.
            val requestId = currentDetailId
            val data = apiService.getComments(requestId)
            // A response for a video that is no longer bound is ignored.
            if (requestId != currentDetailId) {
                // currentDetailId changes only in bindView, so a mismatch means a different video
                // was bound during the request.
                return@launch
            }
            // A null or empty list hides the whole comment section.
            if ((data.data ?: emptyList()).isEmpty()) {
                binding.rlPostComment.visibility = View.GONE
                return@launch
            }
            binding.rlPostComment.visibility = View.VISIBLE
            // The count shows all loaded comments, not only the ones displayed.
            binding.commentCount.text = "留言（${data.data?.size}）"
            postComments.clear()
            displayCommnets.clear()
            data.data?.let {
                // Sorted newest first by created_at.
                postComments.addAll(it.sortedByDescending { comment -> comment.created_at })
            }
            // Three passes, for i of 1, 2 and 3, each taking the next comment if one is left: 5
            // comments show 3, and 2 comments show 2.
            for (i in 1 until 4) {
                if (postComments.size > commnetOffset) {
                    displayCommnets.add(postComments[commnetOffset])
                    commnetOffset = commnetOffset + 1
                }
            }
            // The more-comments control stays visible only when some comments are not shown: it is
            // visible with 5 comments and hidden with 2.
            if (postComments.size == displayCommnets.size) {
                binding.moreComments.visibility = View.GONE
            } else {
                binding.moreComments.visibility = View.VISIBLE
            }
            // The adapter is given the displayCommnets list itself, which the next load clears and
            // refills.
            commentAdapter.setItems(displayCommnets)
        }
    }
}
