/*
 * Builds one article page from fragment_detail2 and keeps it in step with the backend. bind turns
 * a NewsDetail into a list of view models for NewsDetailAdapter, and loadComments later fills the
 * list's comment part once its request returns. Reactions and shares change the bound NewsDetail
 * in place, and updateBottomActionBarInfo then redraws the bar from it. Anchor scrolls come from
 * bind, from link taps and from the DetailBridgeListener calls, and all of them end in
 * scrollToAnchor. The keyboard listener and the EventBus subscription are held only while the view
 * is attached to a window.
 */
package com.tormevia.nmg.widget

import android.animation.Animator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatInputBinding
import app.binding.VmeButtonBinding
import bridge.DetailBridgeListener
import cn.dreamtobe.kpswitch.widget.KPSwitchRootFrameLayout
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.adapter.NewsDetailAdapter
import com.tormevia.nmg.model.CommentInfo
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.isSubscription
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.LoginUtils
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.DetailViewModel
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One page of the article pager: an article as a list of its parts (header or member-exclusive
 * block, text and pictures, footer, comments), under a bar with its reactions, shares and the
 * comment box. The actions of its buttons are NewsDetailClickListener's; reactions and comments go
 * to the backend through the host activity's view model.
 */
class NewsDetailView(context: Context, private val lifecycle: Lifecycle) : FrameLayout(context), DetailBridgeListener {

    @JvmField var binding: ChatInputBinding
    lateinit var recyclerView: RecyclerView
    /**
     * Scoped to the host activity, so every page of the pager shares one DetailViewModel. The
     * context must be a FragmentActivity, or the cast throws.
     */
    val viewModel: DetailViewModel = ViewModelProvider(context as FragmentActivity)[DetailViewModel::class.java]
    private val repository = RepositoryImp()

    /** The article bound to this page. */
    var newsDetail: NewsDetail? = null
    /**
     * Cleared when a comment post finishes: on success in onCommentSent, and on refusal in
     * sendCommentBlock.
     */
    @JvmField var isCommentSending = false
    var isVideoStarted = false
    var isVideoClosed = false
    /**
     * The list's latest scroll state, updated by the scroll listener set in init.
     */
    @JvmField var scrollState = 0
    /**
     * The anchor of the last bind. A bind with the same anchor does not scroll again.
     */
    @JvmField var pendingAnchor: String? = null
    @JvmField var shareUrl: String? = null
    @JvmField var showAnimator: Animator? = null
    @JvmField var hideAnimator: Animator? = null
    @JvmField var aspectRatio = 16f / 9f

    private lateinit var reactionCount: TextView
    private lateinit var shareCount: TextView
    private lateinit var reactionButton: LinearLayout
    /**
     * A single instance, so the listener removed on detach is the same one that was added on
     * attach.
     */
    private val keyboardListener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        // Inflated without attaching and then added by hand, so the root can be cast to
        // KPSwitchRootFrameLayout first.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_detail2, this, false) as KPSwitchRootFrameLayout
        addView(view)
        recyclerView = view.findViewById(R.id.contentRv)
        reactionCount = view.findViewById(R.id.tv_fb_reaction_count)
        shareCount = view.findViewById(R.id.tv_fb_share_count)
        reactionButton = view.findViewById(R.id.ll_reactions_wrap)
        binding = ChatInputBinding(
            view, view.findViewById(R.id.btn_retry), recyclerView, view,
            view.findViewById<EditText>(R.id.el_comment), view.findViewById<ImageView>(R.id.iv_fb_news_collect),
            view.findViewById<ImageView>(R.id.iv_send), VmeButtonBinding.bind(view.findViewById(R.id.layout_video_member_exclusive)),
            view.findViewById<LinearLayout>(R.id.ll_reaction), view.findViewById<ProgressBar>(R.id.progress_loading),
            view.findViewById<ProgressBar>(R.id.progress_web), view.findViewById<RelativeLayout>(R.id.rl_bottom),
            view.findViewById<RelativeLayout>(R.id.rl_ad_view), view.findViewById<RelativeLayout>(R.id.rl_input_comment),
            view.findViewById<RelativeLayout>(R.id.rl_cover), view.findViewById<RelativeLayout>(R.id.rl_no_net),
            view.findViewById<TextView>(R.id.tv_wording), view.findViewById<ImageButton>(R.id.videoCloseBtn),
            view.findViewById<View>(R.id.videoPlayerView) as? MyJzvdStdNoTitleNoClarity,
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
            }
        })
        // The second argument picks which of NewsDetailClickListener's actions the view gets. The
        // send button, the list, the empty panel and both close buttons each get their own number.
        binding.sendButton.setOnClickListener(NewsDetailClickListener(this, 0))
        recyclerView.setOnClickListener(NewsDetailClickListener(this, 1))
        binding.layoutEmpty.setOnClickListener(NewsDetailClickListener(this, 2))
        binding.ivClose.setOnClickListener(NewsDetailClickListener(this, 3))
        binding.closeButton.setOnClickListener(NewsDetailClickListener(this, 4))
        binding.elComment.setOnTouchListener(NewsDetailTouchListener(this, 0))
        keyboardListener = KeyboardVisibilityListener(this, 0)
        binding.layoutBottom.visibility = GONE
    }

    /**
     * Shows detail, a page of the pager: the error panel when its load failed, the spinner while it
     * is a placeholder without its title, else its parts. anchor, when given, is scrolled to.
     */
    fun bind(detail: NewsDetail, loadFailed: Boolean, anchor: String?, filterId: Int) {
        binding.layoutError.visibility = if (loadFailed) VISIBLE else GONE
        binding.contentProgress.visibility = if (!loadFailed && detail.title == null) VISIBLE else GONE
        // Nothing more is drawn for a failed load or for a placeholder. A null title marks a
        // placeholder, so the spinner stays until a bind with the full article.
        if (loadFailed || detail.title == null) return
        // The adapter is kept when the same article is bound again. A rebind then refreshes only
        // the counts and the anchor, without reloading comments; a new id rebuilds the list.
        val same = newsDetail?.id == detail.id && recyclerView.adapter != null
        newsDetail = detail
        shareUrl = ViewUtils2.getShareUrl(detail)
        if (!same) {
            recyclerView.adapter = NewsDetailAdapter(detail, lifecycle, this, null, null, null).apply { setList(parts(detail)) }
            loadComments(detail.id.toString())
        }
        updateBottomActionBarInfo()
        // Scrolls only when the anchor differs from the last bind's. Binding "photos" twice
        // scrolls once, but a bind with null in between makes the next "photos" scroll again. The
        // runnable is posted, so it runs after bind has set up the adapter.
        if (!TextUtils.isEmpty(anchor) && anchor != pendingAnchor) {
            post(BindViewRunnable(anchor, this, detail.id.toString(), 2))
        }
        pendingAnchor = anchor
    }

    /**
     * The article's parts. A member-exclusive article, or a subscription article its reader may
     * not see, shows the member-exclusive block in place of its header.
     */
    private fun parts(detail: NewsDetail): List<NewsArticleVModel> {
        // Locked when a member-exclusive article is read logged out, or when a subscription
        // article is read logged out or without mediaceAllowed. For example, member_exclusive 1
        // with a logged-in reader is open.
        val locked = (detail.member_exclusive == 1 && !LoginUtils.isLoggedIn()) ||
            (isSubscription(detail) && (!LoginUtils.isLoggedIn() || !detail.mediaceAllowed))
        val list = ArrayList<NewsArticleVModel>()
        list.add(if (locked) NewsArticleVModel.generateVModelExclusiveHeader(detail) else NewsArticleVModel.generateVModelHeader(detail))
        // A locked article shows no content parts; the footer and the comment part still follow.
        if (!locked) {
            // Only the first content part is flagged as first.
            detail.content?.forEachIndexed { index, content -> list.add(NewsArticleVModel.generateVModel(detail, content, index == 0)) }
        }
        if (detail.source?.isEmpty() == false) list.add(NewsArticleVModel.generateArticleFooter(detail))
        // The comment part starts empty and is filled later by loadComments.
        list.add(NewsArticleVModel.generateVModelComment(detail, emptyList()))
        return list
    }

    /** The article shown at the top of the page, or the one bound to it. */
    fun getCurrentArticle(): NewsDetail? {
        val adapter = recyclerView.adapter as? NewsDetailAdapter ?: return newsDetail
        // findFirstVisibleItemPosition gives -1 when no row is shown. getOrNull then returns null,
        // and the bound article is used instead.
        val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        return (adapter.data.getOrNull(first)?.payload as? NewsDetail) ?: newsDetail
    }

    /** Shows the bound article's counts again and reloads its comments. */
    fun refresh() {
        val detail = newsDetail ?: return
        updateBottomActionBarInfo()
        loadComments(detail.id.toString())
    }

    fun onAnimatorFinished() {
        // Lays out the player again only when neither animation is still set.
        if (showAnimator == null && hideAnimator == null) binding.playerContainer.requestLayout()
    }

    /** The counts under the article, and its reaction button: tap likes (or takes it back), hold picks one. */
    fun updateBottomActionBarInfo() {
        val detail = newsDetail ?: return
        reactionCount.text = detail.reactions.toString()
        shareCount.text = detail.shares.toString()
        reactionButton.isSelected = detail.emotion.isNotEmpty()
        // A tap sends "like" when the reader has no reaction, and an empty reaction when they have
        // one. The listeners are replaced on each call and keep the detail read here.
        reactionButton.setOnClickListener { react(detail, if (detail.emotion.isEmpty()) "like" else "") }
        ViewUtils2.setupReactionPopup(reactionButton, context, detail.id.toString(), recyclerView) { reaction, _ -> react(detail, reaction) }
    }

    /** Sends the reaction (empty: takes the reader's back) and counts it once the backend has it. */
    private fun react(detail: NewsDetail, reaction: String) {
        viewModel.launchUI {
            val result = repository.sendReaction(detail.id.toString(), reaction)
            if (result.status) {
                // The count rises only when the reader had no reaction before. With 10 reactions:
                // none to "like" gives 11, "like" to "love" stays 11, and taking it back gives 10.
                if (reaction.isEmpty()) detail.reactions-- else if (detail.emotion.isEmpty()) detail.reactions++
                detail.emotion = reaction
                updateBottomActionBarInfo()
                // A missing id is posted as 0.
                EventBus.getDefault().post(NmgMessageEvent.ReactionEvent(detail.id ?: 0, reaction))
            } else {
                // Shows the backend's error message, or its info when there is no error.
                Toast.makeText(context, result.error?.message ?: result.info, Toast.LENGTH_LONG).show()
            }
        }
    }

    /** Puts the article's comments, as the backend has them, in its comment part. */
    private fun loadComments(newsId: String) {
        viewModel.launchUI {
            val comments = repository.getComments(newsId, "post").data
            // The adapter is read after the request returns. A list rebuilt in the meantime gets
            // the comments only if it holds this article's comment item.
            val adapter = recyclerView.adapter as? NewsDetailAdapter ?: return@launchUI
            // The comment item is the one with this article's id and customType 15. If there is
            // none, the comments are dropped.
            val index = adapter.data.indexOfFirst { it.newsId == newsId && it.customType == 15 }
            if (index >= 0) {
                adapter.data[index].payload = comments
                adapter.notifyItemChanged(index)
            }
        }
    }

    /** After a comment is posted: the box empties and the comments are read again. */
    fun onCommentSent(newsId: String) {
        isCommentSending = false
        binding.elComment.setText("")
        e0_2.h(context, binding.elComment)
        loadComments(newsId)
    }

    fun scrollToAnchor(anchor: String, newsId: String) {
        val adapter = recyclerView.adapter as? NewsDetailAdapter ?: return
        // "top" always goes to the first row. Other anchors are looked up in Content payloads, and
        // an anchor that no part carries scrolls nothing.
        if (anchor == "top") {
            recyclerView.scrollToPosition(0)
            return
        }
        val index = adapter.data.indexOfFirst { it.newsId == newsId && (it.payload as? Content)?.properties?.anchor == anchor }
        if (index >= 0) recyclerView.scrollToPosition(index)
    }

    override fun openAlbum(content: Content, fbPostId: String?) {
        (recyclerView.adapter as? NewsDetailAdapter)?.onContentClick(content, fbPostId.orEmpty())
    }

    override fun urlSpanClick(urlString: String, newsId: String) {
        // A link "#gallery" scrolls to the anchor "gallery" in this article. Every other URL goes
        // to the view model's in-app link lookup, with the client id.
        if (urlString.startsWith("#")) {
            scrollToAnchor(urlString.substring(1), newsId)
            return
        }
        viewModel.getInAppLink(urlString, RetrofitClient.clientId)
    }

    override fun scrollToLazyItem() {
        // With no adapter the count is taken as 1, which gives position 0.
        recyclerView.smoothScrollToPosition((recyclerView.adapter?.itemCount ?: 1) - 1)
    }

    override fun scrollContentBy(offset: Int) {
        recyclerView.scrollBy(0, offset)
    }

    override fun postScrollToAnchor(anchor: String?, newsId: String) {
        post(BindViewRunnable(anchor, this, newsId, 2))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        // The check keeps a second attach from registering this view with EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        EventBus.getDefault().unregister(this)
    }

    /** A share of this article, once the chooser reports it: one more share. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.ShareAppCompleted) {
        val detail = newsDetail ?: return
        // The event's id is a string, so it is compared with the string form of the article id.
        if (event.newsDataId == detail.id.toString()) {
            detail.shares++
            updateBottomActionBarInfo()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/**
 * Posts the comment typed on view to the article id (NewsDetailClickListener's send); the page
 * then shows it, or the backend's reason for refusing it.
 */
internal fun sendCommentBlock(view: NewsDetailView, id: Ref.ObjectRef<String>, message: String): suspend CoroutineScope.() -> Unit = {
    val result = RepositoryImp().postComment(id.element, message, "post")
    if (result.status) {
        Toast.makeText(view.context, "發送成功", Toast.LENGTH_LONG).show()
        // The post and the reload both use id.element as it is when the block runs.
        view.onCommentSent(id.element)
    } else {
        // Cleared on refusal too, so the reader can send again.
        view.isCommentSending = false
        Toast.makeText(view.context, result.info, Toast.LENGTH_LONG).show()
    }
}
