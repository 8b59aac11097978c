/*
 * Shows one home tab's feed in a RecyclerView, with a card adapter and a list adapter that share
 * the same `lists` rows, so switching style never reloads data. initView reads the fragment
 * arguments and preferences, sets up the sticky ad, the swipe-to-refresh spinner and both
 * adapters, and registers with EventBus. initData starts a first-page load and appends each batch
 * that `viewModel.dataList` emits. `dataRequested` keeps a second load from starting while one is
 * pending: it is set when a load begins and cleared only in onRefreshDone. EventBus handlers patch
 * single rows for reactions, shares and bookmarks, swap adapters on a style change, and most
 * InAppActivityEvents overrides open an activity or post a page event.
 */
package com.tormevia.nmg.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.sessions.e0_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig
import com.tormevia.nmg.activity.ActivityNavigator
import com.tormevia.nmg.activity.DeepLinkNavigator
import com.tormevia.nmg.activity.InAppActivityEvents
import com.tormevia.nmg.activity.WebViewActivity
import com.tormevia.nmg.activity.daldatix.DaldatixEventDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixKolProfileActivity
import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixReviewDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixRewardDetailActivity
import com.tormevia.nmg.activity.daldatix.DaldatixTagProductListActivity
import com.tormevia.nmg.adapter.MixedContentAdapter
import com.tormevia.nmg.journey.tv.detail.TVDetailActivity
import com.tormevia.nmg.journey.tv.list.TVListActivity
import com.tormevia.nmg.model.AdData
import com.tormevia.nmg.model.ArticleType
import com.tormevia.nmg.model.NMGInAppLinkParams
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.VideoData
import com.tormevia.nmg.model.tagsTrackerValue
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AdManager
import com.tormevia.nmg.utils.AdRequestFactory
import com.tormevia.nmg.utils.AdRequestHelper
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.LotameHelper
import com.tormevia.nmg.utils.dpToPx
import com.tormevia.nmg.utils.setOnClick
import com.tormevia.nmg.viewmodel.HomeTabViewModel
import com.tormevia.nmg.viewmodel.NewsViewModel
import com.tormevia.nmg.viewmodel.VideoViewModel
import com.tormevia.nmg.widget.CustomButton
import com.tormevia.nmg.widget.FloatingActionButtonView
import com.tormevia.nmg.widget.PreCachingLayoutManager
import androidx.core.content.ContextCompat as k_2
import app.binding.HomeTabBinding
import app.daldatix.adapter.ItemSpacingDecoration
import androidx.lifecycle.lifecycleScope
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import tracking.LotmeTracker
import androidx.viewbinding.ViewBindings as ViewLookup
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabFragment : BaseViewModelFragment<HomeTabViewModel<Any>>(),
    InAppActivityEvents, LotmeTracker, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onCreateView only after all ten child views are found, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeTabBinding

    /**
     * Lazy, so requireContext runs on first read, when the fragment must already be attached, or
     * it throws IllegalStateException.
     */
    private val preferencesLazy = lazy { AppPreferences(requireContext()) }
    val preferences: AppPreferences get() = preferencesLazy.value

    /**
     * Filled from the "category_id" argument in initView, then copied into `viewModel.pageSize`
     * and sent as "category" ad targeting.
     */
    var categoryId: Int? = null
    /**
     * Set only in getViewModelClass; the value "video" makes the row handlers look for VideoData
     * instead of NewsData and skips reaction and share updates.
     */
    var category: String? = null
    @JvmField val tracker = LotameHelper.instance
    val cachedItems = arrayListOf<Any>()
    /**
     * True from a swipe refresh until onRefreshDone runs.
     */
    @JvmField var refreshing = false
    /**
     * Gate for loads: initData and onRefresh request data only while it is false, and only
     * onRefreshDone sets it back to false after a batch arrives.
     */
    @JvmField var dataRequested = false
    /**
     * Both adapters get `lists` as their items, so one load fills whichever adapter is showing.
     */
    lateinit var cardAdpater: MixedContentAdapter<Any>
    lateinit var listAdpater: MixedContentAdapter<Any>
    @JvmField var categoryName: String = ""

    val apiClient = RepositoryImp()

    /**
     * Grows by each emitted batch and is cleared before every fresh first-page request, so paged
     * results pile up in order.
     */
    @JvmField val lists = arrayListOf<Any>()

    override fun getLayoutId() = R.layout.tab_home_page

    /**
     * Runs the load at most once per pending request, then always reattaches the adapter and the
     * data collector.
     */
    override fun initData() {
        if (!dataRequested) {
            dataRequested = true
            // A page view made anew asks for the first page again, so the rows it held go first.
            lists.clear()
            viewModel.launchUI {
                viewModel.refreshData()
            }
        }

        // The view model receives the current display style as its filter keyword.
        viewModel.filterKeyword.value = viewStyle
        // Picked once the lifecycle reaches STARTED; the shared `viewStyle` decides, and anything
        // other than "list_view" gets the card adapter.
        lifecycleScope.launchWhenStarted {
            binding.listView.adapter = if (viewStyle == "list_view") listAdpater else cardAdpater
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed; each
        // emission is appended rather than replacing the list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dataList.collect { items ->
                lists.addAll(items)
                binding.listView.adapter?.notifyDataSetChanged()
                // The page has landed: the spinner stops and the next page may be asked for.
                onRefreshDone(items.size)
            }
        }
    }

    override fun initView() {
        // `viewStyle` lives in the companion, so every instance of this fragment shows the last
        // chosen style; no saved preference means cards.
        viewStyle = preferences.homePageViewStyle ?: "card_view"

        // Bundle.getInt yields 0 for a missing key, so this is null only when there are no
        // arguments at all.
        categoryId = arguments?.getInt("category_id")
        // toString on a missing name gives the text "null", which getDisplayName then turns into
        // "/null".
        categoryName = arguments?.getString("category_name").toString()
        // `totalPages` carries the tab index here; arguments are required, or the `!!` throws. A
        // value of 0 selects the home ad unit ids below.
        viewModel.totalPages = arguments?.getInt("tab_index")!!
        // Throws NullPointerException when there are no arguments, because categoryId is then
        // null.
        viewModel.pageSize = categoryId!!

        binding.changeStyle.initView(
            DeepLinkNavigator(this), this
        )

        // Ad setup is skipped entirely when the fragment has no context.
        context?.let {

            val adView = AdManagerAdView(it)

            val adViewWidth: Int
            val adViewHeight: Int
            // The ad size comes from the saved AdData JSON; with none saved, the size is 0×0 and
            // the panel keeps its layout height.
            val adHomeDataStr = preferences.adHomeDataJson
            if (adHomeDataStr.isNullOrEmpty().not()) {
                val type = object : TypeToken<AdData?>() {}.type
                val adData = Gson().fromJson<AdData>(adHomeDataStr, type)
                adViewWidth = adData.width
                adViewHeight = adData.height
                adView.setAdSizes(AdSize(adViewWidth, adViewHeight))

                val layoutParams = binding.panelLayout.layoutParams
                // The panel is resized to the ad height converted from dp with dpToPx, so the slot
                // fits the creative.
                layoutParams.height = dpToPx(it, adViewHeight).toInt()
                binding.panelLayout.layoutParams = layoutParams
            } else {
                adView.setAdSizes(AdSize(0,0))
                adViewWidth = 0
                adViewHeight = 0
            }

            // Tab index 0 gets the home sticky unit and every other tab gets the listing sticky
            // unit.
            adView.adUnitId = if (viewModel.totalPages == 0) {
                getString(R.string.ad_unit_id_home_sticky)
            } else {
                getString(R.string.ad_unit_id_list_sticky)
            }

            binding.panelLayout.addView(adView)

            // The prebid id follows the same choice by comparing the chosen unit id with the home
            // sticky string.
            val prebid_adUnitId = if (adView.adUnitId == resources.getString(R.string.ad_unit_id_home_sticky)) {
                resources.getString(R.string.prebid_adunit_home_sticky)
            } else {
                resources.getString(R.string.prebid_adunit_listing_sticky)
            }

            // make sure the ad manager is initialised
            AdManager.INSTANCE

            // google ad request
            val request = AdRequestFactory.buildAdRequest()
                .addCustomTargeting("category", categoryId.toString())
                .build()
            // The same built request, with its category targeting, is handed to the helper and to
            // adView.loadAd in the callback, so the Google load happens only when the helper
            // invokes that lambda.
            AdRequestHelper.loadAd(
                request,
                prebid_adUnitId,
                adViewWidth,
                adViewHeight
            ) {
                adView.loadAd(request)
            }
        }

        // The refresh spinner uses the primary colour, resolved through ContextCompat.getColor.
        context?.let {
            binding.holderRef.setColorSchemeColors(k_2.getColor(it, R.color.colorPrimary))
        }
        binding.holderRef.setOnRefreshListener(this)
        // The spinner shows at once and keeps spinning until onRefreshDone hides it after the
        // first batch.
        binding.holderRef.isRefreshing = true

        // `context!!` throws if the fragment is detached at this point.
        binding.listView.layoutManager = PreCachingLayoutManager(context!!).apply {
            extraSpace = 500
        }
        // Keeps up to 20 off-screen row views ready to rebind before they return to the shared
        // pool.
        binding.listView.setItemViewCacheSize(20)
        binding.listView.addOnScrollListener(HomeScrollListener(this, 2))

        // The banner unit follows the same rule as the sticky ad: tab 0 uses home, every other tab
        // uses listing.
        val ad_unit_id = if (viewModel.totalPages == 0) {
            getString(R.string.ad_unit_id_home_banner)
        } else {
            getString(R.string.ad_unit_id_list_banner)
        }

        // Card adapter; `isVideo` reads `category`, which is null and so false unless
        // getViewModelClass ran first.
        cardAdpater = MixedContentAdapter<Any>().apply {
            items = lists
            lifecycleOwner = this@HomeTabFragment
            host = this@HomeTabFragment
            layoutStyle = "card_view"
            viewModel = this@HomeTabFragment
            hasFooter = true
            itemClickCallback = CardClickListener(this@HomeTabFragment)
            // The binder gets the banner ad unit id to use in its rows.
            bindListener = HomeTabAdapterCallbacks(Ref.ObjectRef<String>().apply { element = ad_unit_id }, this@HomeTabFragment)
            showImages = true
            isVideo = category == "video"
        }
        // The carousel decision is passed to a callback that is given the card adapter's host
        // fragment.
        shouldEnableCarouselBanner(CarouselBannerToggle(this))
        // The digital cover needs both the preference and tab index 0; the -1 default keeps a
        // missing index from counting as the first tab.
        cardAdpater.hasDigitalCover = preferences.enableDigitalCover && arguments?.getInt("tab_index", -1) == 0

        // Same value as the card adapter's unit id, computed again for the list adapter's binder.
        val ad_unit_id1 = if (viewModel.totalPages == 0) {
            getString(R.string.ad_unit_id_home_banner)
        } else {
            getString(R.string.ad_unit_id_list_banner)
        }

        // List adapter, built like the card one but with the "list_view" layout and its own binder
        // and click handler.
        listAdpater = MixedContentAdapter<Any>().apply {
            items = lists
            layoutStyle = "list_view"
            lifecycleOwner = this@HomeTabFragment
            host = this@HomeTabFragment
            viewModel = this@HomeTabFragment
            hasFooter = true
            bindListener = ListItemBinder(Ref.ObjectRef<String?>().apply { element = ad_unit_id1 }, this@HomeTabFragment)
            itemClickCallback = ListItemClickHandler(this@HomeTabFragment)
            showImages = true
            isVideo = category == "video"
        }
        shouldEnableCarouselBanner(CarouselBannerHandler(this))
        listAdpater.hasDigitalCover = preferences.enableDigitalCover && arguments?.getInt(
            "tab_index",
            -1
        ) == 0

        // Index -1 appends this decoration after any already added.
        binding.listView.addItemDecoration(ItemSpacingDecoration(this@HomeTabFragment, 3), -1)
        binding.listView.addOnScrollListener(HomeTabScrollListener(this@HomeTabFragment))
        // Action code 0 on the retry button and 1 on the style button select what
        // HomeTabClickListener does.
        binding.btnRetry.setOnClick(HomeTabClickListener(this, 0), null)
        binding.tvCheckBookmark.setOnClick(NavigationClickListener(0), null)

        binding.changeStyle.setOnClick(HomeTabClickListener(this, 1), null)

        // Unregistering first lets initView run again for a new view without EventBus rejecting a
        // second registration of the same subscriber.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
        // Only the first tab checks for a feature image header.
        if (isFirstTab()) viewModel.checkFeatureImageAvailable(InitFeatureImageHeaderCallback(this))
    }

    /**
     * Builds HomeTabBinding by hand from the inflated root; each successful lookup moves
     * `missingId` on, so the exception names the first view that is absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // bind the child views; the id of the first missing one is reported
        var missingId = R.id.btn_retry
        val btnRetry: CustomButton? = ViewLookup.findChildViewById(view, R.id.btn_retry)
        if (btnRetry != null) {
            missingId = R.id.change_style
            val changeStyle: FloatingActionButtonView? = ViewLookup.findChildViewById(view, R.id.change_style)
            if (changeStyle != null) {
                missingId = R.id.iv_nowifi
                val ivNowifi: ImageView? = ViewLookup.findChildViewById(view, R.id.iv_nowifi)
                if (ivNowifi != null) {
                    missingId = R.id.mSwipeRefresh
                    val swipeRefresh: SwipeRefreshLayout? = ViewLookup.findChildViewById(view, R.id.mSwipeRefresh)
                    if (swipeRefresh != null) {
                        missingId = R.id.recycleView
                        val recycleView: RecyclerView? = ViewLookup.findChildViewById(view, R.id.recycleView)
                        if (recycleView != null) {
                            missingId = R.id.rl_ad_view
                            val rlAdView: RelativeLayout? = ViewLookup.findChildViewById(view, R.id.rl_ad_view)
                            if (rlAdView != null) {
                                missingId = R.id.rl_collect_tip
                                val rlCollectTip: LinearLayout? =
                                    ViewLookup.findChildViewById(view, R.id.rl_collect_tip)
                                if (rlCollectTip != null) {
                                    missingId = R.id.rl_no_net
                                    val rlNoNet: RelativeLayout? = ViewLookup.findChildViewById(view, R.id.rl_no_net)
                                    if (rlNoNet != null) {
                                        missingId = R.id.tv_check_bookmark
                                        val tvCheckBookmark: TextView? =
                                            ViewLookup.findChildViewById(view, R.id.tv_check_bookmark)
                                        if (tvCheckBookmark != null) {
                                            // The root must be a NestedScrollView, or this cast
                                            // throws ClassCastException.
                                            binding = HomeTabBinding(
                                                view as NestedScrollView, btnRetry, changeStyle, ivNowifi,
                                                swipeRefresh, recycleView, rlAdView, rlCollectTip, rlNoNet,
                                                tvCheckBookmark
                                            )
                                            return view
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Shows `containerLayout` and hides `holderRef` and `changeStyle`; handleCode does the same.
     */
    override fun onLoadDone() {
        binding.containerLayout.visibility = View.VISIBLE
        binding.holderRef.visibility = View.GONE
        binding.changeStyle.visibility = View.GONE
    }

    /**
     * Stores the style in the shared `viewStyle` and swaps adapters only when they differ, because
     * setting an adapter drops the RecyclerView's current rows and scroll position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.ChangeStyle) {
        viewStyle = event.style
        if (event.style == "list_view") {
            if (binding.listView.adapter != listAdpater) {
                binding.listView.adapter = listAdpater
            }
        } else {
            if (binding.listView.adapter != cardAdpater) {
                binding.listView.adapter = cardAdpater
            }
        }
    }

    /**
     * Tabs other than the first get false at once with no request; the first tab asks
     * getCarouselData with filterId 1 and gets true only for a non-null result.
     */
    fun shouldEnableCarouselBanner(callback: (Boolean) -> Unit) {
        val shouldEnableCarouselBanner = isFirstTab()
        Log.d(
            "[shouldEnableCarouselBanner]",
            "[shouldEnableCarouselBanner] isFirstTab.not()=${isFirstTab().not()} "
        )
        if (shouldEnableCarouselBanner.not()) {
            callback.invoke(false)
            return
        }
        viewModel.getCarouselData(filterId = 1) {
            callback.invoke(shouldEnableCarouselBanner && it != null)
        }
    }

    /**
     * Only FacebookSalesFeed articles are sent as post engagement; every other type returns
     * without tracking.
     */
    override fun trackSalesFeedClick(data: NewsData) {
        if (data.articleType() != ArticleType.FacebookSalesFeed) {
            return
        }
        tracker.trackPostEngagement(data.type, data.post_id.toString(), data.title, data.tagsTrackerValue())
    }

    override fun copyText(url: String?) {
        EventBus.getDefault().post(NmgMessageEvent.OpenSearchPage(url))
    }

    /**
     * The url is UTF-8 decoded before opening; a malformed escape throws IllegalArgumentException,
     * which is printed, and nothing opens.
     */
    fun openInAppLink(url: String) {
        try {
            WebViewActivity.openWebView(requireContext(), URLDecoder.decode(url, "UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the tag list with the fixed type "tag".
     */
    override fun onResultCode(tagId: Int, tagName: String) {
        ActivityNavigator.openTagList(
            requireContext(),
            tagId,
            tagName,
            "tag"
        )
    }

    override fun showMessageDialog(categoryId: String, categoryName: String) {
        DaldatixTagProductListActivity.openCategory(requireContext(), categoryId, categoryName)
    }

    override fun openWebLink(code: String?) {
        DaldatixTagProductListActivity.openDetail(requireContext(), code)
    }

    override fun openNativeLink(userId: String) {
        DaldatixKolProfileActivity.openDetail(requireContext(), userId)
    }

    override fun closePage() {
        EventBus.getDefault().post(NmgMessageEvent.OpenConsumePage())
    }

    /**
     * The code becomes the tag id and the message becomes the tag name for TVListActivity;
     * requireActivity throwing when detached is caught and printed.
     */
    override fun showErrorMessage(code: Int, message: String?) {
        try {
            val tagId = code.toString()
            val activity = requireActivity()
            val intent = Intent(activity, TVListActivity::class.java)
            intent.putExtra("KEY_TAG_ID", tagId)
            intent.putExtra("KEY_TAG_NAME", message)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showToast(message: String?) {
        DaldatixRewardDetailActivity.openDetail(requireContext(), message)
    }

    override fun navigateTo(link: String?) {
        DaldatixEventDetailActivity.openDetail(requireContext(), link)
    }

    override fun openBrowser(link: String?) {
        DaldatixProductDetailActivity.openDetail(requireContext(), link)
    }

    override fun refreshPage() {
        EventBus.getDefault().post(NmgMessageEvent.OpenPaidZonePage())
    }

    override fun shareText(text: String?) {
        DaldatixReviewDetailActivity.openDetail(requireContext(), text)
    }

    override fun reloadPage() {
        EventBus.getDefault().post(NmgMessageEvent.OpenDaldaTixPage())
    }

    override fun handleInAppLink(inAppLinkParams: NMGInAppLinkParams) {
        EventBus.getDefault().post(NmgMessageEvent.OpenMapPage(inAppLinkParams))
    }

    override fun handleCode(code: String) {
        binding.containerLayout.visibility = View.VISIBLE
        binding.holderRef.visibility = View.GONE
        binding.changeStyle.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgEvent: NmgMessageEvent.ReactionEvent) {
        if (category == "video") {
            return
        }
        val adapter = binding.listView.adapter
        val mixedContentAdapter = if (adapter is MixedContentAdapter<*>) adapter else null
        mixedContentAdapter?.items?.forEachIndexed { index, item ->
            if (item is NewsData && item.id == msgEvent.detailId) {
                if (msgEvent.emotion.isNullOrEmpty()) {
                    item.reactions = item.reactions - 1
                } else if (item.emotion.isNullOrEmpty()) {
                    item.reactions = item.reactions + 1
                }
                item.emotion = msgEvent.emotion ?: ""
                // A digital cover or carousel banner takes adapter position 0, so data index 2
                // becomes position 3.
                mixedContentAdapter.notifyItemChanged(if (mixedContentAdapter.hasDigitalCover || mixedContentAdapter.hasCarouselBanner) index + 1 else index)
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgEvent: NmgMessageEvent.ShareAppCompleted) {
        if (category == "video") {
            return
        }
        val adapter = binding.listView.adapter
        val mixedContentAdapter = if (adapter is MixedContentAdapter<*>) adapter else null
        mixedContentAdapter?.items?.forEachIndexed { index, item ->
            if (item is NewsData && item.id.toString() == msgEvent.newsDataId) {
                item.shares = item.shares + 1
                val pos = if (mixedContentAdapter.hasDigitalCover || mixedContentAdapter.hasCarouselBanner) index + 1 else index + 0
                mixedContentAdapter.notifyItemChanged(pos)
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddCollect(msgEvent: NmgMessageEvent.AddCollect) {
        if (category == "video" && msgEvent.type == "video") {
            val adapter = binding.listView.adapter
            val mixedContentAdapter = if (adapter is MixedContentAdapter<*>) adapter else null
            mixedContentAdapter?.items?.forEachIndexed { position, item ->
                if (item is VideoData && item.id == msgEvent.detailId) {
                    item.bookmark()
                    mixedContentAdapter.notifyItemChanged(if (mixedContentAdapter.hasDigitalCover || mixedContentAdapter.hasCarouselBanner) position + 1 else position)
                    return
                }
            }
        } else if (category != "video" && msgEvent.type == "post") {
            val adapter = binding.listView.adapter
            val mixedContentAdapter = if (adapter is MixedContentAdapter<*>) adapter else null
            mixedContentAdapter?.items?.forEachIndexed { position, item ->
                if (item is NewsData && item.id == msgEvent.detailId) {
                    item.bookmark()
                    mixedContentAdapter.notifyItemChanged(if (mixedContentAdapter.hasDigitalCover || mixedContentAdapter.hasCarouselBanner) position + 1 else position)
                    return
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlusCollect(msgEvent: NmgMessageEvent.RemoveCollect) {
        if (category == "video" && msgEvent.type == "video") {
            val adapter = binding.listView.adapter
            val mixedContentAdapter = if (adapter is MixedContentAdapter<*>) adapter else null
            mixedContentAdapter?.items?.forEachIndexed { position, item ->
                if (item is VideoData && item.id == msgEvent.detailId) {
                    item.unBookmark()
                    mixedContentAdapter.notifyItemChanged(if (mixedContentAdapter.hasDigitalCover || mixedContentAdapter.hasCarouselBanner) position + 1 else position)
                    return
                }
            }
        } else if (category != "video" && msgEvent.type == "post") {
            val adapter = binding.listView.adapter
            val mixedContentAdapter = if (adapter is MixedContentAdapter<*>) adapter else null
            mixedContentAdapter?.items?.forEachIndexed { position, item ->
                if (item is NewsData && item.id == msgEvent.detailId) {
                    item.unBookmark()
                    mixedContentAdapter.notifyItemChanged(if (mixedContentAdapter.hasDigitalCover || mixedContentAdapter.hasCarouselBanner) position + 1 else position)
                    return
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginOut(msgEvent: NmgMessageEvent.LoginOut) {
        binding.listView?.adapter?.notifyDataSetChanged()
    }

    override fun openUrl(link: String?) {
        link.let {
            WebViewActivity.openDaldatixUrl(requireContext(), link)
        }
    }


    /**
     * A swipe during a pending load neither clears nor requests again, but the first tab still
     * rechecks the header and posts carousel and cover refreshes.
     */
    override fun onRefresh() {
        if (!dataRequested) {
            e0_2.g().trackPageEvent("page_refresh", null, this)
            dataRequested = true
            refreshing = true
            lists.clear()
            binding.listView.adapter?.notifyDataSetChanged()
            viewModel.refreshData()
        }
        if (isFirstTab()) {
            viewModel.checkFeatureImageAvailable(OnRefreshCallback(this))
            EventBus.getDefault().post(NmgMessageEvent.RefreshCarouselBanner())
            EventBus.getDefault().post(NmgMessageEvent.RefreshDigitalCover())
        }
    }

    /**
     * The retry button's reload (HomeTabClickListener): asks for the first page again.
     */
    fun reloadData() {
        // Unlike onRefresh this skips the `dataRequested` check, so a retry during a pending load
        // sends another request.
        dataRequested = true
        lists.clear()
        binding.listView.adapter?.notifyDataSetChanged()
        viewModel.refreshData()
    }

    override fun handleErrorCode(errorCode: Int) {
        e0_2.l(requireContext(), errorCode.toString(), null, false)
    }

    /**
     * An empty name gives ""; "Sports" gives "/Sports". The field is non-null, so only emptiness
     * matters.
     */
    override fun getDisplayName(): String
        {
            val subValue = if (categoryName.isNullOrEmpty()) {
                ""
            } else {
                "/%s".format(categoryName)
            }
            return subValue
        }

    override fun getId2(): String = ""

    /**
     * Hides the spinner and clears both flags so the next swipe or initData may load again.
     */
    fun onRefreshDone(adsCount: Int?) {
        binding.holderRef.isRefreshing = false
        refreshing = false
        dataRequested = false
    }

    override fun dismissLoading() {
        try {
            EventBus.getDefault().post(NmgMessageEvent.OpenTVTab())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-numeric id throws NumberFormatException, which is caught, so no screen opens; the
     * config extra is added only when present.
     */
    override fun playVideo(id: String, categoryName: String?, videoEntity: VideoPlayerConfig?) {
        try {
            val videoId = id.toInt()
            val activity = requireActivity()
            val intent = Intent(activity, TVDetailActivity::class.java)
            intent.putExtra("KEY_VIDEO_ID", videoId)
            videoEntity?.let { intent.putExtra("KEY_VIDEO_CONFIG", videoEntity) }
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun finishActivity() {
        EventBus.getDefault().post(NmgMessageEvent.OpenMagazinePage())
    }

    /**
     * Ends the EventBus registration that initView made.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Also sets `category` from the "cat" argument, with "cat" as the default, so a missing value
     * picks NewsViewModel.
     */
    override fun getViewModelClass(): Class<out HomeTabViewModel<*>> {
        category = arguments?.getString("cat", "cat")
        return if (category == "video") VideoViewModel::class.java else NewsViewModel::class.java
    }

    /**
     * Missing arguments or a missing index give -1 or null, never 0, so only an explicit 0 counts
     * as the first tab.
     */
    fun isFirstTab():Boolean = arguments?.getInt("tab_index", -1) == 0

    /**
     * Shared by all instances; initView sets it from preferences and ChangeStyle events overwrite
     * it.
     */
    companion object {
        @JvmField
        var viewStyle = "card_view"

        const val TAG = "HomeTabFragment"
    }

}
