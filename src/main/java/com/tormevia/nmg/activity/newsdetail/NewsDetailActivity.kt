/*
 * Shows one news article inside a ViewPager2 and handles its title-bar actions, bookmarking and
 * navigation requests. onCreate inflates the binding, then initViews reads the intent, installs
 * the pager adapter and starts getData, then setupViews hands the view model a weak reference to
 * the activity. getData fetches the article through RepositoryImp inside viewModel.launchUI,
 * replaces details, and refreshes the pager; getPageData then fills the title bar for a page and
 * lazily fetches neighbouring entries whose title is still null. bookmarkedIds is the activity's
 * local record of bookmark state: it is fed by getData, by FinishLoadSecondArticle events and by
 * toggleBookmark, and updateBookmarkIcon reads it to draw the icon. The activity registers with
 * EventBus in initViews and unregisters in onDestroy; most NewsDetailCallbacks overrides either
 * start another screen or post an event and finish.
 */
package com.tormevia.nmg.activity.newsdetail

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.tormevia.nmg.activity.newsdetail.DetailPagerAdapter as j_2
import com.tormevia.nmg.activity.newsdetail.NewsDetailPageListener as b_2
import androidx.viewpager2.widget.ViewPager2
import app.ui.listener.ActionClickListener
import cn.jzvd.Jzvd
import com.google.firebase.sessions.e0_2
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig
import com.tormevia.nmg.ActivityCountdownTimer
import com.tormevia.nmg.activity.BaseViewModelActivity
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.TagListActivity
import com.tormevia.nmg.activity.WebUrlHelper
import com.tormevia.nmg.activity.WebViewActivity
import com.tormevia.nmg.activity.daldatix.DaldatixEventDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixKolProfileActivity
import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixReviewDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixRewardDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixTagProductListActivity
import com.tormevia.nmg.journey.tv.detail.TVDetailActivity
import com.tormevia.nmg.journey.tv.list.TVListActivity
import com.tormevia.nmg.model.CategoryData
import com.tormevia.nmg.model.ErrorData
import com.tormevia.nmg.model.NMGInAppLinkParams
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.NewsSubscriptionInfo
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.StatusResult
import com.tormevia.nmg.model.isSubscription
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.LoginUtils
import com.tormevia.nmg.utils.LotameHelper
import com.tormevia.nmg.utils.PageChangeForwarder
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.utils.ViewUtils2.bindClick
import com.tormevia.nmg.utils.ViewUtils2.defaultDelay as defaultClickInterval
import com.tormevia.nmg.viewmodel.DetailViewModel
import com.tormevia.nmg.widget.NewsDetailView
import androidx.core.content.ContextCompat as ColorCompat
import app.binding.ActivityDetailBinding
import hk.orientalsunday.mobileapp.R
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.player.UserSession
import app.threading.CoroutineUtils.runDelayed
import java.lang.ref.WeakReference
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Pages and the adapter call back into this activity through NewsDetailCallbacks, and read its
 * public fields such as details and errorShown.
 */
class NewsDetailActivity : BaseViewModelActivity<DetailViewModel>(), NewsDetailCallbacks {

    /**
     * Always true; it gates the inflation in onCreate and is also returned by isBackEnabled.
     */
    private val viewBindingEnabled : Boolean = true
    /**
     * Assigned in onCreate before initViews runs; any earlier access throws because the property
     * is lateinit.
     */
    private lateinit var binding: ActivityDetailBinding

    private val newsApi: RepositoryImp = RepositoryImp()
    /**
     * One entry per pager page; getData replaces the whole list, while getPageData swaps single
     * entries in place once their full data arrives.
     */
    var details: ArrayList<NewsDetail> = arrayListOf()

    // Ids of the articles currently bookmarked by the user.
    private val bookmarkedIds: MutableSet<Int> = mutableSetOf()

    /**
     * A value above 0 switches every fetch to getDetailAddCate with this id, and 0 or less uses
     * plain getDetail.
     */
    var filterId: Int = 0
    /**
     * Parsed in initViews from the intent; a share id has any part after '#' removed before it is
     * stored here.
     */
    private var articleId: String = ""
    /**
     * Reset to false before each load and set to true by onRetry and by onErrorCode when there is
     * no fallback URL.
     */
    var errorShown: Boolean = false
    /**
     * Receives the text after '#' in a share id, for example "55#top" gives "top"; it stays null
     * when there is no '#'.
     */
    var shareId: String? = null
    /**
     * When present, an error code opens this URL in WebViewActivity instead of the error state,
     * and needsLogin reports true.
     */
    private var backedUrl: String? = null
    private var lastPosition: Int = -1
    /**
     * Started in onCreate and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by getData to the loaded article's index and used by refreshCurrentArticle; it stays -1
     * until the first load finishes.
     */
    private var currentIndex: Int = -1

    companion object {
        const val defaultPosition = 0
        const val NEWS_DETAIL_FLAG = 0
    }

    override fun getViewModelClass(): Class<*> = DetailViewModel::class.java

    /**
     * Login is required only when the intent supplied a backed URL.
     */
    open override fun needsLogin(): Boolean {
        return backedUrl != null
    }

    override fun getId2(): String {
        return "article"
    }

    open override fun getLayoutId(): Int {
        return R.layout.activity_detail
    }

    /**
     * Refreshes the user session, then posts OpenTVTab; a failure while posting is printed and not
     * rethrown.
     */
    open override fun dismissLoading() {
        UserSession.getInstance().refresh()
        try {
            EventBus.getDefault().post(NmgMessageEvent.OpenTVTab())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isBackEnabled(): Boolean {
        return viewBindingEnabled
    }

    open override fun setupViews() {
        val viewModel: DetailViewModel = viewModel
        // The weak reference lets the view model reach the activity without keeping it from being
        // collected after it is destroyed.
        viewModel.newsDetailView = WeakReference(this)
    }

    override fun initViews() {
        binding.detailViewPage.visibility = View.VISIBLE
        (binding.detailTitle.rlShare as View).visibility = View.GONE

        // Each NewsDetailNavClickListener gets an action index: 0 for back, 1 for the bookmark
        // check and 2 for retry. The first two use the default click interval; retry passes null.
        val rlBack: View = binding.detailTitle.rlBack
        bindClick(rlBack, NewsDetailNavClickListener(this, 0), defaultClickInterval())

        val tvCheckBookmark: View = binding.tvCheckBookmark
        bindClick(tvCheckBookmark, NewsDetailNavClickListener(this, 1), defaultClickInterval())

        val btnRetry: View = binding.btnRetry
        bindClick(btnRetry, NewsDetailNavClickListener(this, 2), null)

        // A numeric detail_id wins. When it is missing it defaults to 0, and "0" falls back to the
        // string share id, or to "" when that is also absent.
        var articleId: String = intent.getIntExtra("detail_id", 0).toString()
        if (articleId == "0") {
            articleId = intent.getStringExtra("detail_share_id") ?: ""
        }

        // A share id may carry an extra part after '#'
        val hashIndex: Int = articleId.indexOf("#")
        if (hashIndex != -1) {
            shareId = articleId.substring(hashIndex + 1)
            articleId = articleId.substring(0, hashIndex)
        }

        filterId = intent.getIntExtra("filter_id", 0)
        backedUrl = intent.getStringExtra("detail_backed_url")
        // The local variable shadows the field, so the parsed value must be copied over before
        // getData reads this.articleId.
        this.articleId = articleId

        // The adapter is installed before getData so the notifyDataSetChanged call made after
        // loading reaches it.
        binding.detailViewPage.setAdapter(j_2(this))
        binding.loadingBar.setVisibility(View.VISIBLE)
        getData()

        val pager: ViewPager2 = binding.detailViewPage
        // The forwarder passes page changes to the page listener along with a bundle builder. For
        // pages after index 0 the builder adds the page's categories as "tag_list"; index 0 and
        // out-of-range indexes get an empty bundle.
        pager.registerOnPageChangeCallback(
            PageChangeForwarder(
                b_2(this, 2),
                { index: Int ->
                    val bundle: Bundle = Bundle()
                    if (index > 0 && index < details.size) {
                        val category: List<CategoryData>? = details.get(index).category
                        if (category != null) {
                            bundle.putParcelableArrayList("tag_list", ArrayList(category))
                        }
                    }
                    bundle
                }
            )
        )
        // Must stay balanced with the unregister in onDestroy, so the activity is not registered a
        // second time while it is still alive.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    /**
     * Reloads the current article from scratch, showing the loading bar and hiding the no-network
     * layout until the fetch completes.
     */
    fun getData() {
        details.clear()
        binding.noNetLayout.setVisibility(View.GONE)

        errorShown = false
        binding.loadingBar.setVisibility(View.VISIBLE)

        val viewModel: DetailViewModel = viewModel
        viewModel.launchUI {
            // The filtered endpoint returns the NewsDetail directly, while plain getDetail wraps
            // it in newsDetailData.
            val newsDetail: NewsDetail = if (filterId <= 0) {
                newsApi.getDetail(articleId).newsDetailData
            } else {
                newsApi.getDetailAddCate(articleId, filterId)
            }

            // Only a bookmark value of exactly 1 counts as bookmarked; null or any other number
            // removes the id from the set.
            val bookmark: Int? = newsDetail.bookmark
            if (bookmark == null || bookmark != 1) {
                val itId: Int? = newsDetail.id

                bookmarkedIds.remove(itId)
            } else {
                newsDetail.id?.let { bookmarkedIds.add(it) }
            }

            val error: ErrorData? = newsDetail.error
            if (error != null) {
                // For this error code, the message is shown as a long toast and the activity
                // finishes 500 ms later. The rest of the block still runs and fills the pager in
                // the meantime.
                if (error.code == "00505003") {
                    Toast.makeText(
                        this@NewsDetailActivity,
                        error.message,
                        Toast.LENGTH_LONG
                    ).show()
                    runDelayed(this, 500L) {
                        this@NewsDetailActivity.finish()
                    }
                }
            }

            val memberExclusive: Int? = newsDetail.member_exclusive
            memberExclusive?.toInt()

            // Mediace access is checked only for a signed-in user reading a subscription article
            // whose subscription has a non-empty tag list; otherwise mediaceAllowed keeps the
            // value the server sent.
            if (LoginUtils.isLoggedIn() &&
                isSubscription(newsDetail)
            ) {
                val subscription: NewsSubscriptionInfo? = newsDetail.subscription
                if (subscription != null) {
                    val tags: List<String>? = subscription.tags
                    if (!tags.isNullOrEmpty()) {
                        newsDetail.mediaceAllowed = newsApi.checkMediaceAllow(tags)
                    }
                }
            }

            // The pager is reset to a single page that holds the freshly fetched article.
            var myArrayList: ArrayList<NewsDetail> = arrayListOf(newsDetail)
            details = myArrayList

            binding.detailViewPage.getAdapter()?.notifyDataSetChanged()

            // Because the list holds only this article, the index found is 0. setCurrentItem(…,
            // false) jumps there without animation.
            val indexOfFirst = details.indexOfFirst { it.id == newsDetail.id }
            currentIndex = indexOfFirst
            binding.detailViewPage.setCurrentItem(currentIndex, false)
            binding.loadingBar.setVisibility(View.GONE)
            binding.noNetLayout.setVisibility(View.GONE)

            val binding = binding
            // The follow-up work runs 50 ms later on the pager's message queue, after the data set
            // change has been posted.
            binding.detailViewPage.postDelayed(
                NewsDetailLoadRunnable(this@NewsDetailActivity, 0),
                50L
            )
        }
    }

    /**
     * ViewPager2 hosts its pages in an internal RecyclerView, its first child, so the page view is
     * looked up by adapter position. The result is null when that position has no bound view
     * holder, or when the item view is not a NewsDetailView.
     */
    fun getNewsDetailViewAt(index: Int): NewsDetailView? {
        val childAt: View? = binding.detailViewPage.getChildAt(0)
        val recyclerView: RecyclerView? = childAt as? RecyclerView
        if (recyclerView != null) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(index)
            val itemView: View? = viewHolder?.itemView
            val newsDetailView: NewsDetailView? = itemView as? NewsDetailView
            if (newsDetailView != null) {
                return newsDetailView
            }
        }
        return null
    }

    open override fun handleErrorCode(errorCode: Int) {
        e0_2.l(
            this,
            errorCode.toString(),
            null,
            false
        )
    }

    /**
     * Marks the error state and asks the adapter to rebind every page so that pages see errorShown
     * is true.
     */
    open override fun onRetry() {
        errorShown = true
        binding.loadingBar.setVisibility(View.GONE)
        binding.detailViewPage.getAdapter()?.notifyDataSetChanged()
    }

    open override fun onErrorCode(code: String) {

        // With a backed URL, that URL is recorded as a Crashlytics custom key, opened in
        // WebViewActivity, and this screen finishes. Without one, it falls back to the same error
        // display as onRetry.
        backedUrl?.let { url ->
            CrashReporter.getInstance().setCustomKey("WebView URL", url)

            val intent: Intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
            finish()
        } ?: run {
            errorShown = true
            binding.loadingBar.setVisibility(View.GONE)
            binding.detailViewPage.getAdapter()?.notifyDataSetChanged()
        }
    }

    /**
     * Prepares the title bar for the page at position and preloads its neighbours. A position past
     * the end of details does nothing.
     */
    fun getPageData(position: Int) {

        if (position >= details.size) {
            return
        }
        val currentData: NewsDetail = details.get(position)

        // A page without a title is only a placeholder; its full data is fetched without the
        // category filter and the page is rebound when it arrives.
        if (currentData.title == null) {
            viewModel.launchUI {
                val newsDetail: NewsDetail =
                    newsApi.getDetail("${currentData.id}").newsDetailData
                details.set(position, newsDetail)
                binding.detailViewPage.adapter?.notifyItemChanged(position)
            }
        }

        // The title bar shows the name of the page's first category; an empty or missing category
        // list leaves the previous text in place.
        if (details.get(position).category != null) {
            val category: List<CategoryData> = details.get(position).category!!
            if (category.isNotEmpty()) {
                val firstCategory: CategoryData = details.get(position).category!!.first()
                binding.detailTitle.categoryText.setText(firstCategory.name)
            }
        }

        (binding.detailTitle.rlShare as View).visibility = View.VISIBLE
        (binding.detailTitle.rlBookmark as View).visibility = View.VISIBLE
        // The icon is first set from the list entry. If the page view reports a different current
        // article, for example after scrolling to a second article in the page, the icon is set
        // again from that article.
        updateBookmarkIcon(details.get(position).id)
        val currentVisibleArticle: NewsDetailView? =
            getNewsDetailViewAt(position)

        val article: NewsDetail? = currentVisibleArticle?.getCurrentArticle()
        if (article != null) {
            updateBookmarkIcon(article.id)
        }

        // Both buttons wrap their listener in ActionClickListener with code 20. Their bundle
        // builders read details at click time, so they pick up entries replaced later.
        val shareClickListener: NewsDetailClickListener = NewsDetailClickListener(this, position, 0)
        val extraBundle: () -> Bundle =
            { ->
                val bundle = Bundle()
                val bundleData: List<CategoryData>? = details.get(position).category
                if (bundleData != null) {
                    bundle.putParcelableArrayList("tag_list", ArrayList(bundleData))
                }
                bundle
            }
        (binding.detailTitle.rlShare as View)
            .setOnClickListener(ActionClickListener(20, extraBundle, shareClickListener))

        val bookmarkClickListener = NewsDetailClickListener(this, position, 1)
        val extraBundle2: () -> Bundle =
            { ->
                val bundle = Bundle()
                val bundleData2: List<CategoryData>? = details.get(position).category
                if (bundleData2 != null) {
                    bundle.putParcelableArrayList("tag_list", ArrayList(bundleData2))
                }
                bundle
            }
        (binding.detailTitle.rlBookmark as View)
            .setOnClickListener(ActionClickListener(20, extraBundle2, bookmarkClickListener))

        // Neighbours are fetched only while their title is null. isLoading is set before the
        // request and cleared on the new entry, so repeated page changes do not start duplicate
        // requests.
        val previousPos = position - 1
        if (previousPos >= 0 && previousPos < details.size) {
            var previousDetail: NewsDetail = details.get(previousPos)
            // only null info newsdetails will be loaded
            if (previousDetail.title == null) {
                if (previousDetail.id != null) {
                    // if loading, no action
                    if (previousDetail.isLoading != true) {
                        previousDetail.isLoading = true
                        viewModel.launchUI {
                            previousDetail =
                                if (filterId <= 0) {
                                    newsApi.getDetail("${previousDetail.id}").newsDetailData
                                } else {
                                    newsApi.getDetailAddCate(
                                        "${previousDetail.id}",
                                        filterId
                                    )
                                }
                            previousDetail.isLoading = false
                            details.set(previousPos, previousDetail)
                            binding.detailViewPage.adapter?.notifyItemChanged(previousPos)
                        }
                    }
                }
            }
        }

        val nextPos = position + 1

        // Unlike the previous page, the next page is fetched without checking for a null id.
        if (nextPos > 0 && nextPos < details.size) {
            var nextDetail: NewsDetail = details.get(nextPos)
            // only null info newsdetails will be loaded
            if (nextDetail.title == null) {
                // if loading, no action
                if (nextDetail.isLoading != true) {
                    nextDetail.isLoading = true
                    viewModel.launchUI {
                        nextDetail =
                            if (filterId <= 0) {
                                newsApi.getDetail("${nextDetail.id}").newsDetailData
                            } else {
                                newsApi.getDetailAddCate("${nextDetail.id}", filterId)
                            }
                        nextDetail.isLoading = false
                        details.set(nextPos, nextDetail)
                        binding.detailViewPage.adapter?.notifyItemChanged(nextPos)
                    }
                }
            }
        }
    }

    open override fun playVideo(id: String, cover: String?, config: VideoPlayerConfig?) {
        try {
            // A non-numeric id throws NumberFormatException, which is caught and printed, so no
            // screen opens.
            val videoId = id.toInt()
            val intent = Intent(this, TVDetailActivity::class.java).apply {
                putExtra("KEY_VIDEO_ID", videoId)
                config?.let { putExtra("KEY_VIDEO_CONFIG", it) }
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open override fun reloadPage() {
        EventBus.getDefault().post(NmgMessageEvent.OpenDaldaTixPage())
        finish()
    }
    /**
     * Builds the screen name for tracking from the current page's first category name, title and
     * post id, each defaulting to "". It returns "" when the current item has no entry.
     */
    open override fun getDisplayName(): String {
        val position = binding.detailViewPage.currentItem
        val currentData: NewsDetail? = details.getOrNull(position)
        if (currentData != null) {
            val category: List<CategoryData>? = currentData.category
            val categoryName = category?.firstOrNull()?.name ?: ""
            val title = currentData.title ?: ""
            val postId = currentData.post_id?.toString() ?: ""
            return ViewUtils2.formatTitle(categoryName, title, postId)
        }
        return ""
    }

    fun updateBookmarkIcon(articleId: Int?) {

        // A null id is never in the set, so it shows the unselected icon with no tint.
        if (articleId in bookmarkedIds) {

            binding.detailTitle.bookmarkIcon.setColorFilter(ColorCompat.getColor(this, R.color.colorPrimary))
            binding.detailTitle.bookmarkIcon.setImageResource(R.drawable.bookmark_selected)
        } else {

            binding.detailTitle.bookmarkIcon.setImageResource(R.drawable.bookmark)
            binding.detailTitle.bookmarkIcon.clearColorFilter()
        }
    }

    /**
     * This callback and the ones below map each page request straight to a screen launch or an
     * event. Each runs only the action written in its body, whatever its name suggests.
     */
    open override fun onResultCode(code: Int, tag: String?) {
        TagListActivity.openTagList(
            this,
            code,
            tag,
            "tag"
        )
    }

    open override fun navigateTo(destination: String?) {
        DaldatixEventDetailActivity.openEventDetail(this, destination)
    }

    open override fun showMessageDialog(categoryId: String, categoryName: String) {
        DaldatixTagProductListActivity.openCategory(this, categoryId, categoryName)
    }

    open override fun openUrl(destination: String?) {
        WebUrlHelper.openDaldatixUrl(this, destination)
    }

    open override fun openBrowser(destination: String?) {
        DaldatixProductDetailActivity.openProductDetail(this, destination)
    }

    open override fun shareText(tab: String?) {
        DaldatixReviewDetailActivity.openReviewDetail(this, tab)
    }

    /**
     * Posts OpenSearchPage with the text, then closes this screen. closePage, refreshPage,
     * finishActivity, reloadPage and handleInAppLink follow the same post-then-finish pattern with
     * their own events.
     */
    open override fun copyText(text: String?) {
        EventBus.getDefault().post(NmgMessageEvent.OpenSearchPage(text))
        finish()
    }

    open override fun closePage() {
        EventBus.getDefault().post(NmgMessageEvent.OpenConsumePage())
        finish()
    }

    open override fun refreshPage() {

        EventBus.getDefault().post(NmgMessageEvent.OpenPaidZonePage())
        finish()
    }

    /**
     * The numeric code is passed as a string tag id, and the tag as its display name. Any launch
     * failure is printed.
     */
    open override fun showErrorMessage(code: Int, tag: String?) {
        try {
            val tagId = code.toString()
            val intent = Intent(this, TVListActivity::class.java).apply {
                putExtra("KEY_TAG_ID", tagId)
                putExtra("KEY_TAG_NAME", tag)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open override fun finishActivity() {
        EventBus.getDefault().post(NmgMessageEvent.OpenMagazinePage())
        finish()
    }

    /**
     * The URL arrives percent-encoded and is decoded as UTF-8 before use. Malformed encoding
     * throws, and that is caught and printed, so no WebView opens.
     */
    open override fun trackEvent(url: String) {
        try {
            val param = URLDecoder.decode(
                url,
                Charsets.UTF_8.name()
            )
            CrashReporter.getInstance().setCustomKey("WebView URL", param)

            val intent: Intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", param)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showToast(userId: String) {
        DaldatixKolProfileActivity.openKolProfile(this, userId)
    }

    open override fun openNativeLink(link: String?) {
        DaldatixRewardDetailActivity.openRewardDetail(this, link)
    }

    override fun handleInAppLink(params: NMGInAppLinkParams) {
        val eventBus: EventBus = EventBus.getDefault()
        eventBus.post(NmgMessageEvent.OpenMapPage(params))
        this.finish()
    }

    open override fun openWebLink(link: String?) {
        DaldatixTagProductListActivity.openTagProducts(this, link)
    }

    /**
     * The video player is given the back press first; when it handles it, the activity stays open.
     */
    public override fun onBackPressed() {
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * initViews must run before setupViews; both depend on the binding being inflated first.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewBindingEnabled) {
            this.binding = ActivityDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initViews()
            setupViews()
        }

        // The timer's returned CountDownTimer is kept so onDestroy can cancel it.
        val activityCountdownTimer = ActivityCountdownTimer(this, 2)
        countDownTimer = activityCountdownTimer.start()
    }

    public override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()

        // Unregisters the EventBus subscription made in initViews.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onMediaceSubscribeSuccess(event: NmgMessageEvent.MediaceSubscribeSuccess) {
        // A successful Mediace subscription reloads the article, so mediaceAllowed is checked
        // again.
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.refreshDetailData) {
        // Clears the error flag, then rebuilds the title bar and neighbour loading for the page
        // now showing.
        errorShown = false
        getPageData(binding.detailViewPage.currentItem)
    }

    public override fun onPause() {
        super.onPause()
        // Stops every video player when the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    public override fun onResume() {
        super.onResume()

        // Refreshes the visible page on return; if the page is not bound yet, nothing happens.
        getNewsDetailViewAt(binding.detailViewPage.currentItem)?.refresh()
    }

    public override fun onStop() {
        super.onStop()
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.LoginSuccess) {
        // A real login reloads the article with the new session; otherwise the pages are only
        // rebound.
        if (LoginUtils.isLoggedIn()) {
            getData()
        } else {
            binding.detailViewPage?.getAdapter()?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.ArticleScrolled) {
        val scrollProgress = event.scrollProgress
        val contentWidth = event.contentWidth
        val contentHeight = event.contentHeight
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.ArticleScrollToChangeArticle) {
        // Keeps the title-bar icon in step with whichever article has scrolled into view inside
        // the page.
        val articleId: NewsDetail? = event.newsDetail
        updateBookmarkIcon(articleId?.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.FinishLoadSecondArticle) {
        val bookmark: Int? = event.newsDetail?.bookmark
        if (bookmark == null || bookmark != 1) {
            bookmarkedIds.remove(event.newsDetail?.id)
        } else {
            event.newsDetail?.id?.let { bookmarkedIds.add(it) }
        }
    }

    /**
     * Uses currentIndex from the last getData. Before the first load it is -1, no view holder
     * matches, and nothing is refreshed.
     */
    fun refreshCurrentArticle() {
        val currentVisibleArticle: NewsDetailView? =
            getNewsDetailViewAt(currentIndex)
        if (currentVisibleArticle != null) {
            currentVisibleArticle.refresh()
        }
    }

    /**
     * Adds or removes the bookmark on the server, then updates the set, the icon and the
     * listeners. Network exceptions are not caught here; they go to the caller's coroutine.
     */
    suspend fun toggleBookmark(position: Int) {
        if (!LoginUtils.isLoggedIn()) return LoginActivity.start(this)
        // Defaults to the pager entry, but the page view's current article takes priority when
        // there is one.
        val newsDetailArticle: NewsDetail =details.get(position)

        var articleData: NewsDetail = newsDetailArticle

        val currentVisibleArticle: NewsDetailView? =
            getNewsDetailViewAt(position)
        val remoteArticle: NewsDetail? = currentVisibleArticle?.getCurrentArticle()
        if (remoteArticle != null) {
            articleData = remoteArticle
        }

        // The set decides the direction: an id that is not in it is added, and one that is in it
        // is removed.
        if (articleData.id !in bookmarkedIds) {
            // A signed-in session is required; a reader without one was sent to log in above.
            val token: String = UserSession.getInstance().getPreferences().getAccessToken()!!
            val platform: String = RetrofitClient.clientId
            val postBookMarkRes: StatusResult = newsApi.postBookMark(
                token,
                platform,
                "${articleData.id}",
                "post"
            )
            // Local state, the icon and the AddCollect event change only when the server reports
            // success; a failed status leaves everything as it was.
            if (postBookMarkRes.status) {
                val itId: Int? = articleData.id
                bookmarkedIds.add(itId!!)
                binding.detailTitle.bookmarkIcon.setColorFilter(ColorCompat.getColor(this, R.color.colorPrimary))
                binding.detailTitle.bookmarkIcon.setImageResource(R.drawable.bookmark_selected)
                // The collect tip is shown here and a delayed runnable is posted 2000 ms later;
                // hideProgress is the method that hides it.
                binding.collectTip.visibility = View.VISIBLE
                val binding: ActivityDetailBinding = binding
                binding.collectTip.postDelayed(NewsDetailLoadRunnable(this, 1), 2000L)
                EventBus.getDefault().post(
                    articleData.id?.let {
                        NmgMessageEvent.AddCollect(it, "post")
                    }
                )

                // Analytics and Lotame tracking run only when the article has both an id and a
                // title; they use the author's website, or "", and all category names.
                if (articleData.id != null && articleData.title != null) {
                    ViewUtils2.trackAddCollect(
                        e0_2.g(),
                        ViewUtils2.buildTrackParams(articleData),
                        getDisplayName()
                    )

                    // Report the author's website and the article's category names
                    val publisher: String = articleData.author?.website ?: ""
                    val categoryNames: ArrayList<String?> = arrayListOf()
                    val source: List<CategoryData> = articleData.category ?: emptyList()
                    for (category in source) {
                        categoryNames.add(category.name)
                    }
                    LotameHelper.trackBookmarkCategories(
                        LotameHelper.instance,
                        publisher,
                        categoryNames
                    )
                }

            }
        } else {
            val token: String = UserSession.getInstance().getPreferences().getAccessToken()!!
            val platform: String = RetrofitClient.clientId
            val removeBookMarkRes: StatusResult = newsApi.delBookMark(
                token,
                platform,
                "${articleData.id}",
                "post"
            )
            // As with adding, the set and the icon change only after the server confirms the
            // removal.
            if (removeBookMarkRes.status == true) {
                bookmarkedIds.remove(articleData.id)
                binding.detailTitle.bookmarkIcon.setImageResource(R.drawable.bookmark)
                binding.detailTitle.bookmarkIcon.clearColorFilter()
                EventBus.getDefault().post(
                    articleData.id?.let {
                        NmgMessageEvent.RemoveCollect(it, "post")
                    }
                )

                if (articleData.id != null && articleData.title != null) {
                    ViewUtils2.trackRemoveCollect(
                        e0_2.g(),
                        ViewUtils2.buildTrackParams(articleData),
                        getDisplayName()
                    )
                }

            }
        }
        // This event is posted after every toggle by a signed-in user, whether or not the server
        // call succeeded.
        EventBus.getDefault().post(NmgMessageEvent.RefreshCollectPage())
    }

    /** The bookmark button's action (NewsDetailClickListener 1): adds or removes the page's article. */
    fun bookmark(position: Int) = viewModel.launchUI { toggleBookmark(position) }

    /**
     * Hides the collect tip that toggleBookmark shows after a successful add.
     */
    fun hideProgress() {
        binding.collectTip.visibility = View.GONE
    }
}
