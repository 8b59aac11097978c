/*
 * Renders the header of an article detail screen: a cover image or video player, the title, a
 * relative time with author, the first category, a foldable tag list and a subscription tag. The
 * caller sets `listener` and then calls `bindView` with a `NewsDetail` and its
 * `NewsArticleVModel`; category, tag and fold clicks go back through `listener`, some with an
 * analytics payload built from the article. Fold state is a `ToggleState` held by the view model,
 * so a rebind restores it. The folded height is one tag row, measured once when the view is
 * constructed.
 */
package com.tormevia.nmg.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import listeners.ArticleActionListener
import com.blankj.utilcode.util.SizeUtils as d_2
import com.bumptech.glide.Glide
import com.lihang.ShadowLayout
import com.tormevia.nmg.adapter.RoundTagAdapter
import com.tormevia.nmg.model.ArticleType
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.hasAOLVideo
import com.tormevia.nmg.model.isSubscription
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.DateUtils
import com.bumptech.glide.RequestManager as GlideRequestManager
import com.tormevia.nmg.utils.LotameHelper
import com.tormevia.nmg.utils.ViewUtils2
import com.zhy.view.flowlayout.TagFlowLayout
import app.binding.ArticleContentHeaderBinding
import androidx.core.view.postDelayed as runDelayed
import hk.orientalsunday.mobileapp.R

/**
 * Suppresses the lint warning for text set by concatenation, as `setAuthorText` does.
 */
@SuppressLint("SetTextI18n")
class ArticleHeaderView : FrameLayout {
    private val coverImage: TopCropImageView
    private val titleView: TextView
    private val timeView: TextView
    private val wpCatLayout: RelativeLayout
    private val wpCatView: TextView
    private val tagsLayout: RelativeLayout
    private val foldIcon: ImageView
    private val tagFlowLayout: TagFlowLayout
    private val flowLayoutWrapper:FrameLayout
    private val subscriptionTag : ShadowLayout
    private val subscriptionTagText : TextView
    /**
     * Height of one tag row plus 12dp of padding, in pixels; it is the wrapper height while the
     * tags are folded.
     */
    private val tagHeight : Int
    private val videoPlayer: MyJzvdStdNoTitleNoClarity

    var listener : ArticleActionListener? = null
    /**
     * Refers to the same object as `vmodel.headerFoldState` once bound. `enabled` true means
     * folded, and `visible` says whether the fold icon is shown.
     */
    @JvmField var foldState:ToggleState? = null
    private val lotameHelper = LotameHelper.instance
    private var autoFullscreenListener: EnabledLayoutManager? = null

    constructor(context: Context) : super(context) {
        val binding = ArticleContentHeaderBinding.inflate(LayoutInflater.from(context),this)
        coverImage = binding.ivCover
        titleView = binding.tvDetailTitle
        timeView = binding.tvTime
        wpCatLayout = binding.wpCatView
        wpCatView = binding.tvWpCat
        tagsLayout = binding.rlTags
        foldIcon = binding.ivFold
        tagFlowLayout = binding.mflowlayout
        flowLayoutWrapper = binding.flowlayoutWrapper
        subscriptionTag = binding.subscriptionTag
        subscriptionTagText = binding.subscriptionTagText
        // `tagHeight` must be assigned before `resetFlowLayoutHeight`, which reads it to start the
        // tag wrapper folded to one row; the other two constructors keep the same order.
        tagHeight = measureTagHeight()
        videoPlayer = binding.videoPlayerView
        resetFlowLayoutHeight()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val binding = ArticleContentHeaderBinding.inflate(LayoutInflater.from(context),this)
        coverImage = binding.ivCover
        titleView = binding.tvDetailTitle
        timeView = binding.tvTime
        wpCatLayout = binding.wpCatView
        wpCatView = binding.tvWpCat
        tagsLayout = binding.rlTags
        foldIcon = binding.ivFold
        tagFlowLayout = binding.mflowlayout
        flowLayoutWrapper = binding.flowlayoutWrapper
        subscriptionTag = binding.subscriptionTag
        subscriptionTagText = binding.subscriptionTagText
        tagHeight = measureTagHeight()
        videoPlayer = binding.videoPlayerView
        resetFlowLayoutHeight()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val binding = ArticleContentHeaderBinding.inflate(LayoutInflater.from(context),this)
        coverImage = binding.ivCover
        titleView = binding.tvDetailTitle
        timeView = binding.tvTime
        wpCatLayout = binding.wpCatView
        wpCatView = binding.tvWpCat
        tagsLayout = binding.rlTags
        foldIcon = binding.ivFold
        tagFlowLayout = binding.mflowlayout
        flowLayoutWrapper = binding.flowlayoutWrapper
        subscriptionTag = binding.subscriptionTag
        subscriptionTagText = binding.subscriptionTagText
        tagHeight = measureTagHeight()
        videoPlayer = binding.videoPlayerView
        resetFlowLayoutHeight()
    }

    /**
     * Creates the listener at most once, so the enable and disable calls in the attach callbacks
     * act on a single instance.
     */
    private fun setupVideoAutoFullscreen(context: Context) {
        if (autoFullscreenListener == null) {
            autoFullscreenListener = EnabledLayoutManager(context)
        }
    }

    /**
     * Resets the views to visible first, because a rebind may follow a bind that hid them. Later
     * steps then hide what the article lacks.
     */
    fun bindView(detail: NewsDetail,vmodel:NewsArticleVModel) {
        titleView.visibility = View.VISIBLE
        wpCatView.visibility = View.VISIBLE
        timeView.visibility = View.VISIBLE
        wpCatLayout.visibility = View.VISIBLE
        tagsLayout.visibility = View.VISIBLE

        val isAolVideo = detail.hasAOLVideo()

        // For an AOL video the cover is hidden and the player's visibility is left unchanged.
        // Otherwise the cover is stretched to the screen width and the player is hidden.
        if (isAolVideo) {
            coverImage.visibility = View.GONE

        } else {
            val width = resources.displayMetrics.widthPixels
            coverImage.apply {
                layoutParams.width = width
                visibility = View.VISIBLE
            }

            videoPlayer.visibility = View.GONE

            (Glide.with(this) as GlideRequestManager).load(detail.cover).into(coverImage)
        }

        // Reuses any fold state the view model kept from an earlier bind. If it is null, the
        // delayed measurement below creates it.
        foldState = vmodel.headerFoldState

        titleView.text = detail.title

        val timeText = DateUtils.toRelativeTime(detail.published_time)

        // Author priority is `display_author`, then `creator_editor`; with neither, only the time
        // is shown.
        if (!detail.isDisplayNameAuthorNullOrEmpty()) {
            setAuthorText(timeText, detail.display_author?:"")
        } else if (!detail.isCreatorEditorNullOrEmpty()) {
            setAuthorText(timeText, detail.creator_editor?:"")
        } else {
            timeView.text = timeText
        }

        // The same payload is passed to the category click and fold click callbacks.
        val analyticPayload = ViewUtils2.buildPayload(detail)

        val firstWpCat = detail.first_wp_cat
        if (firstWpCat != null) {
            wpCatLayout.visibility = VISIBLE
            wpCatView.text = firstWpCat.name
            wpCatLayout.setOnClickListener {
                listener?.onCategoryClick(detail, firstWpCat, analyticPayload)
            }
        } else {
            wpCatLayout.visibility = GONE
        }

        val tagsList = ArrayList<String>()
        detail.tags?.let { tags ->
            if (tags.isNotEmpty()) {
                tagsLayout.visibility = VISIBLE

                // Toggles between the folded and the expanded tag list
                foldIcon.setOnClickListener {
                    // Flipping `enabled` switches between the one-row height and `WRAP_CONTENT` in
                    // `updateFoldState`.
                    foldState?.let { it.enabled = !it.enabled }
                    updateFoldState()
                    listener?.onTagsFoldClick(analyticPayload)
                }

                tags.forEach { tagsList.add(it.name) }

                // On a rebind the stored `visible` flag decides the icon, with no remeasurement.
                foldState?.let {
                    if(it.visible){
                        foldIcon.visibility = VISIBLE
                    }else{
                        foldIcon.visibility = GONE
                    }
                    updateFoldState()
                }?: run{
                    // Wait for the tags to be laid out before deciding whether they need folding
                    runDelayed(50L){
                        vmodel.headerFoldState = ToggleState().apply { enabled = true }
                        foldState = vmodel.headerFoldState
                        val measuredHeight = tagFlowLayout.measuredHeight
                        if(measuredHeight > tagHeight){
                            foldState?.visible = true
                            foldIcon.visibility = VISIBLE
                        }else{
                            foldIcon.visibility = GONE
                            foldState?.visible = false
                        }
                        updateFoldState()
                    }
                }

                val adapter = RoundTagAdapter(tagsList)
                tagFlowLayout.adapter = adapter
                // Returning true marks the tag click as handled.
                tagFlowLayout.setOnTagClickListener { _, position, _ ->
                    listener?.onTagClick(detail, position)
                    true
                }

            }
        }

        // Hide all header elements for fbvideo type
        if (detail.type == "fbvideo") {
            titleView.visibility = View.GONE
            wpCatView.visibility = View.GONE
            timeView.visibility = View.GONE
            wpCatLayout.visibility = View.GONE
            tagsLayout.visibility = View.GONE
        }

        // This block runs last, so it decides the final visibility of `tagsLayout` and
        // `subscriptionTag`, overriding the earlier steps. With subscription tags, only the first
        // one is shown.
        if(AppConfig.isSubscriptionEnabled() && detail.isSubscription()){
            val subscriptionTags = detail.subscription?.tags

            if (!subscriptionTags.isNullOrEmpty()) {
                subscriptionTag.visibility = VISIBLE
                subscriptionTagText.text = subscriptionTags[0]
            }else{
                if(detail.articleType() == ArticleType.Normal){
                    tagsLayout.visibility = VISIBLE
                    subscriptionTag.visibility = GONE
                }else{
                    subscriptionTag.visibility = GONE
                    tagsLayout.visibility = GONE
                }
            }
        }else if(detail.articleType() == ArticleType.Normal){
            tagsLayout.visibility = VISIBLE
            subscriptionTag.visibility = GONE
        }else{
            subscriptionTag.visibility = GONE
            tagsLayout.visibility = GONE
        }

    }

    /**
     * Inflates a detached tag item and measures it with both specs 0 (`UNSPECIFIED`), giving its
     * natural height. It then adds 12dp converted to pixels.
     */
    fun measureTagHeight():Int{
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_tag, null)

        inflate.measure(0, 0)

        val measuredHeight = inflate.measuredHeight

        return measuredHeight + d_2.dp2px(12f)
    }
    /**
     * Builds "time  |  label：author" and colors only the bar. With time "3h" (length 2), the span
     * covers index 4 to 5, exactly the `|` after the two spaces.
     */
    fun setAuthorText(time: String, author: String) {
        if(context == null){
            return
        }

        val label = context.getString(R.string.label_author_article_detail_page)
        val initContent = "$time  |  $label：$author"
        val spannableString = SpannableStringBuilder(initContent)
        val fcs = ForegroundColorSpan(Color.parseColor("#33444444"))
        spannableString.setSpan(fcs, time.length + 2, time.length + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        timeView.text = spannableString
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Clamps the tag wrapper to one row so extra rows are cut off while folded. The layout params
     * are reassigned so the new height is applied.
     */
    fun resetFlowLayoutHeight(){
        val layoutParams = flowLayoutWrapper.layoutParams as ViewGroup.MarginLayoutParams

        layoutParams.height = tagHeight

        flowLayoutWrapper.layoutParams = layoutParams
    }
    /**
     * Does nothing while `foldState` is null. Folded shows the down icon at the one-row height;
     * expanded shows the up icon and lets the wrapper wrap all rows.
     */
    fun updateFoldState(){
        foldState?.let {
            if(it.enabled){
                foldIcon.setImageResource(R.drawable.fold_down)
                resetFlowLayoutHeight()
            }else{
                foldIcon.setImageResource(R.drawable.fold_up)
                val layoutParams = flowLayoutWrapper.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                flowLayoutWrapper.layoutParams = layoutParams
            }
        }
    }

    /**
     * Enables the auto-fullscreen listener only while attached; it stays null unless
     * `setupVideoAutoFullscreen` ran.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        autoFullscreenListener?.enable()
    }

    /**
     * Matches `onAttachedToWindow`, disabling the listener when the header leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoFullscreenListener?.disable()
    }
}
