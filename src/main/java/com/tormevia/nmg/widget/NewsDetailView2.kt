/*
 * Shows one news article as a scrolling list inside a frame, with a bottom bar for reactions,
 * shares and bookmarking, a comment box and a sticky ad slot. Construction inflates the layout and
 * checks every required child view, throwing if one is missing. After that, bindView takes a
 * NewsDetail and checks the network. It skips an article whose id is already shown, builds the
 * list items for the article's type, installs a new adapter and refreshes the bottom bar from the
 * first article visible in the list. Link, anchor, album and scroll requests from inside the
 * content come back through the bridge methods, and several of these cast _listener to
 * NewsDetailFragment, so that listener must be set before bindView.
 */
package com.tormevia.nmg.widget

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.f2_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.Analytics

import app.binding.NewsDetail2Binding
import app.binding.VmeButtonBinding

import bridge.DetailBridgeListener

import callback.ArticleListener

import cn.dreamtobe.kpswitch.widget.KPSwitchRootFrameLayout

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.sessions.e0_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.activity.ActivityNavigator
import com.tormevia.nmg.activity.newsdetail.NewsDetailFragment
import com.tormevia.nmg.adapter.NewsDetailAdapter
import com.tormevia.nmg.model.AdData
import com.tormevia.nmg.model.ArticleType
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.tagsTrackerValue
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.AdRequestFactory
import com.tormevia.nmg.utils.AdRequestHelper
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.LotameHelper
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.DetailViewModel2

import compat.ContextResources

import app.holder.ResourceHolder

import hk.orientalsunday.mobileapp.R

import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.player.UserSession

import app.threading.CoroutineUtils

/**
 * Listens for scroll changes and implements the detail bridge, so the adapter it receives as the
 * third constructor argument can call back into this view for links, anchors, albums and
 * scrolling.
 */
class NewsDetailView2(val mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs),
    ViewTreeObserver.OnScrollChangedListener, DetailBridgeListener {

    /**
     * Built lazily on first use and null only when the view's context is null; bindView reads the
     * stored ad JSON from it.
     */
    private val preferences: AppPreferences? by lazy {
        val context = getContext()
        if (context != null) AppPreferences(context) else null
    }
    private val tracker = LotameHelper.instance
    /**
     * Must be a NewsDetailFragment whenever it is non-null, because openAlbum, bindView,
     * onReaction handling and the reaction popup cast it to that type without checking.
     */
    var _listener: ArticleListener? = null
    private var lifecycle: Lifecycle? = null
    var currentTitleName: String? = ""
    var universal_url: String? = ""

    private var sendingFlag = false
    private var sendingComments = false
    /**
     * Registered on the view tree when the view is attached to a window and removed when it is
     * detached.
     */
    private val keyboardListener = KeyboardVisibilityListener(this, 1)
    private var pendingAnchor: String? = null
    /**
     * The article currently bound; bindView compares ids against it to skip rebinding the same
     * article, and it is the fallback when no article is found in the list.
     */
    internal var currentNewsDetail: NewsDetail? = null
    /**
     * Share link of the bound article, sent with the anchor-click analytics event.
     */
    private var shareUrl: String? = null

    /**
     * Emptied each time a different article is bound, so entries never outlive their article.
     */
    private val articleCache = HashMap<String, Any>()

    private lateinit var binding: NewsDetail2Binding
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewModel: DetailViewModel2.ViewModel
    /**
     * Null before an adapter is set or when the adapter is of another type; callers use this to
     * return early.
     */
    fun getAdapter(): NewsDetailAdapter? {
        return recyclerView.adapter as? NewsDetailAdapter
    }
    /**
     * Window width in pixels, filled in by bindViews; stays 0 if binding fails.
     */
    var screenWidth = 0
    fun setLoaded(loaded: Boolean) {}

    init {
        RetrofitClient.reqApi
        val baseUrl = RetrofitClient.baseUrl
        val mediaceApi = RetrofitClient.mediaceApi
        val daldatixApi = RetrofitClient.daldatixApi

        NmgApplication.getInstance()
        val userPreferences = UserSession.getInstance().preferences

        val analytics = Analytics.getInstance()
        currentTitleName = ""
        universal_url = ""

        // Inflated without attaching (false) and then added by hand, so the inflated root becomes
        // this frame's single child.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_detail2, this, false)
        addView(view)
        // bindViews returns 0 on success or the resource id of the first required view it could
        // not find.
        val viewId = bindViews(view) // Gets set to 0 if successful
        if (viewId != 0) {
            val resourceName = view.resources.getResourceName(viewId)
            // Fails construction at once, naming the missing view's resource, rather than leaving
            // the lateinit fields unset for a later crash.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one missing, returning
     * its id; for example, if el_comment is absent it returns R.id.el_comment and nothing after it
     * is searched. Only when every lookup succeeds does it fill binding, recyclerView, viewModel
     * and screenWidth, wire the listeners and return 0. The lateinit fields are therefore set only
     * on a 0 result, and init throws on any other.
     */
    private fun bindViews(view: View): Int {
        var id = R.id.btn_retry
        val btnRetry = view.findViewById<CustomButton>(R.id.btn_retry)
        if (btnRetry != null) {
            id = R.id.contentRv
            val contentRv = view.findViewById<RecyclerView>(R.id.contentRv)
            if (contentRv != null) {
                // The layout's root must be a KPSwitchRootFrameLayout or this cast throws
                // ClassCastException before any later view is checked.
                val root = view as KPSwitchRootFrameLayout
                val elComment = view.findViewById<EditText>(R.id.el_comment)
                if (elComment != null) {
                    val ivFbNewsCollect = view.findViewById<ImageView>(R.id.iv_fb_news_collect)
                    if (ivFbNewsCollect != null) {
                        val ivFbNewsShare = view.findViewById<ImageView>(R.id.iv_fb_news_share)
                        if (ivFbNewsShare != null) {
                            val ivNowifi = view.findViewById<ImageView>(R.id.iv_nowifi)
                            if (ivNowifi != null) {
                                val ivSend = view.findViewById<ImageView>(R.id.iv_send)
                                if (ivSend != null) {
                                    val layoutVideoMemberExclusive =
                                        view.findViewById<View>(R.id.layout_video_member_exclusive)
                                    if (layoutVideoMemberExclusive != null) {
                                        VmeButtonBinding.bind(
                                            layoutVideoMemberExclusive
                                        )
                                        val llReaction =
                                            view.findViewById<LinearLayout>(R.id.ll_reaction)
                                        if (llReaction != null) {
                                            val llReactionsWrap =
                                                view.findViewById<LinearLayout>(R.id.ll_reactions_wrap)
                                            if (llReactionsWrap != null) {
                                                val llShareWrap =
                                                    view.findViewById<LinearLayout>(R.id.ll_share_wrap)
                                                if (llShareWrap != null) {
                                                    val llyAd =
                                                        view.findViewById<LinearLayout>(R.id.lly_ad)
                                                    if (llyAd != null) {
                                                        val playerContainer =
                                                            view.findViewById<LinearLayout>(R.id.player_container)
                                                        if (playerContainer != null) {
                                                            val progressLoading =
                                                                view.findViewById<ProgressBar>(R.id.progress_loading)
                                                            if (progressLoading != null) {
                                                                val progressWeb =
                                                                    view.findViewById<ProgressBar>(R.id.progress_web)
                                                                if (progressWeb != null) {
                                                                    val reactionIcons =
                                                                        view.findViewById<LinearLayout>(R.id.reaction_icons)
                                                                    if (reactionIcons != null) {
                                                                        val rlAdView =
                                                                            view.findViewById<RelativeLayout>(R.id.rl_ad_view)
                                                                        if (rlAdView != null) {
                                                                            val rlBottom =
                                                                                view.findViewById<RelativeLayout>(R.id.rl_bottom)
                                                                            if (rlBottom != null) {
                                                                                val rlCover =
                                                                                    view.findViewById<RelativeLayout>(R.id.rl_cover)
                                                                                if (rlCover != null) {
                                                                                    val rlInputComment =
                                                                                        view.findViewById<RelativeLayout>(R.id.rl_input_comment)
                                                                                    if (rlInputComment != null) {
                                                                                        val rlNoNet =
                                                                                            view.findViewById<RelativeLayout>(R.id.rl_no_net)
                                                                                        if (rlNoNet != null) {
                                                                                            val topLine =
                                                                                                view.findViewById<View>(R.id.topLine)
                                                                                            if (topLine != null) {
                                                                                                val tvFbReactionCount =
                                                                                                    view.findViewById<TextView>(R.id.tv_fb_reaction_count)
                                                                                                if (tvFbReactionCount != null) {
                                                                                                    val tvFbShareCount =
                                                                                                        view.findViewById<TextView>(R.id.tv_fb_share_count)
                                                                                                    if (tvFbShareCount != null) {
                                                                                                        val tvWording =
                                                                                                            view.findViewById<TextView>(R.id.tv_wording)
                                                                                                        if (tvWording != null) {
                                                                                                            val videoCloseBtn =
                                                                                                                view.findViewById<ImageButton>(R.id.videoCloseBtn)
                                                                                                            if (videoCloseBtn != null) {
                                                                                                                val videoPlayerView =
                                                                                                                    view.findViewById<View>(R.id.videoPlayerView)
                                                                                                                if (videoPlayerView != null) {
                                                                                                                    // The root view is passed in two argument positions
                                                                                                                    // of the binding.
                                                                                                                    binding = NewsDetail2Binding(root,
                                                                                                                        btnRetry,
                                                                                                                        contentRv,
                                                                                                                        root,
                                                                                                                        elComment,
                                                                                                                        ivFbNewsCollect,
                                                                                                                        ivSend,
                                                                                                                        llReaction,
                                                                                                                        llReactionsWrap,
                                                                                                                        llShareWrap,
                                                                                                                        progressLoading,
                                                                                                                        reactionIcons,
                                                                                                                        rlAdView,
                                                                                                                        rlCover,
                                                                                                                        rlInputComment,
                                                                                                                        rlNoNet,
                                                                                                                        topLine,
                                                                                                                        tvFbReactionCount,
                                                                                                                        tvFbShareCount,
                                                                                                                        videoCloseBtn,
                                                                                                                        videoPlayerView)
                                                                                                                    recyclerView =
                                                                                                                        contentRv

                                                                                                                    // firstArticleInfo casts the layout manager to
                                                                                                                    // LinearLayoutManager, so the manager set here must
                                                                                                                    // be one or that getter throws.
                                                                                                                    contentRv.setLayoutManager(
                                                                                                                        SmoothScrollLayoutManager()
                                                                                                                    )
                                                                                                                    // Keeps up to 20 off-screen item views ready for
                                                                                                                    // reuse before the RecyclerView falls back to
                                                                                                                    // rebinding them, which suits long articles made of
                                                                                                                    // many items.
                                                                                                                    contentRv.setItemViewCacheSize(
                                                                                                                        20
                                                                                                                    )
                                                                                                                    // Needs the view to be created with a
                                                                                                                    // FragmentActivity context; any other context makes
                                                                                                                    // this cast throw.
                                                                                                                    viewModel =
                                                                                                                        ResourceHolder(
                                                                                                                            context as FragmentActivity
                                                                                                                        ).getViewModel(
                                                                                                                            DetailViewModel2.ViewModel::class.java
                                                                                                                        )
                                                                                                                    val wm =
                                                                                                                        mContext.getSystemService(
                                                                                                                            Context.WINDOW_SERVICE
                                                                                                                        ) as WindowManager
                                                                                                                    // Measured once here in pixels; later rotation or
                                                                                                                    // resizing does not update it.
                                                                                                                    screenWidth =
                                                                                                                        wm.defaultDisplay.width
                                                                                                                    // Each NewsDetailView2ClickListener gets this view
                                                                                                                    // and an integer code: 0 for the retry button here,
                                                                                                                    // then 1 for the list, 2 for the cover and 3 for the
                                                                                                                    // send button.
                                                                                                                    btnRetry.setOnClickListener(
                                                                                                                        NewsDetailView2ClickListener(
                                                                                                                            this,
                                                                                                                            0
                                                                                                                        )
                                                                                                                    )
                                                                                                                    contentRv.setOnClickListener(
                                                                                                                        NewsDetailView2ClickListener(
                                                                                                                            this,
                                                                                                                            1
                                                                                                                        )
                                                                                                                    )
                                                                                                                    contentRv.i(
                                                                                                                        NewsDetailScrollListener(
                                                                                                                            this
                                                                                                                        )
                                                                                                                    )
                                                                                                                    contentRv.h(
                                                                                                                        VideoAttachListener(
                                                                                                                            1
                                                                                                                        )
                                                                                                                    )
                                                                                                                    rlCover.setOnTouchListener(
                                                                                                                        f2_2(
                                                                                                                            this,
                                                                                                                            2
                                                                                                                        )
                                                                                                                    )
                                                                                                                    rlCover.setOnClickListener(
                                                                                                                        NewsDetailView2ClickListener(
                                                                                                                            this,
                                                                                                                            2
                                                                                                                        )
                                                                                                                    )
                                                                                                                    elComment.setOnTouchListener(
                                                                                                                        NewsDetailTouchListener(
                                                                                                                            this,
                                                                                                                            1
                                                                                                                        )
                                                                                                                    )
                                                                                                                    // The send button is only shown when a token is stored
                                                                                                                    if (!UserSession.getInstance()
                                                                                                                            .preferences
                                                                                                                            .token
                                                                                                                            .isNullOrEmpty()
                                                                                                                    ) {
                                                                                                                        // onMessageEvent also shows the button after a login
                                                                                                                        // event, for a user who signs in while this view is
                                                                                                                        // on screen.
                                                                                                                        ivSend.setVisibility(
                                                                                                                            VISIBLE
                                                                                                                        )
                                                                                                                    }
                                                                                                                    ivSend.setOnClickListener(
                                                                                                                        NewsDetailView2ClickListener(
                                                                                                                            this,
                                                                                                                            3
                                                                                                                        )
                                                                                                                    )
                                                                                                                    // The comment input starts hidden, whatever the
                                                                                                                    // login state.
                                                                                                                    rlInputComment.setVisibility(
                                                                                                                        GONE
                                                                                                                    )
                                                                                                                    // Success marker checked by init; any other return
                                                                                                                    // value is a view id.
                                                                                                                    return 0
                                                                                                                }
                                                                                                                // Each else branch below records which lookup
                                                                                                                // failed, so the returned id always names the first
                                                                                                                // missing view in lookup order.
                                                                                                                id =
                                                                                                                    R.id.videoPlayerView
                                                                                                            } else {
                                                                                                                id =
                                                                                                                    R.id.videoCloseBtn
                                                                                                            }
                                                                                                        } else {
                                                                                                            id =
                                                                                                                R.id.tv_wording
                                                                                                        }
                                                                                                    } else {
                                                                                                        id =
                                                                                                            R.id.tv_fb_share_count
                                                                                                    }
                                                                                                } else {
                                                                                                    id =
                                                                                                        R.id.tv_fb_reaction_count
                                                                                                }
                                                                                            } else {
                                                                                                id =
                                                                                                    R.id.topLine
                                                                                            }
                                                                                        } else {
                                                                                            id =
                                                                                                R.id.rl_no_net
                                                                                        }
                                                                                    } else {
                                                                                        id =
                                                                                            R.id.rl_input_comment
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.rl_cover
                                                                                }
                                                                            } else {
                                                                                id = R.id.rl_bottom
                                                                            }
                                                                        } else {
                                                                            id = R.id.rl_ad_view
                                                                        }
                                                                    } else {
                                                                        id = R.id.reaction_icons
                                                                    }
                                                                } else {
                                                                    id = R.id.progress_web
                                                                }
                                                            } else {
                                                                id = R.id.progress_loading
                                                            }
                                                        } else {
                                                            id = R.id.player_container
                                                        }
                                                    } else {
                                                        id = R.id.lly_ad
                                                    }
                                                } else {
                                                    id = R.id.ll_share_wrap
                                                }
                                            } else {
                                                id = R.id.ll_reactions_wrap
                                            }
                                        } else {
                                            id = R.id.ll_reaction
                                        }
                                    } else {
                                        id = R.id.layout_video_member_exclusive
                                    }
                                } else {
                                    id = R.id.iv_send
                                }
                            } else {
                                id = R.id.iv_nowifi
                            }
                        } else {
                            id = R.id.iv_fb_news_share
                        }
                    } else {
                        id = R.id.iv_fb_news_collect
                    }
                } else {
                    id = R.id.el_comment
                }
            }
        }
        // Reached only when a lookup failed, or when btn_retry or contentRv is missing, in which
        // case the id already set before that lookup is returned.
        return id
    }

    /**
     * Finds the article that owns the first completely visible list item by walking backward to
     * the nearest item whose payload is a NewsDetail. For example, if that position is 7 and items
     * 7 to 4 hold content while item 3 holds the article header, the article from item 3 is
     * returned.
     */
    private val firstArticleInfo: NewsDetail?
        get() {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // If this position is negative, the loop below runs zero times and the getter falls
            // through to the current article.
            var firstCompletelyVisibleItemPosition = layoutManager.N0()
            val adapter = recyclerView.adapter
            if (adapter is NewsDetailAdapter) {
                // This local shadows the property inside the if block only; the return after the
                // block reads the property.
                var currentNewsDetail: NewsDetail?
                for (i in firstCompletelyVisibleItemPosition downTo 0) {
                    // Every item in the adapter's list must be a NewsArticleVModel, or this cast
                    // throws.
                    val mVModel = (adapter.d.get(i) as NewsArticleVModel)
                    if (mVModel.payload != null) {
                        when (mVModel.payload) {
                            is NewsDetail -> {
                                currentNewsDetail = mVModel.payload as NewsDetail
                                return currentNewsDetail
                            }
                        }
                    }
                }
            }
            // Fallback when the adapter is missing or of another type, or when no NewsDetail
            // payload precedes the position.
            return currentNewsDetail
        }

    /**
     * Asks the fragment to load the album post by fbPostId and, once the callback delivers a
     * non-null detail, reloads its images and opens the gallery on the tapped image. The start URL
     * is the content's properties URL, or an empty string when properties or that URL is null.
     * Nothing happens when no listener is set or the callback delivers null.
     */
    override fun openAlbum(content: Content, fbPostId: String?) {
        val listener = _listener
        if (listener != null) {
            (listener as NewsDetailFragment).loadDetailWithCallback(fbPostId) { detail ->
                if (detail != null) {
                    detail.reloadAlbumImages()
                    val url = if (content.properties != null) {
                        content.properties.url
                    } else {
                        ""
                    }
                    ActivityNavigator.openImageGallery(
                        this@NewsDetailView2.getContext(),
                        url?:"",
                        detail.categoryId,
                        detail.imageList,
                        detail.imageCaption
                    )
                }
            }
        }
    }


    override fun urlSpanClick(urlString: String, newsId: String) {
        var urlString = urlString
        // Links without a scheme or with plain http are opened over https
        if (!urlString.startsWith("#") && !urlString.startsWith("https://")) {
            if (urlString.startsWith("http://")) {
                urlString = "https://" + urlString.substring("http://".length)
            } else if (!Regex("^[a-zA-Z][a-zA-Z0-9+-]*:").containsMatchIn(urlString)) {
                urlString = "https://$urlString"
            }
        }

        // "#section" scrolls to anchor "section" in the same article; a bare "#" logs nothing and
        // scrolls nowhere, but still returns before the link handling below.
        if (urlString.startsWith("#")) {
            if (urlString.length > 1) {
                ViewUtils2.logEvent(
                    2,
                    null,
                    e0_2.g(),
                    "anchor_point_article",
                    shareUrl
                )
                scrollToAnchor(urlString.substring(1), newsId)
            }
            return
        }
        val detail = this.currentNewsDetail
        // Only the bound article is checked, not the one under the tapped link, and engagement is
        // recorded only for the Facebook sales feed type.
        if (detail != null && detail.articleType() == ArticleType.FacebookSalesFeed) {
            tracker.trackPostEngagement(
                detail.type,
                detail.post_id.toString(),
                if (detail.title != null) detail.title else "nil",
                tagsTrackerValue(detail)
            )
        }

        NmgApplication.getInstance()
        val user = UserSession.getInstance().preferences.userId
        // Without a stored user id the link is dropped silently, after any tracking above has run.
        if (user != null) {
            viewModel.openInAppLink(urlString, user)
        }
    }

    /**
     * Scrolls to the first list item whose payload is Content from article newsId with the given
     * anchor name; the special anchor "top" goes to position 0. With an empty anchor, no adapter
     * or no match, it does nothing.
     */
    fun scrollToAnchor(anchor: String, newsId: String) {
        if (TextUtils.isEmpty(anchor)) {
            return
        }
        val adapter = getAdapter() ?: return
        var targetIndex = -1

        // "top" with an empty list falls through to the loop, which finds nothing, so no scroll
        // happens.
        if (anchor == "top" && !adapter.d.isEmpty()) {
            recyclerView.o0(0)
            return
        }

        // Find position of the matching anchor
        for (i in adapter.d.indices) {
            val item = adapter.d.get(i) as NewsArticleVModel
            val payload = item.payload
            // The newsId check keeps an anchor name used in two articles of the same list from
            // matching in the wrong one.
            if (payload is Content &&
                item.newsId == newsId &&
                payload.properties?.anchor == anchor
            ) {
                targetIndex = i
                break
            }
        }

        // Always true once a match is found; when nothing matched, targetIndex is still -1 and no
        // scroll happens.
        if (targetIndex >= 0 && targetIndex < adapter.d.size) {
            recyclerView.o0(targetIndex)
        }
    }

    /**
     * Refreshes the bottom bar from the article found by firstArticleInfo: reaction and share
     * counts, bookmark image and tint, click handlers, and a row of at most two reaction icons. It
     * does nothing when no article is found. bindView calls it after installing a new adapter, and
     * because the handlers capture this article, they act on it until the next call.
     */
    fun updateBottomActionBarInfo() {
        val newsDetail = this.firstArticleInfo
        if (newsDetail == null) {
            return
        }

        binding.tvFbReactionCount.setText(newsDetail.reactions.toString())
        binding.tvFbShareCount.setText(newsDetail.shares.toString())

        val ivBookmark = binding.ivFbNewsCollect
        val reactionMap = AppConfig.reactionMap
        ivBookmark.setVisibility(GONE)
        // A bookmark value of exactly 1 counts as bookmarked; null, 0 or any other value shows the
        // plain icon.
        if (newsDetail.bookmark != null && newsDetail.bookmark == 1) {
            if (this.getContext() != null) {
                ivBookmark.setColorFilter(
                    ContextResources.getColor(
                        this.getContext(),
                        R.color.colorPrimary
                    )
                )
            }
            ivBookmark.setImageResource(R.drawable.bookmark_selected_small)
        } else {
            ivBookmark.setImageResource(R.drawable.bookmark_small)
            ivBookmark.clearColorFilter()
        }
        // The int argument is an action code for NewsDetailClickListener2: 0 for the bookmark
        // here, 1 for sharing, and 2 or 3 for the reaction area depending on whether any icon is
        // shown.
        ViewUtils2.setSingleClickListener(ivBookmark,
            NewsDetailClickListener2(
                this, newsDetail, 0
            ), null
        )
        ViewUtils2.setSingleClickListener(binding.llShareWrap,
            NewsDetailClickListener2(
                this, newsDetail, 1
            ), null
        )

        // Builds the icon list with the user's own emotion first, followed by the article's top
        // reactions without repeats of it, and keeps at most two. Example: reactions 5, emotion
        // "love", topReactions ["haha","love","sad"] gives ["love","haha","sad"], trimmed to
        // ["love","haha"]. With reactions 0 or 1 only the user's own emotion is used, when it is
        // not empty.
        var reactions: MutableList<String?> = ArrayList<String?>()
        val emotion = newsDetail.emotion
        if (newsDetail.reactions == 0) {
            if (emotion.length != 0) {
                reactions.add(emotion)
            }
        } else if (newsDetail.reactions == 1 && emotion.length > 0) {
            reactions.add(emotion)
        } else {
            if (!TextUtils.isEmpty(emotion)) {
                reactions.add(emotion)
            }

            if (!newsDetail.topReactions.isEmpty()) {
                val topReactions = newsDetail.topReactions
                val emotions: MutableList<String?> = ArrayList()
                for (emotionType in topReactions) {
                    if (emotionType != emotion) {
                        emotions.add(emotionType)
                    }
                }
                reactions.addAll(emotions)
            }

            // subList is wrapped in a new ArrayList, so the trimmed list does not depend on the
            // longer one it came from.
            if (reactions.size > 0) {
                reactions = ArrayList<String?>(
                    reactions.subList(
                        0, min(2, reactions.size)
                    )
                )
            }
        }

        val reactionIconsContainer = binding.reactionIcons
        // Old icons are cleared first because this method runs again for each new article and
        // would otherwise add to the previous row.
        reactionIconsContainer.removeAllViews()

        val ivReaction = binding.llReactionsWrap
        // With no reactions, a 32dp default like icon is shown and the reaction area gets only a
        // click handler, with no popup.
        if (reactions.isEmpty()) {
            val imageView = ImageView(this.getContext())
            imageView.setImageDrawable(ContextResources.getDrawable(getContext(), R.drawable.icon_like_default))
            reactionIconsContainer.addView(
                imageView, LinearLayout.LayoutParams(
                    ViewUtils2.dpToPx(32f).toInt(),
                    ViewUtils2.dpToPx(32f).toInt()
                )
            )

            // set click for reaction button
            ViewUtils2.setSingleClickListener(ivReaction,
                NewsDetailClickListener2(
                    this, newsDetail, 2
                ), null
            )
        } else {
            // Whether the previous icon was the enlarged selected emotion
            var onlyOne = false

            for (i in reactions.indices) {
                val em = reactions.get(i)
                val img = ImageView(this.getContext())
                // Earlier icons get a higher z, so the first icon draws over the one that overlaps
                // it.
                img.setZ(10 - i.toFloat())

                val lp: ViewGroup.MarginLayoutParams
                // for selected emotion
                if (i == 0 && em == newsDetail.emotion) {
                    lp = ViewGroup.MarginLayoutParams(
                        ViewUtils2.dpToPx(32f).toInt(),
                        ViewUtils2.dpToPx(32f).toInt()
                    )
                    onlyOne = true
                } else {
                    lp = ViewGroup.MarginLayoutParams(
                        ViewUtils2.dpToPx(24f).toInt(),
                        ViewUtils2.dpToPx(24f).toInt()
                    )
                }

                // ignore for first icon
                if (i > 0) {
                    // The second icon overlaps the first by 14dp when the first is the enlarged
                    // 32dp icon and by 10dp otherwise; onlyOne is then cleared, so any later icon
                    // overlaps by 10dp.
                    if (onlyOne) {
                        lp.setMarginStart(-ViewUtils2.dpToPx(14f).toInt())
                    } else {
                        lp.setMarginStart(-ViewUtils2.dpToPx(10f).toInt())
                    }
                    onlyOne = false
                }

                val isSelectedEmotion = (em == newsDetail.emotion && i == 0)

                // Selected icons
                val emojiResId = when (em) {
                    "sad" -> {
                        if (isSelectedEmotion) ContextResources.getDrawable(
                            getContext(),
                            R.drawable.icon_sad_selected
                        )
                        else ContextResources.getDrawable(
                            getContext(),
                            R.drawable.icon_sad_unselected
                        )
                    }

                    "haha" -> {
                        if (isSelectedEmotion) ContextResources.getDrawable(
                            getContext(),
                            R.drawable.icon_fun_selected
                        )
                        else ContextResources.getDrawable(
                            getContext(),
                            R.drawable.icon_fun_unselected
                        )
                    }

                    "love" -> {
                        if (isSelectedEmotion) ContextResources.getDrawable(
                            getContext(),
                            R.drawable.icon_love_selected
                        )
                        else ContextResources.getDrawable(
                            getContext(),
                            R.drawable.icon_love_unselected
                        )
                    }

                    "angry" -> {
                        if (isSelectedEmotion) ContextResources.getDrawable(
                            getContext(),
                            R.drawable.icon_angry_selected
                        )
                        else ContextResources.getDrawable(
                            getContext(),
                            R.drawable.icon_angry_unselected
                        )
                    }

                    else -> {
                        if (isSelectedEmotion) ContextResources.getDrawable(
                            getContext(),
                            R.drawable.icon_like_selected
                        )
                        else ContextResources.getDrawable(
                            getContext(),
                            R.drawable.icon_like_unselected
                        )
                    }
                }

                img.setImageDrawable(emojiResId)
                reactionIconsContainer.addView(img, lp)
            }

            // set listener for reaction button
            ViewUtils2.setupReactionPopup(
                ivReaction,
                this.getContext(),
                newsDetail.id.toString(),
                recyclerView
            )
            { reaction, newsId ->
                val listener = _listener
                if (listener != null) {
                    (listener as NewsDetailFragment).onReaction(
                        newsDetail,
                        reaction
                    )
                }
            }

            // set click for reaction button
            ViewUtils2.setSingleClickListener(ivReaction,
                NewsDetailClickListener2(
                    this, newsDetail, 3
                ), null
            )
        }
    }

    /**
     * Scrolls to the last list item with customType 11, searching from the end, and logs the
     * button click when a listener is set. While the view model reports loading as true it does
     * nothing; a null loading value is treated as not loading.
     */
    override fun scrollToLazyItem() {
        val adapter = getAdapter() ?: return

        val loading = viewModel.loading.d()
        if (loading != null && loading) {
            return
        }

        for (i in adapter.d.indices.reversed()) {
            val vModel = adapter.d[i] as NewsArticleVModel
            if (vModel.customType != null && vModel.customType == 11) {
                if (_listener != null) {
                    ViewUtils2.logEvent(
                        6,
                        null,
                        e0_2.g(),
                        "lazy_scroll_btn_click",
                        null
                    )
                }
                recyclerView.o0(i)
                return
            }
        }
    }

    /**
     * The bridge passes a vertical offset through to the list as the second argument of n0.
     */
    override fun scrollContentBy(offset: Int) {
        recyclerView.n0(0, offset, false)
    }

    override fun postScrollToAnchor(anchor: String?, newsId: String) {
        // Queued with post so the scroll runs after the current layout pass, once the items it
        // looks for have been added.
        post(AnchorScrollRunnable(anchor, this, newsId, 3))
    }

    /**
     * Returns the newsId of the first visible article item as found by VisibleArticleFinder, or
     * null when there is no adapter or no visible article.
     */
    fun getCurrentNewsDetailId(): String? {
        val adapter = getAdapter()
        if (adapter != null) {
            val firstVisibleVModel =
                VisibleArticleFinder.findFirstVisibleArticle(adapter, this.recyclerView)
            if (firstVisibleVModel != null) {
                return firstVisibleVModel.newsId
            }
        }
        return null
    }

    /**
     * Binds an article: shows the no-network panel and stops when offline; stops when the title is
     * null; returns early when this article id is already bound. Otherwise it records the article,
     * attaches or creates the sticky ad, schedules the first scroll, builds the list items for the
     * article's type and installs a new adapter. _listener must be a NewsDetailFragment before
     * this runs, because the adapter needs its lifecycle.
     */
    fun bindView(newsDetail: NewsDetail) {
        pendingAnchor = null
        shareUrl = ViewUtils2.getShareUrl(newsDetail)

        val connectivityManager = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        var noWifi = true
        if (networkInfo != null && networkInfo.isAvailable) {
            noWifi = false
        }

        // The early returns here come before currentNewsDetail is set, so retrying the same
        // article after a network failure or null title still rebuilds it.
        if (noWifi) {
            binding.progressLoading.setVisibility(GONE)
            binding.rlNoNet.setVisibility(VISIBLE)
            return
        }

        // A null title is treated as not loaded yet: the spinner is hidden, but nothing is bound
        // and the no-network panel is left unchanged.
        if (newsDetail.title == null) {
            binding.progressLoading.setVisibility(GONE)
            return
        }else{
            binding.rlNoNet.setVisibility(GONE)
        }
        //incase the same news calling to load again
        if (currentNewsDetail?.id == newsDetail.id) {
            return
        }

        articleCache.clear()

        currentNewsDetail = newsDetail
        // Records the bound article id under a fixed key, so a later report can name the article.
        Analytics.getInstance().setCustomKey("Article Detail ID", newsDetail.id.toString())

        if (newsDetail.category != null && newsDetail.category.isNotEmpty()) {
            // Uses only the first category's name; with no categories, the previous article's name
            // stays.
            currentTitleName = newsDetail.category.get(0).name
        }

        universal_url = newsDetail.universal_url

        binding.progressLoading.setVisibility(GONE)
        binding.rlNoNet.setVisibility(GONE)

        // Makes sure this view is not registered for scroll changes on the list during rebinding.
        recyclerView.viewTreeObserver.removeOnScrollChangedListener(this)

        binding.videoPlayerView.setVisibility(GONE)
        binding.videoCloseBtn.setVisibility(GONE)

        // The ad view is kept on the article object, so rebinding the same article reuses the
        // loaded ad and builds no new one.
        if (newsDetail.publisherAdView == null) {
            val adKey = preferences?.adArticleDataJson
            // With no stored ad settings, no ad view is created and the ad slot keeps its old
            // children.
            if (!adKey.isNullOrEmpty()) {
                val type = object : TypeToken<AdData>() {}.type
                val adData = Gson().fromJson<AdData>(adKey, type)
                // GAM ADVIEW
                newsDetail.publisherAdView = AdManagerAdView(mContext)
                val adUnitId = binding.rlAdView
                val gamAdView = newsDetail.publisherAdView
                if (gamAdView != null) {
                    // The ad size comes from the width and height in the stored JSON, and the same
                    // pair is passed to the prebid call below.
                    gamAdView.setAdSizes(
                        AdSize(
                            adData.width, adData.height
                        )
                    )
                    gamAdView.setAdUnitId(context.getString(R.string.ad_unit_id_article_sticky))

                    adUnitId.removeAllViews()
                    adUnitId.addView(gamAdView)
                }

                val builder = AdRequestFactory.newBuilder()
                    .addCustomTargeting("category", newsDetail.category?.firstOrNull()?.id.toString())
                AdRequestHelper.applyTagTargeting(builder, newsDetail.tags)
                val adRequest = builder.build()

                // The ad request is built here, but loadAd runs only inside the callback, after
                // the prebid step completes.
                AdRequestHelper.loadWithPrebid(
                    adRequest,
                    resources.getString(R.string.prebid_adunit_article_sticky),
                    adData.width,
                    adData.height
                ) {
                    newsDetail.publisherAdView?.loadAd(adRequest)
                }
            }
        } else {
            (newsDetail.publisherAdView?.getParent() as? ViewGroup)?.removeView(newsDetail.publisherAdView)
            binding.rlAdView.removeAllViews()
            binding.rlAdView.addView(newsDetail.publisherAdView)
        }
        // Read before the 300 ms delay so the scheduled scroll uses the value held at bind time;
        // with no anchor it goes to position 0.
        val anchor = pendingAnchor
        CoroutineUtils.runDelayed(this, 300L) {
            // Posting to the list after the delay runs the scroll once the list has had a chance
            // to lay out the new adapter's items.
            recyclerView.post {
                if (!TextUtils.isEmpty(anchor)) {
                    scrollToAnchor(anchor!!, newsDetail.id.toString())
                } else {
                    recyclerView.o0(0)
                }
            }
        }
        // Null when no listener is set, which makes the lifecycle!! at the adapter creation throw.
        lifecycle =
            if (_listener != null) {
                (_listener as NewsDetailFragment).getLifecycle()
            } else {
                null
            }


        var list: MutableList<NewsArticleVModel?>
        // A Facebook photo post is shown as one photo item, followed by the more-articles ad item
        // when related_articles_ad is set.
        if (newsDetail.type == "fbphoto") {
            list = ArrayList<NewsArticleVModel?>()
            list.add(NewsArticleVModel.generateFBPhoto(newsDetail))
            if (newsDetail.related_articles_ad != null) {
                list.add(NewsArticleVModel.generateVModelAdMore(newsDetail))
            }
        } else if (newsDetail.type == "fbvideo" || newsDetail.type == "fblink" || newsDetail.type == "fbalbum") {
            list = ArrayList<NewsArticleVModel?>()
            if (newsDetail.type == "fbvideo") {
                list.add(NewsArticleVModel.generateVModelHeader(newsDetail))
            }

            val content = newsDetail.content
            val videos = if (content != null) {
                var isFirstLink = false
                var isFirstImg = false
                content.mapIndexed { index, content ->
                    if (content.type == "html" && !isFirstLink) {
                        isFirstLink = true; return@mapIndexed NewsArticleVModel.generateVModel(
                            newsDetail, content, (index == 0), true, false
                        )
                    } else if (content.type == "image" && !isFirstImg) {
                        isFirstImg = true;return@mapIndexed NewsArticleVModel.generateVModel(
                            newsDetail, content, (index == 0), false, true
                        )
                    } else {
                        return@mapIndexed NewsArticleVModel.generateVModel(
                            newsDetail,
                            content,
                            (index == 0)
                        )
                    }
                }.let { NewsArticleVModel.toAlbumList(it) } ?: listOf()
            } else {
                listOf()
            }
            list.addAll(videos)
            if (newsDetail.source != null && !newsDetail.source!!.isEmpty()) {
                list.add(NewsArticleVModel.generateArticleFooter(newsDetail))
            }

            if (newsDetail.related_articles_ad != null) {
                list.add(NewsArticleVModel.generateVModelAdMore(newsDetail))
            }
        } else {
            // All other types get header, content, a footer when source is not empty, a comment
            // item with no comments, and then the ad item, in that order.
            list = ArrayList<NewsArticleVModel?>()

            // header
            list.add(NewsArticleVModel.generateVModelHeader(newsDetail))

            //contents
            val content = newsDetail.content
            val vModels = if (content != null) {
                content.mapIndexed { index, content ->
                    return@mapIndexed NewsArticleVModel.generateVModel(newsDetail, content, index == 0)
                }.let { NewsArticleVModel.toAlbumList(it) } ?: listOf()
            } else {
                listOf()
            }
            list.addAll(vModels)

            //footer
            val source = newsDetail.source
            if (source != null && !source.isEmpty()) {
                list.add(NewsArticleVModel.generateArticleFooter(newsDetail))
            }
            list.add(NewsArticleVModel.generateVModelComment(newsDetail, emptyList()))

            //Ad
            if (newsDetail.related_articles_ad != null) {
                list.add(NewsArticleVModel.generateVModelAdMore(newsDetail))
            }
        }


        // A fresh adapter is made for each new article, so items from the previous article are
        // dropped rather than merged.
        val adapter =NewsDetailAdapter(newsDetail, lifecycle!!, this, null, null, null)

        //contents
        adapter.N(list)
        // indicator
        val detail = currentNewsDetail
        if (detail != null) {
            val indicatorVModel = NewsArticleVModel.generateVModelIndicator(detail)
            val items: MutableList<NewsArticleVModel?> = ArrayList()
            items.add(indicatorVModel)
            adapter.v(items)
        }

        recyclerView.setAdapter(adapter)
        // Must run after setAdapter, because it finds the article by reading the new adapter's
        // items.
        updateBottomActionBarInfo()

        // A DelayedActionRunnable with code 2 runs 50 ms later on the list's message queue.
        recyclerView.postDelayed(DelayedActionRunnable(this, 2), 50L)
    }


    /**
     * Registering on attach and unregistering on detach keeps the keyboard and EventBus
     * registrations paired with the window, so a detached view receives no events.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, which is required because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.LoginSuccess) {
        binding.ivSend.setVisibility(VISIBLE)
    }

    override fun onScrollChanged() {
        recyclerView.computeVerticalScrollOffset()
    }

    fun setSendingComments(bool: Boolean) {
        sendingComments = bool
    }

    /**
     * Clears the sending flag, then on the UI empties the input and finds the last comment item
     * (customType 15) for postId, searching from the end. When found, it scrolls to that item 100
     * ms later; with no match or no adapter, nothing scrolls.
     */
    fun onCommentSent(postId: String) {
        sendingComments = false
        viewModel.launchUI {
            binding.elComment.setText("")
            val adapter = getAdapter()
            if (adapter != null) {
                var commentPos = -1
                val list = adapter.d
                for (i in list.indices.reversed()) {
                    // Every list item must be a non-null NewsArticleVModel; a null item makes the
                    // !! on the next line throw.
                    val mVModel = list.get(i) as NewsArticleVModel?
                    if (mVModel!!.newsId == postId && mVModel.customType != null && mVModel.customType == 15) {
                        commentPos = i
                        break
                    }
                }
                if (commentPos > -1) {
                    recyclerView.postDelayed(PositionRunnable(this@NewsDetailView2, commentPos, 1), 100L)
                }
            }
        }
    }
}
