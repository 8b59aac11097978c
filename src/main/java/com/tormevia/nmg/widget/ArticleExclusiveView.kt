/*
 * Binds a NewsDetail to an article header (cover, title, relative time, tags, first WordPress
 * category and subscription badge) and puts a member-exclusive notice above the article body. The
 * three constructors inflate the same binding and cache its child views in fields. A caller then
 * calls bindView for each article. bindView fills the header, trims the content frame, shows
 * memberExclusiveView, hides the paid-zone layout, runs setupMemberExclusive and has
 * NewsArticleViewHelper render the body into contentLayout. Both setup methods pick their texts,
 * padding and click handlers from two tests: whether subscription is enabled with the article
 * carrying subscription tags, and whether the session holds a non-empty access token.
 */
package com.tormevia.nmg.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import app.binding.ArticleMemberExclusiveBinding
import listeners.ArticleActionListener
import app.player.UserSession
import app.threading.CoroutineUtils

import com.bumptech.glide.Glide
import com.lihang.ShadowLayout
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.adapter.RoundTagAdapter
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.hasAOLVideo
import com.tormevia.nmg.model.isSubscription
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.DateUtils
import com.bumptech.glide.RequestManager as GlideRequestManager
import com.tormevia.nmg.utils.LinkTouchMovementMethod
import com.tormevia.nmg.utils.NewsArticleViewHelper
import com.tormevia.nmg.utils.ViewUtils2
import com.zhy.view.flowlayout.TagFlowLayout
import hk.orientalsunday.mobileapp.R

class ArticleExclusiveView : FrameLayout {
    /**
     * Each constructor assigns this first, and every other view field is then read from it, so it
     * is initialised before any method can run.
     */
    private lateinit var binding: ArticleMemberExclusiveBinding
    private var contentFrame: FrameLayout
    private var contentLayout: LinearLayout
    private var memberExclusiveView: MemberExclusiveView
    private var coverImage: TopCropImageView
    private var titleView: TextView
    private var timeView: TextView
    /**
     * Public JVM fields, unlike the other views: bindView shrinks tagsContainer's height and shows
     * or hides foldButton, and both may also be reached from outside through the view.
     */
    @JvmField var tagsContainer: RelativeLayout
    @JvmField var foldButton: ImageView
    private var tagFlowLayout: TagFlowLayout
    private var wpCatContainer: RelativeLayout
    private var wpCatView: TextView
    private var subscriptionTag: ShadowLayout
    private var subscriptionTagText: TextView
    private var rootLayout: ConstraintLayout
    /**
     * bindView sets this to true in the same step that cuts the tag area down to the collapsed
     * height.
     */
    @JvmField var expanded: Boolean = true
    @JvmField var listener: ArticleActionListener? = null
    /**
     * Height in dp that the tag area is cut to; the fold button only appears when the tags measure
     * more than this plus 10 dp.
     */
    @JvmField val collapsedHeightDp = 60f
    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel: at density 2.75, 60 dp gives
     * 165.0 + 0.5 = 165.5, then 165 px, and 70 dp gives 192.5 + 0.5 = 193 px.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Inflating with this as the parent attaches the layout's children directly under this
     * FrameLayout. All three constructors repeat the same field wiring, so a new view field must
     * be added to each one.
     */
    constructor(context: Context) : super(context) {
        val rootView = LayoutInflater.from(context)
        binding = ArticleMemberExclusiveBinding.inflate(rootView, this)
        contentFrame = binding.flContentView
        contentLayout = binding.llContentView
        memberExclusiveView = binding.memberExclusive
        coverImage = binding.ivCover
        titleView = binding.tvDetailTitle
        timeView = binding.tvTime
        tagsContainer = binding.rlTags
        foldButton = binding.ivFold
        tagFlowLayout = binding.mflowlayout
        wpCatContainer = binding.wpCatView
        wpCatView = binding.tvWpCat
        subscriptionTag = binding.subscriptionTag
        subscriptionTagText = binding.subscriptionTagText
        rootLayout = binding.paidZoneBinding.root
    }

    /**
     * Same wiring as the one-argument constructor, used when the view is declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val rootView = LayoutInflater.from(context)
        binding = ArticleMemberExclusiveBinding.inflate(rootView, this)
        contentFrame = binding.flContentView
        contentLayout = binding.llContentView
        memberExclusiveView = binding.memberExclusive
        coverImage = binding.ivCover
        titleView = binding.tvDetailTitle
        timeView = binding.tvTime
        tagsContainer = binding.rlTags
        foldButton = binding.ivFold
        tagFlowLayout = binding.mflowlayout
        wpCatContainer = binding.wpCatView
        wpCatView = binding.tvWpCat
        subscriptionTag = binding.subscriptionTag
        subscriptionTagText = binding.subscriptionTagText
        rootLayout = binding.paidZoneBinding.root
    }

    /**
     * Same wiring again, with a default style attribute passed to FrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val rootView = LayoutInflater.from(context)
        binding = ArticleMemberExclusiveBinding.inflate(rootView, this)
        contentFrame = binding.flContentView
        contentLayout = binding.llContentView
        memberExclusiveView = binding.memberExclusive
        coverImage = binding.ivCover
        titleView = binding.tvDetailTitle
        timeView = binding.tvTime
        tagsContainer = binding.rlTags
        foldButton = binding.ivFold
        tagFlowLayout = binding.mflowlayout
        wpCatContainer = binding.wpCatView
        wpCatView = binding.tvWpCat
        subscriptionTag = binding.subscriptionTag
        subscriptionTagText = binding.subscriptionTagText
        rootLayout = binding.paidZoneBinding.root
    }

    /**
     * Fills memberExclusiveView. It uses the subscription wording and handler when subscription
     * applies to this article, and the generic member wording otherwise. Bottom padding changes
     * with the login state, and requestLayout is called at the end.
     */
    private fun setupMemberExclusive(newsDetail: NewsDetail) {
        // All three must hold: subscriptions on, isSubscription true, and a non-null, non-empty
        // subscription tag list.
        if (AppConfig.isSubscriptionEnabled() && isSubscription(newsDetail) && !newsDetail.subscription?.tags.isNullOrEmpty()) {
            val context = NmgApplication.instance
            // A null token and an empty token both count as logged out, because the ?: false turns
            // the null case into false.
            if (UserSession.getInstance().getPreferences().accessToken?.isNotEmpty() ?: false) {
                // Left, top and right padding are kept and only the bottom changes. 49 dp is used
                // when the login hint line is hidden.
                memberExclusiveView.binding.contentContainer.setPadding(
                    memberExclusiveView.binding.contentContainer.paddingLeft,
                    memberExclusiveView.binding.contentContainer.paddingTop,
                    memberExclusiveView.binding.contentContainer.paddingRight,
                    ViewUtils2.dpToPx(49.0f).toInt()
                )

                memberExclusiveView.binding.linkText.visibility = View.GONE

            } else {
                // Logged out: the bottom padding drops to 20 dp, because the login hint line below
                // is shown and takes up that space.
                memberExclusiveView.binding.contentContainer.setPadding(
                    memberExclusiveView.binding.contentContainer.paddingLeft,
                    memberExclusiveView.binding.contentContainer.paddingTop,
                    memberExclusiveView.binding.contentContainer.paddingRight,
                    ViewUtils2.dpToPx(20.0f).toInt()
                )
                // Make the login part of the hint clickable and white
                memberExclusiveView.binding.linkText.text =
                    SpannableStringBuilder("已付費訂閱？按此登入瀏覽").apply {
                        // Offsets 6 to 12 cover the last six characters of the twelve-character
                        // hint, so only its second half is clickable and white. Editing the text
                        // means updating both spans.
                        setSpan(object : URLSpan("按此登入瀏覽") {
                            override fun onClick(widget: View) {
                                // getContext() is the view's own context; the application instance
                                // captured above is not passed here.
                                LoginActivity.Companion.openLoginOrHistory(context = getContext())
                            }
                        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            6,
                            12,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                // Without a movement method set on the TextView, taps never reach the URLSpan's
                // onClick.
                memberExclusiveView.binding.linkText.movementMethod =
                    LinkTouchMovementMethod()
                memberExclusiveView.binding.linkText.visibility = View.VISIBLE
            }
            // The subscription texts are fixed in code here, while the other branch loads them
            // from string resources.
            memberExclusiveView.binding.contentText.text = "加入《經一共肥計劃》即睇足本內容！仲有大量絕密投資貼士、獨家專訪、會員活動等緊你！"
            memberExclusiveView.binding.titleText.text = "此為訂閱會員限定內容"
            memberExclusiveView.binding.actionButton?.text = "立即訂閱"
            memberExclusiveView.binding.actionButton?.setOnClickListener(
                SubscriptionClickListener(
                    this,
                    newsDetail,
                    2
                )
            )

        } else {
            // Covers subscriptions being off and non-subscription articles; the bottom padding is
            // always 49 dp here and the login hint line is not touched.
            memberExclusiveView.binding.contentContainer.setPadding(
                memberExclusiveView.binding.contentContainer.paddingLeft,
                memberExclusiveView.binding.contentContainer.paddingTop,
                memberExclusiveView.binding.contentContainer.paddingRight,
                ViewUtils2.dpToPx(49.0f).toInt()
            )

            memberExclusiveView.binding.contentText.text =
                getContext().getString(R.string.content_member_exclusive)
            memberExclusiveView.binding.titleText.text =
                getContext().getString(R.string.title_member_exclusive)
            memberExclusiveView.binding.actionButton?.text =
                getContext().getString(R.string.login_and_register)
            memberExclusiveView.binding.actionButton?.setOnClickListener(
                SubscriptionClickListener(
                    newsDetail,
                    this,
                    3
                )
            )
        }
        // The padding was changed on a child view, so a fresh layout pass is requested so the new
        // bottom padding is applied.
        memberExclusiveView.binding.contentContainer.requestLayout();
    }

    /**
     * Fills the paid-zone layout: the login hint by session state, the button handler by
     * subscription state, and the title and body from the article's overlay when it has one, or
     * from fixed texts otherwise.
     */
    private fun setupMemberExclusivePaidZone(newsDetail: NewsDetail) {
        val application = NmgApplication.instance
        // Logged in: the login group is replaced by a spacer view; logged out, the reverse, and
        // the second tip gets an underline and a click listener.
        if (UserSession.getInstance().getPreferences().accessToken?.isNotEmpty() ?: false) {
            binding.paidZoneBinding.groupLogin.visibility = View.GONE
            binding.paidZoneBinding.viewLoginSpace.visibility = View.VISIBLE
        } else {
            binding.paidZoneBinding.groupLogin.visibility = View.VISIBLE
            binding.paidZoneBinding.viewLoginSpace.visibility = View.GONE
            // The underline is turned on through the TextView's Paint, so it covers the whole text
            // rather than a span.
            binding.paidZoneBinding.tvLoginTips2.paint.isUnderlineText = true
            binding.paidZoneBinding.tvLoginTips2.setOnClickListener(ArticleExclusiveViewClickListener(this,1))
        }
        // The subscription handler is attached even when the overlay branch below fills the texts;
        // the else branch further down may replace it.
        if (AppConfig.isSubscriptionEnabled() && !newsDetail.subscription?.tags.isNullOrEmpty()) {
            binding.paidZoneBinding.loginButton?.setOnClickListener(
                SubscriptionClickListener(
                    this,
                    newsDetail,
                    0
                )
            )
        }

        if (isSubscription(newsDetail) && newsDetail.subscriptionOverlay != null) {
            val subscriptionOverlay = newsDetail.subscriptionOverlay!!
            binding.paidZoneBinding.apply {
                titleText.text = subscriptionOverlay.title
                // LinkMovementMethod is what lets the ColoredClickableSpan set below receive taps.
                contentText.movementMethod = LinkMovementMethod.getInstance();
                contentText.text = getContext().let { context ->
                    // Copies the promo code to the clipboard
                    val copyAction = {
                        getContext().getSystemService(Context.CLIPBOARD_SERVICE)
                            .let { cs ->
                                cs as ClipboardManager
                                // The clip label is empty; only the promo code itself is copied,
                                // and a short toast confirms it.
                                cs.setPrimaryClip(
                                    ClipData.newPlainText(
                                        "",
                                        subscriptionOverlay.promoCode
                                    )
                                )
                                Toast.makeText(
                                    getContext(),
                                    R.string.coupon_code_copied,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                    }
                    // Only a non-null, non-empty promo code is spliced in; otherwise the overlay
                    // content is parsed as HTML unchanged by the fallback below.
                    subscriptionOverlay.promoCode?.takeUnless { it.isEmpty() }
                        ?.let { promoCode ->
                            val content = subscriptionOverlay.content
                                .replace("[code]", "$promoCode #")
                            // On API 24 and up HtmlCompat with compact mode is used; older
                            // versions fall back to the one-argument Html.fromHtml.
                            val fromHtml = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                HtmlCompat.fromHtml(
                                    content,
                                    HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                            } else {
                                Html.fromHtml(content)
                            }
                            // Finds the first occurrence of the code in the parsed text. With code
                            // "ABC" at index 10, end is 13 (the space), and 14 is the "#".
                            val startIndex = fromHtml.indexOf(promoCode)
                            val end = startIndex + promoCode.length
                            val imageFlag = R.drawable.ic_text_copy
                            // ImageSpan draws the drawable at its bounds, so they are set to its
                            // intrinsic size; a missing drawable throws on the !!.
                            val drawable = context.getDrawable(imageFlag)!!.apply {
                                setBounds(
                                    0,
                                    0,
                                    intrinsicWidth,
                                    intrinsicHeight
                                )
                            }
                            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                            // Copy icon after the code; code and space are clickable
                            SpannableStringBuilder(fromHtml).apply {
                                // Skips both spans when the code is not found or the "#" after it
                                // is cut off. In that case the parsed text is shown without the
                                // icon or the copy action.
                                if (startIndex < 0 || end + 2 > length) return@apply
                                // Covers only the "#" (end + 1 to end + 2, e.g. 14 to 15), so the
                                // icon replaces that character on screen.
                                setSpan(
                                    imageSpan,
                                    end + 1,
                                    end + 2,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // Covers the code and the space after it (e.g. 10 to 14); tapping
                                // there runs copyAction.
                                setSpan(
                                    ColoredClickableSpan(copyAction, context),
                                    startIndex,
                                    end + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Fallback used when the promo code is null or empty: the overlay
                            // content is parsed with the same API-level split as above.
                            HtmlCompat.fromHtml(
                                subscriptionOverlay.content,
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        } else {
                            Html.fromHtml(subscriptionOverlay.content)
                        }
                }
            }
        } else {
            // No overlay to show: fixed subscription texts when subscription applies, otherwise
            // resource strings plus the login-and-register handler on the button.
            if (AppConfig.isSubscriptionEnabled() && !newsDetail.subscription?.tags.isNullOrEmpty()) {
                binding.paidZoneBinding.contentText.text =
                    "加入《經一共肥計劃》即睇足本內容！仲有大量絕密投資貼士、獨家專訪、會員活動等緊你！"
                binding.paidZoneBinding.titleText.text = "此為訂閱會員限定內容"
            } else {
                binding.paidZoneBinding.contentText.text =
                    getContext().getString(R.string.content_member_exclusive)
                binding.paidZoneBinding.titleText.text =
                    getContext().getString(R.string.title_member_exclusive)
                binding.paidZoneBinding.loginButton?.text =
                    getContext().getString(R.string.login_and_register)
                binding.paidZoneBinding.loginButton?.setOnClickListener(
                    SubscriptionClickListener(
                        newsDetail,
                        this,
                        1
                    )
                )
            }
        }
    }

    /**
     * Entry point for each article: it fills the header and tags, resets the content frame, shows
     * the member-exclusive panel and then renders the body. It reads the global subscription flag
     * and the session, so the result depends on state at call time.
     */
    fun bindView(newsDetail: NewsDetail) {
        // The play button only appears when the article has an AOL video and subscriptions are on.
        if (hasAOLVideo(newsDetail) && AppConfig.isSubscriptionEnabled()) {
            binding.playButtonContainer.visibility = View.VISIBLE
            binding.playButton.setOnClickListener(
                ArticleExclusiveViewClickListener(this,0)
            )
        } else {
            binding.playButtonContainer.visibility = View.GONE
        }

        // Glide.with(view) ties the cover request to the lifecycle of whatever hosts this view.
        val glide = Glide.with(this) as GlideRequestManager
        glide.load(newsDetail.cover).into(coverImage)

        titleView.text = newsDetail.title
        timeView.text = DateUtils.toRelativeTime(newsDetail.published_time)
        // Only tag names go to the adapter; the full NewsDetail goes to the tag click listener.
        val tags = mutableListOf<String>()
        if (!newsDetail.tags.isNullOrEmpty()) {
            tagsContainer.visibility = RelativeLayout.VISIBLE
            val layoutParams =
                tagsContainer.layoutParams as ViewGroup.MarginLayoutParams
            // The fold listener gets the same layout params object that the delayed block resizes.
            val clickListener = ClickActionListener(1, this, layoutParams)
            foldButton.setOnClickListener(clickListener)
            for (tag in newsDetail.tags!!) {
                tags.add(tag.name)
            }
            // Collapse the tag area when the tags take more than the collapsed height
            CoroutineUtils.runDelayed(this, 50L) {
                // Runs 50 ms later, after the adapter set below has let the flow layout measure.
                // With 60 dp collapsed, only tags taller than 70 dp fold, so a 65 dp row stays
                // fully shown.
                if (tagFlowLayout.measuredHeight > dpToPx(
                        getContext(),
                        collapsedHeightDp + 10
                    )
                ) {
                    foldButton.visibility = View.VISIBLE
                    foldButton.setImageResource(R.drawable.fold_down)
                    // Writing the params back to the view is what makes the new height take
                    // effect.
                    layoutParams.height = dpToPx(getContext(), collapsedHeightDp)
                    tagsContainer.layoutParams = layoutParams
                    expanded = true
                } else {
                    foldButton.visibility = View.GONE
                }
            }
            tagFlowLayout.adapter = RoundTagAdapter(tags)
            tagFlowLayout.setOnTagClickListener(TagClickListener(this,newsDetail,0))
        } else {
            tagsContainer.visibility = RelativeLayout.GONE
        }

        val childCount: Int = contentFrame.childCount
        // Removes children from the last one down to index 2, keeping the first two. With 5
        // children, indices 4, 3 and 2 are removed; with 2 or fewer the loop does nothing.
        for (index in childCount downTo 3) {
            contentFrame.removeViewAt(index - 1)
        }

        // The section id is passed to the category click listener together with the category.
        val sectionId: String = ViewUtils2.getSectionId(newsDetail)

        val wpCat = newsDetail.first_wp_cat
        if (wpCat != null) {
            wpCatContainer.visibility = RelativeLayout.VISIBLE
            wpCatView.text = wpCat.name
            wpCatContainer.setOnClickListener(CategoryClickListener(wpCat,sectionId,this))
        } else {
            wpCatContainer.visibility = RelativeLayout.GONE
        }


        if (AppConfig.isSubscriptionEnabled() && isSubscription(newsDetail) && !newsDetail.subscription?.tags.isNullOrEmpty()) {
            subscriptionTag.visibility = RelativeLayout.VISIBLE
            // The tag list was just checked to be non-empty, so index 0 exists; only the first tag
            // is shown on the badge.
            subscriptionTagText.text = newsDetail.subscription?.tags!![0]
        } else {
            subscriptionTag.visibility = RelativeLayout.GONE
        }

        // The member-exclusive panel is always the one shown here, and the paid-zone layout is
        // hidden while the exclusive frame fills its parent.
        memberExclusiveView.visibility = FrameLayout.VISIBLE
        rootLayout.visibility = FrameLayout.GONE
        binding.exclusiveFrame.layoutParams.height= LayoutParams.MATCH_PARENT
        setupMemberExclusive(newsDetail)


        // The body is rendered last, into contentLayout, after the header and the exclusive panel
        // are set.
        NewsArticleViewHelper.renderNewsDetail(
            context = getContext(),
            container = contentLayout,
            newsDetail = newsDetail,
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
