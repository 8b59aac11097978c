/*
 * Shows the detail screen for one video. It takes the video from a parcelled list in the launching
 * intent, or fetches it by id, then binds it to the detail view and keeps the toolbar title and
 * bookmark icon in step with it. The activity is also the playlist data source for the detail
 * view: it passes category selection, refresh and paging on to its view model and feeds the view
 * model's list into the adapter it is given. The shown video is always the first item of
 * videoList. Bookmark changes go to the server first and are then posted on EventBus, where this
 * activity's own subscribers repaint the icon for matching video events. onCreate inflates the
 * binding before initViews, which reads the intent extras, starts loading and registers on
 * EventBus; onDestroy unregisters it.
 */
package com.tormevia.nmg.activity

import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.ActivityCountdownTimer
import com.tormevia.nmg.adapter.MixedContentAdapter
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.VideoData
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.CachedListState
import com.tormevia.nmg.utils.LoginUtils
import com.tormevia.nmg.utils.ShareUtils
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.VideoDetailListViewModel
import app.binding.ActivityDetailBinding
import datasource.PlayListDataSource
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.player.UserSession
import app.threading.CoroutineUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Implements PlayListDataSource, so the detail view can call back for the current video, reloads,
 * paging and category changes.
 */
class VideosDetailActivity : BaseViewModelActivity<VideoDetailListViewModel>(), PlayListDataSource {

    /**
     * Assigned in onCreate, and only when useViewBinding is true; every method that touches the
     * views assumes this has already happened.
     */
    lateinit var binding: ActivityDetailBinding
    private var countDownTimer: CountDownTimer? = null


    /**
     * Reset to false whenever loadDetail starts, and set to true by showDetail, onErrorCode and
     * the retry button; it is passed to bindView with each video.
     */
    var isLoaded = false
    /**
     * Id passed to getVideoById. It comes from the int extra "detail_id", or from the string extra
     * "detail_share_id" when the int extra is absent.
     */
    private var detailId = ""
    /**
     * Read from "detail_backed_url". When it is non-null, errors and retry hand off to
     * WebViewActivity, and needsLogin returns true.
     */
    private var backUrl: String? = null
    override fun getDisplayName(): String {
            // Returns an empty title until a video is loaded. For a video with no category,
            // categoryName is "", so the title is built from "", the title and the id.
            val videoData = this.firstVideo ?: return ""
            val categoryName = videoData.category?.firstOrNull()?.name.orEmpty()
            return ViewUtils2.buildPageTitle(categoryName, videoData.title, videoData.id.toString())
    }

    val useViewBinding: Boolean = true

    /**
     * useViewBinding is a constant true, so back navigation is always enabled.
     */
    override fun isBackEnabled(): Boolean = useViewBinding

    /**
     * With backUrl set, the error opens the web page and finishes this activity. Otherwise it
     * binds the first video, if one is loaded.
     */
    override fun onErrorCode(code: String) {
        // Copied into a local so the null check smart-casts; backUrl is a mutable property and
        // cannot be smart-cast itself.
        val url = backUrl
        if (url != null) {
            // Stores the URL as a Crashlytics custom key, so later crash reports record which page
            // was opened.
            Analytics.getInstance().setCustomKey("WebView URL", url)

            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)

            // Finishes this activity so that backing out of the web page does not return to this
            // screen.
            finish()
        } else {
            isLoaded = true
            binding!!.loadingBar.visibility = View.GONE
            // With no video loaded, nothing is bound, but the loading bar is still hidden.
            val first = firstVideo ?: return
            binding!!.detailView.bindView(first, isLoaded)
        }
    }

    override fun getViewModelClass(): Class<VideoDetailListViewModel> =
        VideoDetailListViewModel::class.java

    val apiService: RepositoryImp = RepositoryImp()

    var videoList = ArrayList<VideoData>()

    override fun getLayoutId(): Int = R.layout.activity_detail

    override fun setupViews() = Unit

    fun onRetry2() {

    }

    fun onListShown() {

    }

    /**
     * Login is required only when the screen was opened with a backed URL.
     */
    override fun needsLogin(): Boolean {
        return backUrl != null
    }

    override fun getId2(): String {
        return "article"
    }

    /**
     * Requires a non-empty videoList, because videoList[0] throws on an empty list.
     */
    fun showDetail() {
        isLoaded = true
        binding.loadingBar.visibility = View.GONE
        val first = videoList[0]
        binding.detailView.bindView(first, isLoaded)
    }

    override fun initViews() {
        // Registers the data source before loading starts, so the detail view can ask for the
        // video and the lists as soon as it binds.
        binding.detailView.setListViewDataSource(this)


        // 隐藏分享按钮
        (binding.detailTitle.rlShare as View).visibility = View.GONE
        // The back button is throttled with the default interval, so quick repeated taps are not
        // each handled.
        ViewUtils2.setThrottledClickListener(binding.detailTitle.rlBack, {
            finish()
        }, ViewUtils2.defaultClickThrottle())

        // Opens the bookmark list from the collect tip
        ViewUtils2.setThrottledClickListener(binding.tvCheckBookmark, {
            binding.collectTip.visibility = View.GONE
            startActivity(Intent(this, MyBookmarkActivity::class.java))
        }, ViewUtils2.defaultClickThrottle())
        
        // Does the same as onErrorCode, except that with no video loaded it starts loadDetail
        // instead of stopping.
        ViewUtils2.setThrottledClickListener(binding.btnRetry, {
            val url = backUrl
            if (url != null) {
                Analytics.getInstance().setCustomKey("WebView URL", url)

                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", url)
                startActivity(intent)

                finish()
            } else {
                isLoaded = true
                binding!!.loadingBar.visibility = View.GONE
                // With no video loaded yet, retry loads the detail again.
                val first = firstVideo ?: return@setThrottledClickListener loadDetail()
                binding!!.detailView.bindView(first, isLoaded)
            }
        }, null)

        
        
        // A missing int extra defaults to -1 and becomes the string "-1". For example, extra 42
        // gives detailId "42", while a missing extra falls back to the share id, or to "" if that
        // is absent too.
        val detail_id = intent.getIntExtra("detail_id",-1).toString()
        if (detail_id == "-1"){
            //从其它渠道分享来的数据
            this.detailId = intent.getStringExtra("detail_share_id") ?: ""
            intent.getBooleanExtra("detail_from_push",false)
        } else
            this.detailId = detail_id
        backUrl = intent.getStringExtra("detail_backed_url")
        loadDetail()

        EventBus.getDefault().register(this)


        // Does nothing until a video is loaded, then shares the first video's id with type "video"
        // and the current display name.
        ViewUtils2.setThrottledClickListener(binding.detailTitle.rlShare as View, {
            if (videoList.isEmpty()) return@setThrottledClickListener
            val contentId = videoList[0].id.toString()
            val type = "video"
            ShareUtils.getShareInfo(this, contentId, type, this.displayName)
        }, null)

        // Bookmark button: toggle collection for current video
        ViewUtils2.setThrottledClickListener(binding.detailTitle.rlBookmark as View, {
            // Runs in lifecycleScope, so the bookmark call is cancelled when the activity is
            // destroyed. It does nothing until a video is loaded; a reader without a token is sent
            // to log in.
            lifecycleScope.launch {
                val video = firstVideo ?: return@launch
                val user = UserSession.getInstance().getPreferences()
                if (!LoginUtils.isLoggedIn()) return@launch LoginActivity.start(this@VideosDetailActivity)
                // Reached only after isLoggedIn passes; the !! assumes that a logged-in session
                // always holds an access token.
                val id: String = user.getAccessToken()!!
                val clientId = RetrofitClient.clientId
                // Branches on the local bookmark flag. The server call runs first, and the flag,
                // icon and events change only when res.status is true, so a failed call leaves the
                // screen as it was.
                if (!video.isBookmarked) {
                    // add bookmark
                    val res = apiService.postBookMark(id, clientId, video.id.toString(),"video")
                    if (res.status) {
                        video.bookmark()
                        // Update the bookmark icon
                        (binding.detailTitle.ivBookmark as ImageView).setColorFilter(ContextCompat.getColor(this@VideosDetailActivity, R.color.colorPrimary))
                        (binding.detailTitle.ivBookmark as ImageView).setImageResource(R.drawable.bookmark_selected)

                        // Show overlay immediately after bookmarking
                        binding.collectTip.visibility = View.VISIBLE
                        binding.collectTip.postDelayed(ActivityLaunchRunnable(this@VideosDetailActivity, 0), 2000) // hide overlay after delay

                        // This activity receives its own AddCollect as well; its subscriber
                        // matches the id and sets the same selected icon again.
                        EventBus.getDefault().post(NmgMessageEvent.AddCollect(video.id, "video"))

                        // Analytics tracking is skipped for videos without a title.
                        if (video.title != null) {
                            val p = ViewUtils2.buildParams(video)
                            ViewUtils2.trackAddBookmark(e0_2.g(), p, displayName)
                        }
                    }
                } else {
                    // delete bookmark
                    val res = apiService.delBookMark(id, clientId, video.id.toString(),"video")
                    if (res.status) {
                        video.unBookmark()
                        (binding.detailTitle.ivBookmark as ImageView).setImageResource(R.drawable.bookmark)
                        (binding.detailTitle.ivBookmark as ImageView).clearColorFilter()
                        EventBus.getDefault().post(NmgMessageEvent.RemoveCollect(video.id, "video"))

                        if (video.title != null) {
                            ViewUtils2.trackRemoveBookmark(
                                e0_2.g(),
                                ViewUtils2.buildParams(video),
                                displayName
                            )
                        }
                    }
                }
                // Posted after both branches, even when the server reported failure.
                EventBus.getDefault().post(NmgMessageEvent.RefreshCollectPage())
            }
        }, null)
    }

    /**
     * Null when the list is empty; the share, bookmark and retry handlers use this as their
     * "nothing loaded yet" guard.
     */
    val firstVideo: VideoData?
        get() = if (videoList.isNotEmpty()) videoList[0] else null

    override fun getVideoData(): VideoData? = firstVideo

    override fun reloadData() {
        // The view model's loadMore handles this callback, while onLoadMore calls refresh.
        viewModel.loadMore()
    }

    /**
     * A non-empty parcelled "video_data" list wins; the network is used only when that extra is
     * missing or empty.
     */
    fun loadDetail() {
        isLoaded = false

        viewModel.launchUI {
            val videoData = intent.getParcelableArrayListExtra<VideoData>("video_data")
            videoList = if (videoData != null && videoData.isNotEmpty())
                videoData
            else {
                binding!!.loadingBar.visibility = View.VISIBLE
                val detail = apiService.getVideoById(detailId)
                // For this one error code, shows the server's message, finishes after 500 ms and
                // returns before videoList is assigned, so the previous list is kept.
                if (detail.error != null && detail.error!!.code == "00505003") {
                    Toast.makeText(this@VideosDetailActivity, detail.error!!.message, Toast.LENGTH_LONG).show()
                    CoroutineUtils.runDelayed(this, 500L) {
                        finish()
                    }
                    return@launchUI
                }
                // Wraps the fetched video in a one-item list, so the rest of the method can always
                // read index 0.
                arrayListOf(detail)
            }


            firstVideo?.let {
                val categoryName = it.category?.firstOrNull()?.name.orEmpty()
                // Tracks a page view titled the same way as getDisplayName, with screen type
                // "article".
                e0_2.g().trackPageView(
                    null,
                    ViewUtils2.buildPageTitle(categoryName, it.title, it.id.toString()),
                    "article"
                )
            }

            // Opens the first video's playlist when the launcher asked for the more-list view.
            if (intent.getBooleanExtra("show_more_list", false)) {
                binding.detailView.selectPlayList(
                    videoList[0].playlist_id,
                    videoList[0].playlist_name
                )
            }

            val calendar = Calendar.getInstance()
            val time = calendar.time.time
            // The playlist is fetched again when the cached one is older than 15 minutes or empty
            if (time - CachedListState.lastUpdated > TimeUnit.MINUTES.toMillis(15) || CachedListState.cachedItems.isEmpty()) {
                val list = apiService.getPlayList()
                CachedListState.cachedItems = list.playlist ?: emptyList<Any>()
                CachedListState.lastUpdated = System.currentTimeMillis()
            }

            binding!!.loadingBar.visibility = View.GONE
            binding!!.detailView.visibility = View.VISIBLE

            (binding.detailTitle.rlShare as View).visibility = View.VISIBLE
            (binding.detailTitle.rlBookmark as View).visibility = View.VISIBLE


            (binding.detailTitle.tvTitle as TextView).text = videoList[0].playlist_name
                // The icon's initial state follows the server-provided bookmark flag of the first
                // video.
                if (videoList[0].isBookmarked) {
                    // video has been bookmarked already, set corresponding icon
                    (binding.detailTitle.ivBookmark as ImageView).setColorFilter(
                        ContextCompat.getColor(
                            this@VideosDetailActivity,
                            R.color.colorPrimary
                        )
                    )
                    (binding.detailTitle.ivBookmark as ImageView).setImageResource(R.drawable.bookmark_selected)
                } else {
                    (binding.detailTitle.ivBookmark as ImageView).setImageResource(R.drawable.bookmark)
                    (binding.detailTitle.ivBookmark as ImageView).clearColorFilter()
                }
            // isLoaded is still false here, because loadDetail reset it and nothing on this path
            // sets it to true.
            binding!!.detailView.bindView(videoList[0], isLoaded)

            showArticleReminder(videoList[0].id.toString(), "video")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews runs only here, and only once the binding is inflated; setupViews does
        // nothing.
        if (this.useViewBinding) {
            this.binding = ActivityDetailBinding.inflate(this.layoutInflater)
            this.setContentView(this.binding.root)
            initViews()
        }
        // The timer is kept so that onDestroy can cancel it.
        countDownTimer = ActivityCountdownTimer(this, 1).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
        // Releases the detail view's audio after unsubscribing, so no event reaches a view that is
        // being torn down.
        binding.detailView.destroyAudio()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.refreshDetailData) {
        // A refreshDetailData event reloads the whole detail, including the intent list or the
        // network fetch.
        isLoaded = false
        loadDetail()
    }

    override fun onPause() {
        super.onPause()
        binding.detailView.javaClass
    }

    override fun onResume() {
        super.onResume()
        binding.detailView.javaClass
    }

    override fun onStop() {
        super.onStop()

    }

    override fun isCategoryChanged(categoryId: Int): Boolean {
        // A category counts as changed when it differs from the view model's cursor.
        return viewModel.cursor != categoryId
    }

    /**
     * Primary-category selection on the playlist browser: resets the list state and reloads.
     */
    override fun onCategorySelected(categoryId: Int) {
        val vm = viewModel
        // Selecting the current category again does nothing. Otherwise the list is cleared and
        // refresh flags are set before refresh, so the adapter first receives an empty list.
        if (vm.cursor != categoryId) {
            vm.cursor = categoryId
            vm.isRefreshing = true
            vm.isLoading = false
            vm.videoList.value = emptyList()
            vm.refresh()
        }
    }

    override fun onLoadMore() {
        viewModel.refresh()
    }

    override fun bindAdapter(adapter: MixedContentAdapter<VideoData>, swipeRefreshLayout: SwipeRefreshLayout) {
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.videoList.observe(this, VideosDetailListObserver(adapter, this, swipeRefreshLayout))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.ArticleScrolled) {
        val percent = event.scrollProgress
        val width = event.contentWidth
        val height = event.contentHeight
    }

    //新增收藏
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.AddCollect) {
        // Ignores non-video events and events for videos other than the one shown.
        if (event.type != "video") return
        if (event.detailId != videoList[0].id) return
        (binding.detailTitle.ivBookmark as ImageView).setColorFilter(
            ContextCompat.getColor(
                this@VideosDetailActivity,
                R.color.colorPrimary
            )
        )
        (binding.detailTitle.ivBookmark as ImageView).setImageResource(R.drawable.bookmark_selected)
    }

    //删除收藏
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.RemoveCollect) {
        // Mirrors AddCollect: only a video event for the shown id resets the icon.
        if (event.type != "video") return
        if (event.detailId != videoList[0].id) return
        (binding.detailTitle.ivBookmark as ImageView).setImageResource(R.drawable.bookmark)
        (binding.detailTitle.ivBookmark as ImageView).clearColorFilter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.LoginSuccess) {
        // After login, rebinds the shown video if one is loaded.
        if (videoList.size > 0) {
            binding?.detailView?.bindView(videoList[0], isLoaded)
        }
    }

    companion object {
        /** The screen's navigator: R8 merged the screens' companions into ActivityNavigator, whose mode 0 opens this screen. */
        @JvmField val companion = ActivityNavigator(0)

        /**
         * Returns the same navigator instance stored in companion.
         */
        val navigator: ActivityNavigator get() = companion

        @JvmStatic
        fun openVideoDetail(context: Context, id: Int, title: String, list: List<Parcelable>, showMoreList: Boolean) =
            ActivityNavigator.openVideoDetail(context, id, title, list, showMoreList)

        @JvmStatic
        fun openVideoDetailByShareId(context: Context, shareId: String) = ActivityNavigator.openVideoDetailByShareId(context, shareId)

        /** Opens the video of [shareId] (the navigator's mode 0). */
        @JvmStatic
        fun start(context: Context, shareId: String?, backedUrl: String?, fromPush: Boolean) =
            companion.openDeepLink(context, shareId, backedUrl, fromPush)
    }

}
