/*
 * Shows loaded articles in a pager. initViews reads the detail id, filter id and fallback URL from
 * the intent. initData then observes the view model's LiveData to append or insert articles into a
 * shared list, or jump to a requested one, and finally asks the repository for the detail.
 * EventBus handlers record the article currently shown, which displayName reads. Other handlers
 * route in-app links to other screens, finishing this one for most targets. An error code opens
 * the fallback URL in a WebView when one was given.
 */
package com.tormevia.nmg.activity.newsdetail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.widget.RelativeLayout

import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import analytics.Analytics

import cn.jzvd.Jzvd

import com.google.firebase.sessions.e0_2
import com.skydoves.landscapist.b_2
import com.tormevia.nmg.ActivityCountdownTimer
import com.tormevia.nmg.activity.ActivityNavigator
import com.tormevia.nmg.activity.BaseViewModelActivity
import com.tormevia.nmg.activity.NewsDetailPagerAdapter
import com.tormevia.nmg.activity.WebViewActivity
import com.tormevia.nmg.activity.daldatix.DaldatixEventDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixReviewDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixRewardDetailActivity
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.airec.AIRecRecommendedItem
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.NewsDetailViewModel2

import databinding.ActivityDetail2Binding

import hk.orientalsunday.mobileapp.R

import java.net.URLDecoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewsDetailActivity2 : BaseViewModelActivity<NewsDetailViewModel2.ViewModel>() {
    /**
     * Being true sends onCreate down the manual inflation path; if it were false, no layout would
     * be set and neither initViews nor initData would run from onCreate.
     */
    override val usesViewBinding = true
    private lateinit var binding: ActivityDetail2Binding
    /**
     * Null when the intent lacks the extra, which disables both the WebView fallback in
     * onErrorCode and the login requirement in needsLogin.
     */
    private var backedUrl: String? = null
    private var countDownTimer: CountDownTimer? = null
    private var filterId: Int = 0
    /**
     * Stays "" when the intent carries neither a numeric id nor a share id.
     */
    private var detailId: String = ""
    /**
     * Grown only by the LiveData observers; each change is followed by notifyDataSetChanged so the
     * pager redraws.
     */
    private val articles = ArrayList<NewsDetail>()
    /**
     * Null until a CurrentArticleInDetailPage event arrives, so displayName is "" before then.
     */
    private var newsDetail: NewsDetail? = null
    override val displayName: String
        get() {
            // Missing parts become "", e.g. a post with no category, title "Hello" and post_id 42
            // passes ("", "Hello", "42") to buildTitle.
            if (newsDetail != null) {
                val categoryName = newsDetail?.category?.firstOrNull()?.name ?: ""
                val postTitle = newsDetail?.title.orEmpty()
                val postId = newsDetail?.post_id?.toString() ?: ""
                return ViewUtils2.buildTitle(categoryName, postTitle, postId)
            }
            return ""
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_detail2
    }


    override fun initData() {

        // Each emitted detail is appended at the end of the list.
        viewModel.viewModelSelf.detailLiveData.observe(this) {
            articles.add(it)
            binding.contentView.adapter?.notifyDataSetChanged()
        }

        viewModel.viewModelSelf.statusLiveData.observe(this) {
            // The pair's first value is the insertion index and must lie in 0..articles.size, or
            // ArrayList.add throws IndexOutOfBoundsException.
            articles.add(it.first, it.second)
            binding.contentView.adapter?.notifyDataSetChanged()
        }

        viewModel.viewModelSelf.articleIdLiveData.observe(this) {
            // Finds the first article whose id matches, e.g. ids [5, 8, 9] and a request for 8
            // give index 1, shown without a scroll animation.
            var targetIndex = -1
            for ((index, article) in articles.withIndex()) {
                if (article.id == it) {
                    targetIndex = index
                    break
                }
            }
            binding.contentView.setCurrentItem(targetIndex, false)
        }

        // Relies on filterId and detailId set in initViews, so initViews must run before this.
        viewModel.repository.getDetail(filterId, detailId)

    }

    override fun initViews() {


        // The adapter is set before any data arrives, so the observers' notifyDataSetChanged calls
        // reach it.
        binding.contentView.adapter = NewsDetailPagerAdapter(this, this)

        // getIntExtra returns 0 when the extra is absent, giving "0" and triggering the share-id
        // fallback below.
        detailId = intent.getIntExtra("detail_id", 0).toString()
        if (detailId == "0") {
            detailId = intent.getStringExtra("detail_share_id") ?: ""
        }

        // Strip the "#anchor" part from the id
        val anchorIndex = detailId.indexOf("#")
        // For example "123#comments" becomes "123"; an id without "#" is left unchanged.
        if(anchorIndex != -1){
            val anchor = detailId.substring(anchorIndex + 1);
            detailId = detailId.substring(0, anchorIndex);
        }

        filterId = intent.getIntExtra("filter_id", 0)
        backedUrl = intent.getStringExtra("detail_backed_url")

        val itM = AIRecRecommendedItem(detailId)

        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: NmgMessageEvent.refreshDetailData) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: NmgMessageEvent.ArticleScrolled) {
        val scrollProgress = message.scrollProgress
        val contentWidth = message.contentWidth
        val contentHeight = message.contentHeight
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: NmgMessageEvent.CurrentArticleInDetailPage) {
        // Kept so displayName can build the title of the article now on screen.
        newsDetail = message.newsDetail
    }

    override fun onErrorCode(errorCode: String) {
        // Only with a fallback URL does an error code leave this screen; it is tracked, opened in
        // WebViewActivity, and this activity finishes.
        backedUrl?.let {
            Analytics.instance().track("WebView URL", it)
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", it)
            startActivity(intent)
            finish()
        }
    }

    override fun getViewModelClass(): Class<*> {
        return NewsDetailViewModel2.ViewModel::class.java
    }

    override fun onLoadingChanged(isLoading: Int?) {

    }

    override fun onRetry() {
    }

    /**
     * Login is required only when the intent supplied a fallback URL.
     */
    override fun needsLogin(): Boolean = backedUrl != null

    override fun getPageType(): String {
        return "article"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: NmgMessageEvent.LoginSuccess) {
    }

    fun openInAppBrowser(url: String){
        try {
            // Undoes percent-encoding as UTF-8, e.g. "a%20b" becomes "a b"; a malformed escape
            // throws, is logged below, and nothing opens.
            val decodedUrl = URLDecoder.decode(url, Charsets.UTF_8.name());
            Analytics.instance().track("WebView URL", decodedUrl);
            val intent = Intent(this, WebViewActivity::class.java);
            intent.putExtra("url", decodedUrl);
            startActivity(intent);
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: NmgMessageEvent.InAppLinkResponse) {
        // data.page picks the target screen; a page not listed here does nothing and leaves this
        // activity open.
        val data = message.data
        val uri = message.url
        try {
            // Any exception in a branch, such as toInt on a non-numeric id, is caught below and
            // the raw link url opens in the in-app browser instead.
            when (data.page) {
                "tag" -> {
                    var tagId = data.params.id
                    var tagName = data.params.name
                    // Both id and name are needed; otherwise the link is ignored.
                    if (tagId != null && tagName != null) {
                        ActivityNavigator.openTagList(this, tagId.toInt(), tagName, "tag")
                    }

                }

                "post" -> {
                    var postId = data.params.id
                    if (postId != null) {
                        e0_2.k(this, postId.toInt(), 0, "")
                    }
                }

                "iab" -> {
                    var targetUrl = data.params.url
                    if(targetUrl != null) {
                        openInAppBrowser(targetUrl);
                    }

                }

                "daldatix" -> {
                    // This branch and the next three post an open-page event for another screen
                    // and finish without reading any params.
                    EventBus.getDefault().post(NmgMessageEvent.OpenDaldaTixPage());
                    finish()
                }

                "emag" -> {
                    EventBus.getDefault().post(NmgMessageEvent.OpenMagazinePage());
                    finish()
                }

                "subscription" -> {
                    EventBus.getDefault().post(NmgMessageEvent.OpenPaidZonePage());
                    finish()
                }

                "kissdir" -> {
                    EventBus.getDefault().post(NmgMessageEvent.OpenConsumePage());
                    finish()

                }

                "search" -> {
                    var keyword = data.params.keyword
                    // Without a keyword nothing is posted and this screen stays open.
                    if (keyword != null) {
                        EventBus.getDefault().post(NmgMessageEvent.OpenSearchPage(keyword));
                        finish()
                    }
                }

                "daldatix-event" -> {
                    var slug = data.params.slug
                    if (slug != null) {
                        DaldatixEventDetailActivity.open(this, slug)
                        finish()
                    }
                }
                "daldatix-product" -> {
                    var slug = data.params.slug
                    if (slug != null) {
                        DaldatixProductDetailActivity.open(this, slug)
                        finish()
                    }
                }
                "daldatix-review" -> {
                    var slug = data.params.slug
                    if (slug != null) {
                        DaldatixReviewDetailActivity.open(this, slug)
                        finish()
                    }
                }
                "daldatix-reward" -> {
                    // The reward screen receives the slug parameter as its id.
                    var rewardId = data.params.slug
                    if (rewardId != null) {
                        DaldatixRewardDetailActivity.open(this, rewardId)
                        finish()
                    }
                }

                "maps" -> {
                    // The whole params object is passed on to the map page event.
                    EventBus.getDefault().post(NmgMessageEvent.OpenMapPage(data.params));
                    finish()
                }
            }
        }catch (e: Exception){
            openInAppBrowser(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (usesViewBinding) {
            // Inflates with no parent; the pager must exist in the layout, or a
            // NullPointerException naming the missing resource is thrown.
            val view = layoutInflater.inflate(R.layout.activity_detail2, null, false)
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.detailViewPage)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.detailViewPage))
            val root = view as RelativeLayout
            binding = ActivityDetail2Binding(root, pager, 0)
            setContentView(root)
            // initViews must run before initData, because the detail request uses the ids read in
            // initViews.
            initViews()
            initData()
        }

        // The timer is kept so onDestroy can cancel it.
        countDownTimer = ActivityCountdownTimer(this, 3).apply {
            start()
        }

    }


    override fun onBackPressed() {
        if (!Jzvd.a()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer and unregisters from EventBus so no further events reach a destroyed
        // activity.
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the screen, yet the item is still passed to super, whose result is
        // returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        Jzvd.t()
    }

    override fun onResume() {
        super.onResume()
        // Reset on each resume, so the white status bar holds after returning from other screens.
        window.statusBarColor = Color.WHITE
        b_2.x(true, this)
    }

}
