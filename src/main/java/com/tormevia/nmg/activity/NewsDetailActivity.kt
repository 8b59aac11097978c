/*
 * Shows news articles as swipeable pages in a ViewPager2, one page for each NewsDetail in details.
 * start2 and startFromShare check the network and pack the article id into extras. initView reads
 * those extras, splitting off any "#anchor" suffix, and installs the adapter. getData then fetches
 * the article and the user's bookmark list in parallel. Each page selection runs getPageData,
 * which lazily loads pages that have no title yet, sets the toolbar and prefetches neighbours; it
 * also restarts the read timer and logs tracking and Lotame data. The adapter's binding reads the
 * shared state details, loadFailed, anchorId and currentPosition, so every change to them is
 * followed by an adapter notify.
 */
package com.tormevia.nmg.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.core.adapter.NewsDetailViewHolder
import app.base.core.coroutine.ThreadUtil
import app.base.core.utils.PageChangeCallbackWrapper
import app.base.core.utils.ShareUtil
import app.base.core.utils.trackingLabel
import app.common.util.ext.launchInBackground
import app.common.util.ext.setOnClickWithBundle
import app.common.util.ext.setSafeClickListener
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.hasAOLVideo
import com.tormevia.nmg.model.titleForSharing
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.LoginUtils
import com.tormevia.nmg.utils.LotameHelper
import com.tormevia.nmg.utils.TrackingManager
import com.tormevia.nmg.viewmodel.DetailViewModel
import com.tormevia.nmg.widget.NewsDetailView
import hk.orientalsunday.mobileapp.R
import kotlinx.android.synthetic.main.activity_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class NewsDetailActivity : BaseViewModelActivity<DetailViewModel>() {

    /**
     * Last page seen by onPageSelected; -1 until the first selection, so the first page logs no
     * swipe event.
     */
    private var previousPosition = -1
    /**
     * Fragment after '#' in the incoming id. It is handed only to the page at currentPosition and
     * is cleared once another page is selected.
     */
    private var anchorId: String? = null

    private val repository = RepositoryImp()

    /**
     * One entry per pager page. An entry with a null title is a placeholder that getPageData
     * fetches on demand; getData replaces the whole list.
     */
    private var details = mutableListOf<NewsDetail>()
    /**
     * Taken from the FILTER_ID extra; 0 or below selects getNewsDetail, a positive value selects
     * getFilteredNewsDetail with this id.
     */
    private var filterId = 0
    /**
     * Index of the article loaded by getData, used to decide which page receives anchorId; -1
     * before that load finishes.
     */
    private var currentPosition = -1

    /**
     * Article ids known to be bookmarked, filled from the server list in getData and updated after
     * each successful toggle; the bookmark icon is drawn from this set.
     */
    private var bookmarkIds = mutableSetOf<Int>()

    /**
     * Counts 20 seconds in 1-second ticks; onPageSelected cancels and restarts it so each page is
     * timed from zero.
     */
    private var readTimer: CountDownTimer? = null
    /**
     * Reading time on the current page in milliseconds, capped at 20_000 by onFinish and reset to
     * 0 on every page selection.
     */
    private var elapsedMillis = 0L

    /**
     * Id used for the initial fetch, with any "#anchor" part already removed.
     */
    private var detailShareId = ""
    /**
     * Passed to every page binding; set by onErrorCode and onLoadFailed, and cleared by getData
     * and the refreshDetailData event.
     */
    private var loadFailed = false
    /**
     * When non-null, an error code opens this URL in WebViewActivity instead of showing the
     * failure state.
     */
    private var backedUrl: String? = null

    override fun getViewModelClass() = DetailViewModel::class.java

    companion object {
        const val DETAIL_ID = "detail_id"
        const val DETAIL_TITLE = "detail_title"
        const val DETAIL_SHARE_ID = "detail_share_id"
        const val DETAIL_FROM_PUSH = "detail_from_push"

        const val FILTER_ID = "filter_id" // Article filter id
        const val DETAIL_BACKED_URL = "detail_backed_url"

        /**
         * Opens the activity for a numeric article id. With no active network it shows a long
         * toast and starts nothing.
         */
        fun start2(context: Context, id: Int, detailTitle: String, filterId: Int) {
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when no network is active, and the check below treats that
            // as offline.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo

            val ifAvailable = activeNetworkInfo != null && activeNetworkInfo.isAvailable
            if (!ifAvailable) {
                Toast.makeText(context, "尚未連接網絡", Toast.LENGTH_LONG).show()
            } else {
                val newId = id
                val newTitle = detailTitle
                val intent =
                    Intent(context, NewsDetailActivity::class.java)
                intent.putExtra(DETAIL_ID, newId)
                intent.putExtra(DETAIL_TITLE, newTitle)
                intent.putExtra(FILTER_ID, filterId)
                context.startActivity(intent)
            }
        }


        /**
         * Opens the activity for a string id from a share link or a push, which may carry a
         * "#anchor" suffix; there is the same network check as start2.
         */
        fun startFromShare(
            context: Context,
            detailShareId: String,
            fromPush: Boolean = false,
            backedUrl: String? = null
        ) {

            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            val ifAvailable = activeNetworkInfo != null && activeNetworkInfo.isAvailable
            if (!ifAvailable) {
                Toast.makeText(context, "尚未連接網絡", Toast.LENGTH_LONG).show()
            } else {
                val intent =
                    Intent(context, NewsDetailActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity Context, such as the
                // application or a service.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                intent.putExtra(DETAIL_SHARE_ID, detailShareId)
                intent.putExtra(DETAIL_FROM_PUSH, fromPush)
                // A null backedUrl is stored as a null extra, so getStringExtra returns null later
                // and hasBackedUrl reports false.
                intent.putExtra(DETAIL_BACKED_URL, backedUrl)
                context.startActivity(intent)
            }

        }
    }

    /**
     * Shares the article at position through ShareUtil, passing empty strings for a null URL or
     * title, then reports the share to Lotame with the author site and category names.
     */
    private fun onShareClick(position: Int, view: View) {
        details[position].let {
            ShareUtil.share(
                this,
                it.universal_url ?: "",
                it.id.toString(),
                it.post_id.toString(),
                it.title.orEmpty(),
                it.trackingLabel(),
                it.titleForSharing(),
                getPagePath(),
            )

            LotameHelper.instance.trackShare(
                it.author?.website ?: "",
                it.category?.map { it.name } ?: emptyList()
            )
        }
    }

    /**
     * Runs the suspend toggle inside the view model's launch scope.
     */
    private fun onBookmarkClick(position: Int, view: View) {
        viewModel.launch { newsDetailPageBookmark(position) }
    }

    /**
     * Toggles the bookmark state of the page at position. A reader who is not logged in is sent
     * to log in. The icon, the set and the events change only when the server reports success.
     */
    private suspend fun newsDetailPageBookmark(position: Int) {
        // Returning the result of LoginActivity.start ends the toggle before any network call.
        if (!LoginUtils.isLoggedIn()) return LoginActivity.start(this)
        details[position].also { newDetail ->
            val isBookmarked = newDetail.id in bookmarkIds
            val status = if (!isBookmarked) {
                repository.addBookmark(
                    UserSession.getInstance().getPreferences().getAccessToken()!!,
                    RetrofitClient.clientId,
                    newDetail.id.toString(),
                    "post"
                )
            } else {
                repository.removeBookmark(
                    UserSession.getInstance().getPreferences().getAccessToken()!!,
                    RetrofitClient.clientId,
                    newDetail.id.toString(),
                    "post"
                )
            }

            // Both branches change state only when status.status is true; on failure the icon and
            // set stay as they were.
            if (!isBookmarked) {
                if (status.status) {
                    bookmarkIds.add(newDetail.id!!)
                    iv_bookmark.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        )
                    )
                    iv_bookmark.setImageResource(R.drawable.bookmark_selected)
                    rl_collect_tip.visibility = View.VISIBLE
                    // The confirmation tip stays visible for 2000 ms and is then hidden.
                    rl_collect_tip.postDelayed({ rl_collect_tip.visibility = View.GONE }, 2000)
                    // The event carries the id and the type "post", the same type string sent to
                    // the server.
                    EventBus.getDefault().post(newDetail.id?.let { NmgMessageEvent.AddCollect(it, "post") })

                    // Analytics are logged only when both id and title are present.
                    if (newDetail.id != null && newDetail.title != null) {
                        TrackingManager.instance.logAddBookmark(
                            newDetail.trackingLabel(),
                            getPagePath()
                        )

                        LotameHelper.instance.trackBookmark(
                            newDetail.author?.website ?: "",
                            newDetail.category?.map { it.name } ?: emptyList()
                        )
                    }
                }
            } else {
                if (status.status) {
                    bookmarkIds.remove(newDetail.id)
                    iv_bookmark.setImageResource(R.drawable.bookmark)
                    iv_bookmark.clearColorFilter()
                    EventBus.getDefault()
                        .post(newDetail.id?.let { NmgMessageEvent.RemoveCollect(it, "post") })

                    if (newDetail.id != null && newDetail.title != null) {
                        TrackingManager.instance.logRemoveBookmark(
                            newDetail.trackingLabel(),
                            getPagePath()
                        )
                    }
                }
            }

            // Posted after either branch and whatever the outcome, so a listening collection page
            // reloads every time.
            EventBus.getDefault().post(NmgMessageEvent.RefreshCollectPage())
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Closes this screen and asks EventBus subscribers to open the bookmark collection page.
     */
    private fun onCheckBookmarkClick(view: View) {
        finish()
        EventBus.getDefault().post(NmgMessageEvent.OpenCollectPage())
    }

    /**
     * Retry reruns the whole initial load, including the bookmark list.
     */
    private fun onRetryClick(view: View) {
        getData()
    }

    /**
     * Prepares the page at position. It fetches its data if it is a placeholder, sets the toolbar
     * title, share and bookmark controls, and prefetches the pages on either side. It is called on
     * every page selection and on refreshDetailData.
     */
    private fun getPageData(position: Int) {
        val currentData = details[position]
        // A null title marks a placeholder. This fetch always uses getNewsDetail, even when
        // filterId is set, and does not touch isLoading.
        if (currentData.title == null) {
            viewModel.launch {
                val data = repository.getNewsDetail(currentData.id.toString())
                details[position] = data.newsDetailData
                detailViewPage.adapter?.notifyItemChanged(
                    position
                )
            }
        }

        // The toolbar shows the first category name; with no categories it keeps the previous
        // text.
        if (details[position].category?.isNotEmpty() == true) {
            tv_title.text = details[position].category?.first()?.name
        }
        rl_share.visibility = View.VISIBLE
        rl_bookmark.visibility = View.VISIBLE

        // The icon is redrawn from bookmarkIds each time, because the toolbar is shared by all
        // pages.
        if (details[position].id in bookmarkIds) {
            iv_bookmark.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
            iv_bookmark.setImageResource(R.drawable.bookmark_selected)
        } else {
            iv_bookmark.setImageResource(R.drawable.bookmark)
            iv_bookmark.clearColorFilter()
        }
        // The listeners are replaced on each selection so they capture this position. The bundle
        // lambda supplies the page's categories under "tag_list".
        rl_share.setOnClickWithBundle({ onShareClick(position, it) }) {
            Bundle().apply {
                details[position].category?.let {
                    putParcelableArrayList("tag_list", ArrayList(it))
                }
            }
        }
        rl_bookmark.setOnClickWithBundle({ onBookmarkClick(position, it) }) {
            Bundle().apply {
                details[position].category?.let {
                    putParcelableArrayList("tag_list", ArrayList(it))
                }
            }
        }

        // Prefetches the previous page. For example, selecting page 3 prefetches pages 2 and 4
        // when they are placeholders. isLoading is set before the launch so that reselecting the
        // page does not send a second request.
        val lastPos = position - 1
        if (lastPos >= 0 && lastPos < details.count()) {
            var lastDetail = details[lastPos]
            if (lastDetail.title == null && lastDetail.id != null) {
                if (lastDetail.isLoading != true) {
                    lastDetail.isLoading = true
                    viewModel.launch {
                        // The fetched object replaces the placeholder, and isLoading is reset on
                        // that new object before it is stored and the page is rebound.
                        lastDetail = if (filterId <= 0)
                            repository.getNewsDetail(lastDetail.id.toString()).newsDetailData
                        else
                            repository.getFilteredNewsDetail(
                                lastDetail.id.toString(),
                                filterId
                            )
                        lastDetail.isLoading = false
                        details[lastPos] = lastDetail

                        detailViewPage.adapter?.notifyItemChanged(
                            lastPos
                        )
                    }
                }
            }
        }
        val nextPos = position + 1
        // Prefetches the next page. Returning when it is already loading ends getPageData, but
        // this is its last step, so nothing else is skipped.
        if (nextPos > 0 && nextPos < details.count()) {
            var nextDetail = details[nextPos]
            if (nextDetail.title == null) {
                if (nextDetail.isLoading == true)
                    return
                nextDetail.isLoading = true
                viewModel.launch {
                    nextDetail = if (filterId <= 0)
                        repository.getNewsDetail(nextDetail.id.toString()).newsDetailData
                    else
                        repository.getFilteredNewsDetail(
                            nextDetail.id.toString(),
                            filterId
                        )
                    nextDetail.isLoading = false
                    details[nextPos] = nextDetail

                    detailViewPage.adapter?.notifyItemChanged(
                        nextPos
                    )
                }
            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_detail

    override fun onInit() {}

    /**
     * Builds "/category/title-postId" for the pager's current item, with empty strings for missing
     * parts. For example, category "Sports", title "Final" and post_id 42 give "/Sports/Final-42".
     * It returns "" when there is no item at that index.
     */
    override fun getPagePath(): String {
        val index = detailViewPage.currentItem
        val detail = details.getOrNull(index) ?: return ""
        val category = detail.category?.firstOrNull()?.name ?: ""
        val title = detail.title ?: ""
        val postID = detail.post_id?.toString() ?: ""

        return String.format("/%s/%s-%s", category, title, postID)
    }

    /**
     * Each page is a full-size NewsDetailView created with the activity lifecycle; the item count
     * follows details.
     */
    inner class DetailPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return NewsDetailViewHolder(
                NewsDetailView(
                    this@NewsDetailActivity,
                    lifecycle
                ).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                })
        }

        /**
         * Every page receives the shared loadFailed flag, but only the page at currentPosition
         * receives anchorId. After anchorId is cleared, rebinding that page passes null.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as NewsDetailView).bind(
                details[position],
                loadFailed,
                if (position == currentPosition) anchorId else null,
                filterId
            )
        }

        override fun getItemCount(): Int {
            return details.count()
        }

    }

    /**
     * Wires the toolbar buttons, reads the launch extras, installs the adapter, starts the first
     * load and registers the page callback and EventBus.
     */
    override fun initView() {
        detailViewPage.visibility = View.VISIBLE
        rl_share.visibility = View.GONE

        rl_back.setSafeClickListener {
            onBackClick(it)
        }

        tv_check_bookmark.setSafeClickListener {
            onCheckBookmarkClick(it)
        }
        btn_retry.setSafeClickListener {
            onRetryClick(it)
        }

        // A numeric DETAIL_ID wins. A missing one reads as 0, which falls back to the
        // DETAIL_SHARE_ID string, or "" when neither extra exists.
        var newDetailShareId = intent.getIntExtra(DETAIL_ID, 0).toString()
        if (newDetailShareId == "0")
            newDetailShareId = intent.getStringExtra(DETAIL_SHARE_ID) ?: ""

        // Splits at the first '#'. For example, "123#sec2" gives detailShareId "123" and anchorId
        // "sec2".
        val index = newDetailShareId.indexOf("#")
        if (index != -1) {
            anchorId = newDetailShareId.substring(index + 1)
            newDetailShareId = newDetailShareId.substring(0, index)
        }

        filterId = intent.getIntExtra(FILTER_ID, 0)
        backedUrl = intent.getStringExtra(DETAIL_BACKED_URL)
        this.detailShareId = newDetailShareId

        // The adapter is set before getData so that its notifyDataSetChanged has a target.
        detailViewPage.adapter = DetailPagerAdapter()
        loading.visibility = View.VISIBLE

        getData()


        detailViewPage.registerOnPageChangeCallback(
            PageChangeCallbackWrapper(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Negative positions are ignored.
                    if (position < 0) return

                    // Selecting any page other than the first-loaded one drops the anchor, so
                    // later bindings do not scroll to it.
                    if (position != currentPosition && anchorId != null)
                        anchorId = null

                    getPageData(position)

                    // onPageLoaded is reported only when the position exists in details.
                    if (details.count() > position) {
                        onPageLoaded(
                            details[position].id.toString(),
                            "article"
                        )
                    }

                    // Restarts the 20-second read timer from zero for the newly selected page. The
                    // timer is created in onCreate, so it is normally present here.
                    elapsedMillis = 0L
                    readTimer?.cancel()
                    readTimer?.start()

                    details.getOrNull(position)?.also {
                        // A swipe event is logged only after the first selection and only on a
                        // real change; a smaller index counts as "left", so 2 to 1 logs "left".
                        if (previousPosition > -1 && position != previousPosition) {
                            val indicator = position < previousPosition
                            val eventData: Bundle = Bundle().apply {
                                putString("direction", if (indicator) "left" else "right")
                            }
                            TrackingManager.instance.logEvent(
                                "article_detail_horizontal_swipe",
                                eventData,
                                getPagePath()
                            )
                        }

                        val bundle = Bundle()
                        // Up to three tags are stored as tag_1, tag_2 and tag_3.
                        it.tags?.take(3)?.forEachIndexed { index, tag ->
                            bundle.putString("tag_${index + 1}", tag.name)
                        }
                        // published_time is parsed as "yyyy-MM-dd HH:mm:ss" and reformatted as
                        // "MM-yyyy". A parse failure is swallowed and the key is left out.
                        it.published_time?.also { p ->
                            val date = try {
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(p)
                            } catch (e: Exception) {
                                null
                            }
                            date?.let { d -> SimpleDateFormat("MM-yyyy", Locale.ENGLISH).format(d) }
                                ?.also { ym -> bundle.putString("publish_year_month", ym) }
                        }
                        it.wp_cats?.firstOrNull()?.also { cat ->
                            bundle.putString("wp_category", cat.name)
                        }
                        bundle.putString("no_of_ad_display", it.numberOfAds.toString())
                        bundle.putString(
                            "nature", "native"
                        )

                        // Same format as getPagePath, but built from this page's detail instead of
                        // from currentItem.
                        val pagePath = String.format(
                            "/%s/%s-%s",
                            it.category?.firstOrNull()?.name ?: "",
                            it.title ?: "",
                            it.post_id?.toString() ?: ""
                        )

                        TrackingManager.instance.logScreen(pagePath, "article", bundle)

                        TrackingManager.instance.logArticleView(
                            it.id.toString(),
                            it.author?.website ?: "",
                            it.title ?: "",
                            it.post_id?.toString() ?: "",
                            it.published_time
                        )

                        // Sends Lotame one behaviour for the article id, one for each category,
                        // one for each hyphen-separated part of post_name and one for each tag,
                        // then a single send.
                        val lotameSite = it.author?.website ?: ""
                        val lotame = LotameHelper.instance
                        lotame.addBehavior(lotameSite, "Article Id", it.id.toString())
                        it.category?.apply {
                            forEach { category ->
                                lotame.addBehavior(lotameSite, "Article Category", category.name)
                            }
                        }
                        it.post_name?.apply {
                            split("-").forEach { pn ->
                                lotame.addBehavior(lotameSite, "Article Title Entity", pn)
                            }
                        }
                        it.tags?.apply {
                            forEach { tag ->
                                lotame.addBehavior(lotameSite, "Article Tag", tag.name)
                            }
                        }

                        lotame.send()

                        // video_view is logged only when hasAOLVideo is true and a video_id
                        // exists.
                        if (it.hasAOLVideo()) {
                            it.aol_video?.video_id?.also { videoId ->
                                val videoBundle = Bundle()
                                videoBundle.putString("video_id", videoId)
                                videoBundle.putString("article_id", it.id.toString())
                                videoBundle.putString("title", it.title ?: "")
                                TrackingManager.instance.logEvent("video_view", videoBundle)
                            }
                        }
                    }

                    // Stored for the next selection's swipe direction.
                    previousPosition = position
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            },
                // Bundle of the page's categories for tracking
                { position ->
                    val articleList = Bundle()
                    // Only positions from 1 to the last index get "tag_list"; position 0 and
                    // out-of-range positions yield an empty bundle.
                    if (position in 1 until details.size) {
                        details[position].category?.apply {
                            articleList.putParcelableArrayList("tag_list", ArrayList(this))
                        }
                    }
                    articleList
                })
        )

        // Registered last in initView and unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The timer is created and started here, before any page selection; onPageSelected
        // restarts it for each page.
        readTimer = object : CountDownTimer(20_000, 1_000) {
            override fun onFinish() {
                elapsedMillis = 20_000
            }

            override fun onTick(millisUntilFinished: Long) {
                // Elapsed time is 20 s minus the remaining time; with 15_000 ms remaining this
                // gives 5_000.
                elapsedMillis = 20_000 - millisUntilFinished
            }
        }.start()
    }

    /**
     * Cancels the timer, unregisters from EventBus and releases each NewsDetailView still attached
     * to the pager's inner RecyclerView, which is the ViewPager2's first child.
     */
    override fun onDestroy() {
        super.onDestroy()

        readTimer?.cancel()

        EventBus.getDefault().unregister(this)

        val rv = detailViewPage.getChildAt(0) as? RecyclerView
        rv?.apply {
            val count = childCount
            for (i in 0 until count) {
                val pageView = getChildAt(i) as? NewsDetailView
                pageView?.release()
            }
        }
    }

    /**
     * Clears the failure flag and reruns getPageData for the visible page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.refreshDetailData) {
        loadFailed = false
        getPageData(detailViewPage.currentItem)
    }

    /**
     * Pauses the visible page's player and marks it paused. findPageView returns null when no
     * holder is bound for that position, in which case nothing happens.
     */
    override fun onPause() {
        super.onPause()
        // Pause articlePlayer
        findPageView(detailViewPage.currentItem).let { pageView ->
            pageView?.pause()
            pageView?.binder?.onPause()
            pageView?.isPaused = true
        }
    }

    /**
     * Looks up the bound holder for the adapter position in ViewPager2's inner RecyclerView;
     * returns null if the holder is not laid out or is not a NewsDetailView.
     */
    private fun findPageView(currentItem: Int): NewsDetailView? {
        (detailViewPage.getChildAt(0) as? RecyclerView)?.also { rv ->
            return rv.findViewHolderForAdapterPosition(currentItem)?.itemView as? NewsDetailView
        }
        return null
    }

    /**
     * Resumes the player binder only when the player was not stopped, but clears isPaused in every
     * case.
     */
    override fun onResume() {
        super.onResume()

        // resume articlePlayer
        findPageView(detailViewPage.currentItem).let { pageView ->
            pageView?.also {
                if (!it.isPlayerStopped)
                    it.binder?.onResume()
                it.isPaused = false
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The code itself is not examined. With a backedUrl it opens that URL in WebViewActivity and
     * closes this screen; otherwise it marks the failure and rebinds all pages so they show it.
     */
    override fun onErrorCode(code: String) {
        if (backedUrl != null) {
            startActivity(Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", backedUrl)
            })
            finish()
        } else {
            loadFailed = true
            loading.visibility = View.GONE
            detailViewPage.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Reports whether an error will be handed to the fallback web view.
     */
    override fun hasBackedUrl(): Boolean {
        return backedUrl != null
    }

    /**
     * Same failure path as onErrorCode without a backedUrl.
     */
    override fun onLoadFailed() {
        loadFailed = true
        loading.visibility = View.GONE
        detailViewPage.adapter?.notifyDataSetChanged()
    }

    /**
     * Resets the failure and loading state, then loads the main article and the bookmark list in
     * two independent coroutines.
     */
    private fun getData() {
        details.clear()
        rl_no_net.visibility = View.GONE
        loadFailed = false
        loading.visibility = View.VISIBLE
        viewModel.launch {
            // A positive filterId routes the fetch through the filtered endpoint.
            val data = if (filterId <= 0)
                repository.getNewsDetail(detailShareId).newsDetailData
            else
                repository.getFilteredNewsDetail(detailShareId, filterId)


            // Only this specific error code shows the server message and closes the screen after
            // 500 ms; in every case the returned data is still placed into details below.
            if (data.error != null) {
                if (data.error!!.code == "00505003") {
                    Toast.makeText(this@NewsDetailActivity, data.error!!.message, Toast.LENGTH_LONG)
                        .show()
                    ThreadUtil.launchDelayed(this, 500) { finish() }
                }
            }

            // The pager then has exactly one page. Since data.id matches itself, indexOfFirst
            // yields 0, and setCurrentItem selects it without animation.
            details = mutableListOf(data)

            detailViewPage.adapter?.notifyDataSetChanged()
            currentPosition = details.indexOfFirst { it.id == data.id }

            detailViewPage.setCurrentItem(currentPosition, false)

            loading.visibility = View.GONE
            rl_no_net.visibility = View.GONE
        }

        // Asks for the whole bookmark list (offset 0, size Int.MAX_VALUE) off the main thread,
        // sending "" when there is no token. The ids are merged on the UI thread, and the current
        // page's icon is only ever switched to selected here, never cleared.
        launchInBackground {
            val bms = repository.getBookMarkList(
                UserSession.getInstance().getPreferences().getAccessToken() ?: "",
                0,
                Int.MAX_VALUE
            )
            val ids = bms.data.map { it.id }
            runOnUiThread {
                bookmarkIds.addAll(ids)
                val current = details.getOrNull(detailViewPage.currentItem)
                if (current != null && current.id in bookmarkIds) {
                    iv_bookmark.setColorFilter(ContextCompat.getColor(this@NewsDetailActivity, R.color.colorPrimary))
                    iv_bookmark.setImageResource(R.drawable.bookmark_selected)
                }
            }
        }
    }


    /**
     * After login, every page is rebound so it can reflect the new session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.LoginSuccess) {
        detailViewPage?.adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.ArticleScrolled) {
        val p = event.scrollProgress
        val contentWidth = event.contentWidth
        val contentHeight = event.contentHeight
    }

    /**
     * Screen name reported for this activity.
     */
    override fun getPageName(): String = "article"
}
